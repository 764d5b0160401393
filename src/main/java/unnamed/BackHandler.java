/*
 * Uses the same menuOpen state that the overlay's "menu" control sets. Closing the controls there
 * means the next Back opens them again rather than leaving.
 */
package unnamed;

import com.dalnozo.farpane.DisplayActivity;

/** Back on the session screen opens the session controls; Back again leaves. */
public final class BackHandler extends CallbackHolder {
    public final DisplayActivity activity;

    public BackHandler(DisplayActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        if ((Boolean) this.activity.eventListener.menuOpen.getValue()) {
            this.activity.finish();
        } else {
            this.activity.eventListener.menuOpen.setValue(Boolean.TRUE);
        }
    }
}
