// Stand-in for Compose's LocalTextSelectionColors.
package unnamed;

public final class TextSelectionColorsKt {
    public static final ProvidableLocal a = new ProvidableLocal(() -> null);
}
