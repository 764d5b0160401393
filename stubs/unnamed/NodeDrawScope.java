// Stand-in for Compose UI LayoutNodeDrawScope.
package unnamed;

public class NodeDrawScope {
    public final CanvasScope canvas;
    public NodeDrawScope(CanvasScope canvas) {
        this.canvas = canvas;
    }
}
