// Stand-in for the maker's i18n library (com.raltarex.common.i18n): turns a locale code such as "de", "pt_BR" or
// "zh-TW" into a Locale.
package com.raltarex.common.i18n;

import java.util.Locale;

public final class LocaleConvert {

    private LocaleConvert() {
    }

    public static Locale getLocaleFromCode(String code) {
        if (code == null) {
            return null;
        }
        String[] parts = code.trim().split("[_-]", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        if (parts.length == 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0], parts[1], parts[2]);
    }
}
