// Stand-in for Compose UI Constraints helpers over a packed long: max width high 32 bits, max height low 32 (Integer.MAX_VALUE = unbounded).
package unnamed;

public final class Constraints {
    // Constraints.fixed(width, height).
    public static long fixed(int width, int height) {
        // Minimums aren't stored; Compose's fixed makes them equal the maxima.
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
    public static boolean hasBoundedWidth(long c) {
        return getMaxWidth(c) != Integer.MAX_VALUE;
    }
    public static int getMaxWidth(long c) {
        return (int) (c >> 32);
    }
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
    public static String toString(long c) {
        return "Constraints(maxWidth = " + getMaxWidth(c) + ", maxHeight = " + (int) c + ")";
    }
}
