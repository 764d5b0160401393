// Stand-in for Compose UI LayoutDirection.
package unnamed;

public enum PainterScope {
    Ltr, Rtl
}
