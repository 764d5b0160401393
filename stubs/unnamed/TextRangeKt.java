// Stand-in for Compose UI text's TextRange statics over a packed long (start high 32 bits, end low 32).
package unnamed;

public final class TextRangeKt {
    /**
     * Negative start or end is not rejected here, unlike Compose.
     */
    public static long TextRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
    // TextRange.coerceIn(0, length)
    public static long coerceIn(long range, int length) {
        int s = Math.max(0, Math.min((int) (range >> 32), length)), e = Math.max(0, Math.min((int) range, length));
        return TextRange(s, e);
    }
}
