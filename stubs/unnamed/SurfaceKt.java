// Stand-in for material3's Surface: a Box NodeView with the shape's background colour and border; content inside.
package unnamed;

public final class SurfaceKt {
    /**
     * contentColor and tonalElevation are unused here; material3 provides contentColor to the
     * content and tints the surface by elevation.
     */
    public static void Surface(Modifier modifier, RoundedShape shape, long color, long contentColor, float tonalElevation, BorderElement border,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        float radius = shape == null ? 0 : shape.radius;
        Modifier decorated = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(new Modifiers(Modifiers.BACKGROUND, radius, 0, 0, 0, color));
        if (border != null) {
            decorated = decorated.then(new BorderElement(border.width, border.brush, shape == null ? border.shape : shape));
        }
        Updaters.layout(composer, new MeasurePolicy(2, Alignments.topStart.gravity, 0), decorated.then(new Modifiers(Modifiers.CLIP, radius, 0, 0, 0, null)));
        content.invoke(composer, 0);
        Updaters.end(composer);
    }
}
