/*
 * Checks the CommonStringsRsrc resource bundles. Each listed locale must load a bundle whose
 * BUNDLE_LOCALE entry is that locale's code, and a German lookup must give its own text. Lookups
 * the test names as missing from sv and zh_TW must come back in English.
 */
package com.raltarex.idm.rpt.common;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class CommonStringsRsrcTest {

    private static ResourceBundle bundle(Locale locale) {
        return ResourceBundle.getBundle(CommonStringsRsrc.BUNDLE_ID.getBundleName(), locale);
    }

    @Test
    public void eachLocaleHasItsBundle() {
        for (String code : new String[] {"da", "de", "en", "es", "fr", "it", "ja", "nl", "pl", "pt", "ru", "sv", "zh_CN", "zh_TW"}) {
            String[] parts = code.split("_");
            // "zh_CN" splits into language and country; a single code such as "da" makes a
            // language-only locale.
            Locale locale = (parts.length == 2) ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
            assertEquals(code, bundle(locale).getString(CommonStringsRsrc.BUNDLE_LOCALE));
        }
        // Locale.GERMANY is de_DE, so the lookup tries de_DE and then de; the doubled quotes are
        // MessageFormat escapes and getString returns them raw.
        assertEquals("Ung\u00fcltiger Rollengeneratortyp ''{0}'' in Konfigurationseigenschaft ''{1}'' angegeben.",
                bundle(Locale.GERMANY).getString(CommonStringsRsrc.INVALID_ROLE_GENERATOR_TYPE.toString()));
    }

    @Test
    public void keysALocaleLacksFallBackToTheBase() {
        assertEquals("{0} is not configured correctly, error message: {1}",
                bundle(new Locale("sv")).getString(CommonStringsRsrc.CONFIG_ERROR.toString()));
        assertEquals("Error initializing logging",
                bundle(Locale.TRADITIONAL_CHINESE).getString(CommonStringsRsrc.LOGGING_NOT_INITIALIZED.toString()));
    }
}
