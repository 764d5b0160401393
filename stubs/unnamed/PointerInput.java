// Stand-in for Compose UI Modifier.pointerInput (not carried).
package unnamed;

public final class PointerInput {
    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        throw new UnsupportedOperationException("pointerInput");
    }
}
