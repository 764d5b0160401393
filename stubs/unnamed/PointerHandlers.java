// Stand-in for material3 Surface no-op pointerInput(Unit) {} handler.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlers {
    public static final Object handler = new PointerInputEventHandler() {
    };
}
