// Stand-in for Compose foundation's border modifier and BorderStroke: a stroke on the View's background drawable.
package unnamed;

public final class BorderElement implements Modifier {
    public final float width;
    public final SolidColor brush;
    public final RoundedShape shape;

    public BorderElement(float width, SolidColor brush, RoundedShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
