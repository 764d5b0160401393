// Stand-in for Kotlin ArraysKt.indexOf.
package unnamed;

public final class SearchUtil {
    public static int indexOf(Object[] array, Object key) {
        return kotlin.collections.ArraysKt.indexOf(array, key);
    }
}
