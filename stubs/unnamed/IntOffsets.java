// Stand-in for Compose UI IntOffset equals/toString over the packed long.
package unnamed;

public final class IntOffsets {
    public static boolean isEqual(long a, long b) {
        return IntOffset.isEqual(a, b);
    }
    public static String format(long p) {
        return IntOffset.toDisplayString(p);
    }
}
