/*
 * Resolves display values from localized strings and builds the locale chooser from configuration.
 * A localized string is parsed by LocalizedStringAttribute into a locale-to-value map, and the map
 * overload picks an entry for the requested locale. getLocaleChooser combines the configured
 * supported locales with a configured or JVM default locale.
 */
package com.raltarex.idm.rpt.common.util;

import com.raltarex.common.i18n.LocaleConvert;
import com.raltarex.common.i18n.LocaleHelper;
import com.raltarex.common.i18n.impl.BestLocaleChooser;
import com.raltarex.idm.rpt.common.config.RptConfigurationFactory;
import com.raltarex.ism.config.IConfiguration;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * Utility for choosing best locale, etc
 */
final public class LocaleUtil
{

    public static Locale getLocaleFromString(String localeString)
    {
        return LocaleConvert.getLocaleFromCode(localeString);
    }

    public static String getBestLocalizedValue(String localizedString, Locale locale)
    {
        // A null or blank input gives "", but a non-blank string with no "~" separator gives null
        // because valueOf returns null for it.
        if (localizedString == null || localizedString.trim().equals(""))
        {
            return "";
        }

        // Check/parse as a localized string.
        LocalizedStringAttribute localizedAttribute = LocalizedStringAttribute.valueOf(localizedString);
        String bestValue = null;
        if (localizedAttribute != null)
        {
            // Localized string detected. Get best value based on locale that matches the current request.
            bestValue = LocaleUtil.getBestLocalizedValue(localizedAttribute.getValues(), locale);
        }
        return bestValue;
    }

    public static String getBestLocalizedValue(Map<Locale, String> localeValueMap, Locale locale)
    {
        String bestValue = null;
        if (localeValueMap != null)
        {
            // An exact match on the locale's text ends the search at once, while a language-only
            // match is kept and can be replaced by a later one. For example, with entries fr_CA
            // and de and a request for fr_FR, the result is the fr_CA value.
            for (Map.Entry<Locale, String> localeEntry : localeValueMap.entrySet())
            {
                Locale locKey = localeEntry.getKey();
                if (locKey.toString().equalsIgnoreCase(locale.toString()))
                {
                    bestValue = localeEntry.getValue();
                    break;
                }
                if (locKey.getLanguage().equalsIgnoreCase(locale.getLanguage()))
                {
                    bestValue = localeEntry.getValue();
                }
            }
        }
        return bestValue;
    }

    public static BestLocaleChooser getLocaleChooser() {
        IConfiguration config = RptConfigurationFactory.getInstance();
        String[] locales = config.getStringArray("com.novell.idm.rpt.core.supported-locales");
        ArrayList<Locale> supportedLocales = new ArrayList<Locale>();
        // If the property is absent, a fixed list of thirteen locales is used instead.
        if (locales != null) {
            for (int i = 0; i < locales.length; i++) {
                String localeStr = locales[i];
                supportedLocales.add(getLocaleFromString(localeStr));
            }
        } else {
            supportedLocales.add(LocaleHelper.SIMPLIFIED_CHINESE);
            supportedLocales.add(LocaleHelper.TRADITIONAL_CHINESE);
            supportedLocales.add(LocaleHelper.ENGLISH);
            supportedLocales.add(LocaleHelper.DANISH);
            supportedLocales.add(LocaleHelper.DUTCH);
            supportedLocales.add(LocaleHelper.FRENCH);
            supportedLocales.add(LocaleHelper.GERMAN);
            supportedLocales.add(LocaleHelper.ITALIAN);
            supportedLocales.add(LocaleHelper.JAPANESE);
            supportedLocales.add(LocaleHelper.PORTUGUESE);
            supportedLocales.add(LocaleHelper.RUSSIAN);
            supportedLocales.add(LocaleHelper.SPANISH);
            supportedLocales.add(LocaleHelper.SWEDISH);
        }
        // Covers a property that is present but lists no locales, so the chooser always has at
        // least English.
        if (0 == supportedLocales.size()) {
            supportedLocales.add(Locale.ENGLISH);
        }
        String localeCode = config.getString("com.novell.idm.rpt.core.locale.default");
        // A configured default code takes precedence, and the JVM default is used only when the
        // property is absent.
        Locale defaultLocale = localeCode != null ? LocaleConvert.getLocaleFromCode(localeCode) : Locale.getDefault();
        return new BestLocaleChooser(defaultLocale, supportedLocales);
    }
}
