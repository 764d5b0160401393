// Stand-in for Compose UI Rect(offset, size) over packed float pairs.
package unnamed;

public final class Rects {
    public static Bounds of(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return new Bounds(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}
