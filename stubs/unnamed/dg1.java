// Stand-in for Compose UI boxed TextRange (packed start/end).
package unnamed;

public final class dg1 {
    public static final long b = 0L;
    public static final int c = 0;
    public final long a;
    public dg1(long a) {
        this.a = a;
    }
    public static boolean b(long x, long y) {
        return x == y;
    }
    public static String h(long r) {
        return "TextRange(" + (int) (r >> 32) + ", " + (int) r + ')';
    }
}
