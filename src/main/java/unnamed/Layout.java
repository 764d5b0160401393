/*
 * Small stateless helpers that derive text styles and colours from the app's theme values.
 */
package unnamed;

// Style and colour helpers of the connect and settings screens.
public abstract class Layout {
    // Text that carries numbers (badges, sizes, counts, addresses, the PIN): tabular figures.
    public static final TextStyle styleOf(TextStyle style) {
        // Only fontSize and fontWeight are taken from style; no other property of it is passed on.
        return new TextStyle(style.fontSize, style.fontWeight, "tnum");
    }

    // Backdrop tint of the pairing header.
    public static final long surfaceTint(AppColors colors) {
        return Colors.withAlpha(0.08F, colors.accent);
    }

    // Colour of the marker between the two screens when the computer is there.
    public static final long indicatorColor(AppColors colors) {
        return colors.accent;
    }
}
