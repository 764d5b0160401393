// Stand-in for Compose's LocalShapes.
package unnamed;

public final class ShapesKt {
    public static final ProvidableLocal LocalShapes = new ProvidableLocal(() -> null);
}
