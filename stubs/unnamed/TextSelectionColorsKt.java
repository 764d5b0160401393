// Stand-in for Compose's LocalTextSelectionColors.
package unnamed;

public final class TextSelectionColorsKt {
    public static final ProvidableLocal LocalTextSelectionColors = new ProvidableLocal(() -> null);
}
