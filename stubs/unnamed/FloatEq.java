// Stand-in for Compose UI Dp.equals over raw floats.
package unnamed;

public final class FloatEq {
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
