/*
 * Holds two preset OffsetConfig values and a helper that replaces NaN offset coordinates with
 * zero.
 */
package unnamed;

public abstract class OffsetUtils {
    public static final OffsetConfig firstConfig = new OffsetConfig(3, null, 0);
    public static final OffsetConfig secondConfig = new OffsetConfig(3, null, 1);

    // Replaces NaN coordinates with zero.
    public static final long sanitizeOffset(long j) {
        // Each axis is handled on its own, so (NaN, 5) becomes (0, 5).
        float coerceIn = Float.isNaN(OffsetValue.getX(j)) ? 0.0f : OffsetValue.getX(j);
        float coerceIn2 = !Float.isNaN(OffsetValue.getY(j)) ? OffsetValue.getY(j) : 0.0f;
        return Results.offsetOf(coerceIn, coerceIn2);
    }
}
