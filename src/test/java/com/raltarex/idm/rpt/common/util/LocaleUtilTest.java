/*
 * Tests localized strings made of "code~text" entries joined by "|", with hyphenated locale codes.
 * LocaleUtil.getBestLocalizedValue picks one text for a locale. LocalizedStringAttribute parses
 * such a string, looks up values, and writes them back.
 */
package com.raltarex.idm.rpt.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;

public class LocaleUtilTest {

    @Test
    public void bestLocalizedValueIsPickedFromALocalizedString() {
        String localized = "en~Report|de~Bericht|zh-CN~\u62a5\u544a";
        assertEquals("Bericht", LocaleUtil.getBestLocalizedValue(localized, Locale.GERMAN));
        // US has no entry of its own and gets the "en" text; French has no entry and gets null.
        assertEquals("Report", LocaleUtil.getBestLocalizedValue(localized, Locale.US));
        assertEquals("\u62a5\u544a", LocaleUtil.getBestLocalizedValue(localized, Locale.SIMPLIFIED_CHINESE));
        assertNull(LocaleUtil.getBestLocalizedValue(localized, Locale.FRENCH));
        // A blank input is expected to give an empty string, not null.
        assertEquals("", LocaleUtil.getBestLocalizedValue(" ", Locale.GERMAN));
    }

    @Test
    public void localizedStringsParseAndWriteBack() {
        // Codes with one, two or three hyphenated parts are expected to map to language, country
        // and variant.
        LocalizedStringAttribute attr = LocalizedStringAttribute.valueOf("fr~Rapport|pt-BR~Relat\u00f3rio|en-US-POSIX~Report");
        assertEquals("Rapport", attr.getValue(Locale.FRENCH));
        assertEquals("Relat\u00f3rio", attr.getValue(new Locale("pt", "BR")));
        assertEquals("Report", attr.getValue(new Locale("en", "US", "POSIX")));

        attr.putValue(Locale.GERMAN, " ");
        LocalizedStringAttribute reread = LocalizedStringAttribute.valueOf(attr.toLocalizedString());
        // A blank German value was added, yet only the three original entries come back, so the
        // blank value is not written out.
        assertEquals(3, reread.getValues().size());
        assertEquals("Relat\u00f3rio", reread.getValue(new Locale("pt", "BR")));
        assertEquals("Report", reread.getValue(new Locale("en", "US", "POSIX")));

        // A string with no "~" entries is not treated as localized: both calls give null.
        assertNull(LocalizedStringAttribute.valueOf("Plain report name"));
        assertNull(LocaleUtil.getBestLocalizedValue("Plain report name", Locale.ENGLISH));
    }
}
