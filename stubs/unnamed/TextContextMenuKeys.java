// Stand-in for Compose foundation text context-menu item keys (Cut, Copy, Paste, SelectAll, Autofill).
package unnamed;

public final class TextContextMenuKeys {
    public static final Object CutKey = new Object(), CopyKey = new Object(), PasteKey = new Object(), SelectAllKey = new Object(), AutofillKey = new Object();
}
