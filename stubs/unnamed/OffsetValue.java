// Stand-in for Compose UI Offset.getX/getY over the packed long.
package unnamed;

public final class OffsetValue {
    public static float getX(long p) {
        return Float.intBitsToFloat((int) (p >> 32));
    }
    public static float getY(long p) {
        return Float.intBitsToFloat((int) p);
    }
}
