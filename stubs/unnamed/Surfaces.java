// Stand-in for material3 Surface private helpers (not carried).
package unnamed;

/**
 * Both methods throw instead of computing a colour or modifier as material3 does.
 */
public final class Surfaces {
    public static long surfaceColor(long color, float elevation, Composer composer) {
        throw new UnsupportedOperationException("surfaceColorAtElevation");
    }
    public static Modifier surface(Modifier modifier, SurfaceShape shape, long background, BorderSpec border, float shadowPx) {
        throw new UnsupportedOperationException("Modifier.surface");
    }
}
