// Stand-in for Compose foundation BorderStroke.
package unnamed;

public class BorderSpec {
    public final float width;
    public final long color;
    public BorderSpec(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
