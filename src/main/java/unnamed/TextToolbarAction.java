/*
 * Lists the text toolbar actions. Each one is built from a context-menu key, kept as its menu item
 * id, plus a platform string resource and a platform drawable attribute.
 */
package unnamed;

public enum TextToolbarAction {
    Cut(TextContextMenuKeys.CutKey, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(TextContextMenuKeys.CopyKey, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(TextContextMenuKeys.PasteKey, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(TextContextMenuKeys.SelectAllKey, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * Autofill passes 0 as its icon attribute.
     */
    Autofill(TextContextMenuKeys.AutofillKey, android.R.string.autofill, 0);

    public final Object menuItemId;

    TextToolbarAction(Object menuItemId, int labelRes, int iconAttr) {
        this.menuItemId = menuItemId;
    }
}
