// Stand-in for the maker's i18n library (com.raltarex.common.i18n): chooses the locale of a web request.
package com.raltarex.common.i18n;

import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface ILocaleChooser {

    Locale getBestLocale(HttpServletRequest request, HttpServletResponse response, ServletContext context)
            throws ServletException;
}
