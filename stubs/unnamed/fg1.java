// Stand-in for Compose's LocalTextSelectionColors.
package unnamed;

public final class fg1 {
    public static final ProvidableLocal a = new ProvidableLocal(() -> null);
}
