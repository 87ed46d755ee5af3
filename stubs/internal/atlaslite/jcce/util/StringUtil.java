// Stand-in for the maker's utility library (internal.atlaslite.jcce.util): string helpers.
package internal.atlaslite.jcce.util;

public final class StringUtil {

    private StringUtil() {
    }

    /** True when the string holds more than white space. */
    public static boolean isDefined(String value) {
        return value != null && value.trim().length() > 0;
    }
}
