/*
 * Tests how the reporting locale chooser picks a locale for a request. A cookie with the chooser's
 * name wins; without it, the request's Accept-Language locales are matched against the configured
 * supported locales, and otherwise the default is used. Requests are dynamic proxies that answer
 * only getCookies and getLocales. The ConfigurationFile rule supplies the settings, and each test
 * calls configure() before choosing.
 */
package com.raltarex.idm.rpt.common.server;

import static org.junit.Assert.assertEquals;

import com.raltarex.idm.rpt.common.config.ConfigurationFile;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.junit.Rule;
import org.junit.Test;

public class RptLocaleChooserTest {

    private static final String COOKIE = "rptLocale";

    @Rule
    public ConfigurationFile m_config = new ConfigurationFile();

    /** The host's request: its cookies and its Accept-Language locales. */
    private static HttpServletRequest request(final Cookie[] cookies, final Locale... locales) {
        // Any request method other than the two answered throws, so a test fails if the chooser
        // reads anything else from the request.
        return (HttpServletRequest) Proxy.newProxyInstance(RptLocaleChooserTest.class.getClassLoader(),
                new Class<?>[] {HttpServletRequest.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getCookies")) {
                        return cookies;
                    }
                    if (method.getName().equals("getLocales")) {
                        return Collections.enumeration(Arrays.asList(locales));
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    private static Locale choose(HttpServletRequest request) throws Exception {
        // Response and servlet context are passed as null, so the choice can rest only on the
        // request and the configuration.
        return new RptLocaleChooser(null, "rpt", COOKIE).getBestLocale(request, null, null);
    }

    @Test
    public void theReportingLocaleCookieWins() throws Exception {
        m_config.configure();
        // The reporting cookie sits among other cookies and is found by its name; its value
        // "pt_BR" beats the request's German locale.
        Cookie[] cookies = {new Cookie("JSESSIONID", "x"), new Cookie(COOKIE, "pt_BR")};
        assertEquals(new Locale("pt", "BR"), choose(request(cookies, Locale.GERMANY)));
    }

    @Test
    public void withoutTheCookieTheRequestLocalesAreMatched() throws Exception {
        m_config.configure();
        // Korean finds no match, and JAPAN is expected to give plain Japanese; a cookie with any
        // other name is ignored; Korean alone falls back to the JVM default locale.
        assertEquals(Locale.JAPANESE, choose(request(null, new Locale("ko"), Locale.JAPAN)));
        assertEquals(Locale.SIMPLIFIED_CHINESE, choose(request(new Cookie[] {new Cookie("other", "de")}, Locale.SIMPLIFIED_CHINESE)));
        assertEquals(Locale.getDefault(), choose(request(null, new Locale("ko"))));

        // Supported locales become German and Canadian French, and the default is given with a
        // hyphen; "fr_CA" and "fr-CA" both give CANADA_FRENCH.
        m_config.configure("com.novell.idm.rpt.core.supported-locales", "de, fr_CA",
                "com.novell.idm.rpt.core.locale.default", "fr-CA");
        // JAPAN is not supported, and FRANCE is matched by language to fr_CA; in the same way
        // GERMANY gives GERMAN, while ITALY matches nothing and gets the default.
        assertEquals(Locale.CANADA_FRENCH, choose(request(null, Locale.JAPAN, Locale.FRANCE)));
        assertEquals(Locale.GERMAN, choose(request(null, Locale.GERMANY)));
        assertEquals(Locale.CANADA_FRENCH, choose(request(null, Locale.ITALY)));
    }
}
