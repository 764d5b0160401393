/*
 * Runs one of three posts on the activity's main thread, chosen by kind. Kind 3 shows the
 * computer's clipboard text and schedules kind 1, which clears that text. Kind 2 places a received
 * image file on the device clipboard.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;

import com.dalnozo.farpane.DisplayActivity;

import java.io.File;

public final class PostedAction implements Runnable {
    public final int kind;
    public final DisplayActivity activity;
    public final Object value;

    public PostedAction(int kind, DisplayActivity activity, Object value) {
        this.kind = kind;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        DisplayActivity activity = this.activity;
        switch (this.kind) {
            case 1:
                // Hides the computer's text again unless a newer one replaced it.
                if (this.value.equals(activity.pendingMessage.getValue())) {
                    activity.pendingMessage.setValue(null);
                }
                return;
            case 2: {
                // The computer's image goes on the device clipboard through ClipboardImageProvider.
                Uri uri = Uri.parse("content://" + ClipboardImageProvider.AUTHORITY + "/" + ((File) this.value).getName());
                ClipData clip = ClipData.newUri(activity.getContentResolver(), "image", uri);
                // Not sent back: the listener is off while the clip is set, and its key is marked as seen.
                activity.getClipboardManager().removePrimaryClipChangedListener(activity.clipboardListener);
                try {
                    activity.getClipboardManager().setPrimaryClip(clip);
                    // Skipped if setPrimaryClip throws, so only a clip that was actually set gets
                    // recorded.
                    activity.lastClipboardText = "image:" + uri + ":" + activity.getClipboardTimestamp();
                } catch (RuntimeException ignored) {
                }
                // Outside the try, so the listener comes back even when setting the clip fails.
                activity.getClipboardManager().addPrimaryClipChangedListener(activity.clipboardListener);
                return;
            }
            default:
                // Kind 3: the computer's clipboard text, shown over the session for a few seconds.
                activity.pendingMessage.setValue(this.value);
                activity.mainHandler.postDelayed(new PostedAction(1, activity, this.value), 5000L);
        }
    }
}
