// Stand-in for the maker's i18n library (com.raltarex.common.i18n.impl): picks the best supported locale for the
// preferred and requested locales.
package com.raltarex.common.i18n.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BestLocaleChooser {

    private final Locale m_defaultLocale;
    private final List<Locale> m_supported;

    public BestLocaleChooser(Locale defaultLocale, List<Locale> supported) {
        m_defaultLocale = defaultLocale;
        m_supported = new ArrayList<Locale>(supported);
    }

    /**
     * The first preferred, then requested, locale that is supported exactly; else the supported locale of the first
     * one whose language is supported; else the default locale.
     */
    public Locale getBestLocale(List<Locale> preferred, List<Locale> requested) {
        List<Locale> candidates = new ArrayList<Locale>(preferred);
        candidates.addAll(requested);
        for (Locale candidate : candidates) {
            if (m_supported.contains(candidate)) {
                return candidate;
            }
        }
        for (Locale candidate : candidates) {
            for (Locale supported : m_supported) {
                if (supported.getLanguage().equals(candidate.getLanguage())) {
                    return supported;
                }
            }
        }
        return m_defaultLocale;
    }

    @Override
    public String toString() {
        return "BestLocaleChooser{default=" + m_defaultLocale + ", supported=" + m_supported + '}';
    }
}
