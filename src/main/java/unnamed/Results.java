/*
 * Holds one static helper that packs two floats without losing any of their bits.
 */
package unnamed;

public final class Results {
    /** Offset(x, y) packed as two float bit patterns, x high (library fragment OffsetUtils). */
    public static long offsetOf(float x, float y) {
        // The mask keeps a negative y bit pattern from sign-extending over x's upper 32 bits.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
