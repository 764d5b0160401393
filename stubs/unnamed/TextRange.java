// Stand-in for Compose UI boxed TextRange (packed start/end).
package unnamed;

public final class TextRange {
    public static final long Zero = 0L;
    public final long packedValue;
    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }
    public static boolean areEqual(long x, long y) {
        return x == y;
    }
    public static String toString(long r) {
        return "TextRange(" + (int) (r >> 32) + ", " + (int) r + ')';
    }
}
