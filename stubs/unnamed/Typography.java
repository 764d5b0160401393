// Stand-in for material3's LocalTypography.
package unnamed;


public final class Typography {
    public static final ProvidableLocal LocalTypography = new ProvidableLocal(() -> AppTypography.DEFAULT);
}
