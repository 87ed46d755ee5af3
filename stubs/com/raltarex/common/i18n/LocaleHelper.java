// Stand-in for the maker's i18n library (com.raltarex.common.i18n): the locales the products are translated to.
package com.raltarex.common.i18n;

import java.util.Locale;

public final class LocaleHelper {

    public static final Locale SIMPLIFIED_CHINESE = Locale.SIMPLIFIED_CHINESE;
    public static final Locale TRADITIONAL_CHINESE = Locale.TRADITIONAL_CHINESE;
    public static final Locale ENGLISH = Locale.ENGLISH;
    public static final Locale DANISH = new Locale("da");
    public static final Locale DUTCH = new Locale("nl");
    public static final Locale FRENCH = Locale.FRENCH;
    public static final Locale GERMAN = Locale.GERMAN;
    public static final Locale ITALIAN = Locale.ITALIAN;
    public static final Locale JAPANESE = Locale.JAPANESE;
    public static final Locale PORTUGUESE = new Locale("pt");
    public static final Locale RUSSIAN = new Locale("ru");
    public static final Locale SPANISH = new Locale("es");
    public static final Locale SWEDISH = new Locale("sv");

    private LocaleHelper() {
    }
}
