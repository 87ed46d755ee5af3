/*
 * Picks the locale for a reporting request. A cookie with the configured name wins, and its value
 * is turned into a Locale by code. Otherwise the request's Accept-Language locales go to a
 * best-match chooser taken from LocaleUtil in the constructor. The cookie name and component name
 * are fixed at construction, and debug logging records which of the two paths was taken.
 */
package com.raltarex.idm.rpt.common.server;

import com.raltarex.common.i18n.ILocaleChooser;
import com.raltarex.common.i18n.LocaleConvert;
import com.raltarex.common.i18n.impl.BestLocaleChooser;
import com.raltarex.idm.rpt.common.util.LocaleUtil;
import com.raltarex.logging.ILogger;
import com.raltarex.logging.LogManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Locale chooser that prefers the reporting locale cookie and otherwise
 * falls back to the best-match locale of the request.
 *
 * @see BestLocaleChooser
 */
public class RptLocaleChooser implements ILocaleChooser {

    /**
     * The logger is looked up again on every call rather than kept in a field.
     */
    private static ILogger getLogger() {
        return LogManager.getLoggerFactory().getLogger(RptLocaleChooser.class);
    }

    private BestLocaleChooser m_chooser;
    private String m_componentName;
    private String m_reportingLocaleCookie;

    /**
     * Constructor.
     *
     * @param context           The servlet context
     * @param componentName     the component name
     * @param reportingLocaleCookie the name of the cookie used to store the locale for the reporting UI
     */
    public RptLocaleChooser(ServletContext context, String componentName, String reportingLocaleCookie) {
        m_componentName = componentName;
        m_reportingLocaleCookie = reportingLocaleCookie;
        if (m_chooser == null) {
            m_chooser = LocaleUtil.getLocaleChooser();
        }
    }

    public Locale getBestLocale(HttpServletRequest request, HttpServletResponse response, ServletContext servletContext)
            throws ServletException {
        // The servlet API returns null, not an empty array, when the request has no cookies, so
        // the loop is guarded.
        Cookie[] requestCookies = request.getCookies();
        if( requestCookies != null ) {
            for(Cookie cookie : requestCookies) {
                // The name match is exact and case-sensitive, and the first matching cookie
                // returns at once, so any later cookie with the same name is ignored.
                if(cookie.getName().equals(m_reportingLocaleCookie)) {
                    if(getLogger().isDebugEnabled()){
                        getLogger().debug("Found cookie " + m_reportingLocaleCookie + " value " + cookie.getValue() );
                    }
                    return LocaleConvert.getLocaleFromCode(cookie.getValue());
                }
            }
        }

        // The servlet container lists the Accept-Language locales in preference order, or gives
        // just the server default locale when the header is absent, so this list is never empty.
        ArrayList<Locale> requestLocales = Collections.list(request.getLocales());
        ArrayList<Locale> preferredLocales = new ArrayList<Locale>();

        // The best match is chosen only from the request locales, because the preferred list
        // passed alongside them is empty.
        Locale loc =  m_chooser.getBestLocale(preferredLocales, requestLocales);

        if(getLogger().isDebugEnabled()){
            getLogger().debug("Locale cookie not found, falling back no calculated best-match locale: " + loc);
        }

        return loc;
    }

    @Override
    public String toString() {
        return "RptLocaleChooser{" +
                "m_chooser=" + m_chooser +
                ", m_componentName='" + m_componentName + '\'' +
                '}';
    }
}
