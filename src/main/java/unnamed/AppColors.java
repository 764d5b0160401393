// The app's colour scheme, read by the screens as material3's ColorScheme: the light scheme (LIGHT), or the
// wallpaper's colours that MainActivity's content builds when the "dynamic" option is on.
package unnamed;

/**
 * The colours are positional: ten ints in a fixed order. Swapping two arguments still compiles and
 * shows the wrong colour.
 */
public final class AppColors {
    /**
     * Built once when the class loads and shared by every screen that uses the light scheme.
     */
    public static final AppColors LIGHT = new AppColors(0xFF1B1C1F, 0xFF4A4E57, 0xFF767B86, 0xFFFFFFFF, 0xFFC6CAD3, 0xFFF3F4F7, 0xFF2457C5, 0xFFDCE5FA, 0xFF5B6475, 0xFFC62828);
    /**
     * Each field holds the long form that Colors.argb makes, which is the form the Text calls take
     * as a colour.
     */
    public final long primaryText;
    public final long secondaryText;
    public final long mutedText;
    public final long surface;
    public final long outline;
    public final long background;
    public final long accent;
    public final long accentSoft;
    public final long secondary;
    public final long marker;

    // ARGB colours.
    public AppColors(int primaryText, int secondaryText, int mutedText, int surface, int outline, int background, int accent, int accentSoft, int secondary, int marker) {
        this.primaryText = Colors.argb(primaryText);
        this.secondaryText = Colors.argb(secondaryText);
        this.mutedText = Colors.argb(mutedText);
        this.surface = Colors.argb(surface);
        this.outline = Colors.argb(outline);
        this.background = Colors.argb(background);
        this.accent = Colors.argb(accent);
        this.accentSoft = Colors.argb(accentSoft);
        this.secondary = Colors.argb(secondary);
        this.marker = Colors.argb(marker);
    }
}
