// Stand-in for Compose UI Constraints helpers over a packed long: max width high 32 bits, max height low 32 (Integer.MAX_VALUE = unbounded).
package unnamed;

public final class hm {
    // Constraints.fixed(width, height).
    public static long fixed(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
    // hasBoundedWidth
    public static boolean d(long c) {
        return h(c) != Integer.MAX_VALUE;
    }
    // maxWidth
    public static int h(long c) {
        return (int) (c >> 32);
    }
    public static boolean b(long a, long b) {
        return a == b;
    }
    public static String k(long c) {
        return "Constraints(maxWidth = " + h(c) + ", maxHeight = " + (int) c + ")";
    }
}
