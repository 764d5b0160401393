// Stand-in for Compose UI PointerInputEventHandler (the suspend PointerInputScope block).
package unnamed;

public interface PointerInputEventHandler {
}
