// Stand-in for material3's Typography (its default type scale).
package unnamed;

public final class AppTypography {
    /**
     * material3's Typography also has display and headline styles, which are absent here.
     */
    public static final AppTypography DEFAULT = new AppTypography();
    public final TextStyle titleLarge = new TextStyle(22.0F, 400, null);
    public final TextStyle titleMedium = new TextStyle(16.0F, 500, null);
    public final TextStyle titleSmall = new TextStyle(14.0F, 500, null);
    public final TextStyle bodyLarge = new TextStyle(16.0F, 400, null);
    public final TextStyle bodyMedium = new TextStyle(14.0F, 400, null);
    public final TextStyle bodySmall = new TextStyle(12.0F, 400, null);
    public final TextStyle labelLarge = new TextStyle(14.0F, 500, null);
    public final TextStyle labelMedium = new TextStyle(12.0F, 500, null);
    public final TextStyle labelSmall = new TextStyle(11.0F, 500, null);
}
