// Stand-in for Compose UI Modifier.pointerInput (not carried).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInput {
    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        // Always throws here, unlike Compose, which returns a modifier that runs the handler.
        throw new UnsupportedOperationException("pointerInput");
    }
}
