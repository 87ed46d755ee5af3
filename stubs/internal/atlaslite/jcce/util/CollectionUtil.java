// Stand-in for the maker's utility library (internal.atlaslite.jcce.util): collection helpers.
package internal.atlaslite.jcce.util;

import java.util.Collection;

public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** A HashMap/HashSet capacity that holds the given number of entries without rehashing. */
    public static int getHashInitialCapacity(int size) {
        return Math.max((int) (size / 0.75f) + 1, 16);
    }

    public static <T> T getFirst(Collection<T> collection) {
        return isEmpty(collection) ? null : collection.iterator().next();
    }
}
