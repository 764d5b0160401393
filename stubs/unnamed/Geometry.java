// Stand-in for Compose UI IntSize.toSize over packed pairs.
package unnamed;

public final class Geometry {
    public static long toSize(long intSize) {
        return ((long) Float.floatToRawIntBits((int) (intSize >> 32)) << 32) | (Float.floatToRawIntBits((int) intSize) & 0xFFFFFFFFL);
    }
}
