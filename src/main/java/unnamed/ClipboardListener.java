/*
 * Forwards every change of the system clipboard's primary clip to DisplayActivity.syncClipboard.
 */
package unnamed;

import android.content.ClipboardManager;

import com.dalnozo.farpane.DisplayActivity;

public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final DisplayActivity activity;

    public ClipboardListener(DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrimaryClipChanged() {
        this.activity.syncClipboard();
    }
}
