package unnamed;

import kotlin.collections.ArraysKt;

public final class Checks {
    /** Throws IndexOutOfBoundsException when toIndex is past size (copyOfRange's check). */
    public static void checkRangeEnd(int toIndex, int size) {
        ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }

    public static int compositeKeyHash(Composer composer) {
        return Long.hashCode(composer.real.getCompositeKeyHashCode());
    }

    /** start/endInputSession of a dead text field fragment: no input session in the stand-in. */
    public static void start(Object service, Object state, Object value, Object options, Object mapping) {
    }

    public static void stop(Object state) {
    }
}
