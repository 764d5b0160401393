package unnamed;

public enum TextToolbarAction {
    Cut(ip.N, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(ip.O, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(ip.P, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(ip.Q, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * Autofill passes 0 as its icon attribute, so it has no drawable attribute.
     */
    Autofill(ip.R, android.R.string.autofill, 0);

    /**
     * Only the menu item id is kept on each constant.
     */
    public final Object menuItemId;

    TextToolbarAction(Object menuItemId, int labelRes, int iconAttr) {
        this.menuItemId = menuItemId;
    }
}
