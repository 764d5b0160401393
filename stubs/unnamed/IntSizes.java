// Stand-in for Compose UI IntSize equals/toString over the packed long.
package unnamed;

public final class IntSizes {
    public static boolean isEqual(long a, long b) {
        return a == b;
    }
    public static String format(long p) {
        return (int) (p >> 32) + " x " + (int) p;
    }
}
