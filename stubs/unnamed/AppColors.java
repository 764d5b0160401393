// Stand-in for material3's ColorScheme as the app reads it: one light scheme whose text, surface, accent and marker
// colours are plainly apart.
package unnamed;

public final class AppColors {
    public static final AppColors LIGHT = new AppColors();
    public final long primaryText = Colors.argb(0xFF1B1C1F);
    public final long secondaryText = Colors.argb(0xFF4A4E57);
    public final long mutedText = Colors.argb(0xFF767B86);
    public final long surface = Colors.argb(0xFFFFFFFF);
    public final long outline = Colors.argb(0xFFC6CAD3);
    public final long background = Colors.argb(0xFFF3F4F7);
    public final long accent = Colors.argb(0xFF2457C5);
    public final long accentSoft = Colors.argb(0xFFDCE5FA);
    public final long secondary = Colors.argb(0xFF5B6475);
    public final long marker = Colors.argb(0xFFC62828);
}
