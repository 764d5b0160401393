// Stand-in for Compose UI PointerInputEventHandler (the suspend PointerInputScope block).
package androidx.compose.ui.input.pointer;

/**
 * Empty here; the Compose interface declares a suspend invoke on PointerInputScope.
 */
public interface PointerInputEventHandler {
}
