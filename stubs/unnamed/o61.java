// Stand-in for Compose's LocalShapes.
package unnamed;

public final class o61 {
    public static final ProvidableLocal a = new ProvidableLocal(() -> null);
}
