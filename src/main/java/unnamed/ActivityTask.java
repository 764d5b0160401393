/*
 * A Runnable the activity uses for one of two session steps, chosen by variant: clearing the
 * status after an accept, or retrying the connection.
 */
package unnamed;

import com.dalnozo.farpane.DisplayActivity;

public final class ActivityTask implements Runnable {
    public final DisplayActivity activity;
    public final int variant;

    public ActivityTask(DisplayActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void run() {
        DisplayActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                // Session accepted: the status card goes away unless the tile check failed.
                if (activity.tileMismatchError == null) {
                    activity.statusState.setValue(null);
                    // The attempt count resets only here, so a session held up by a tile mismatch
                    // keeps its count.
                    activity.connectionAttempts = 0;
                }
                return;
            default:
                // Delayed reconnect (NoticeTask).
                if (!activity.isFinishing()) {
                    // Without the isFinishing check, a retry posted before the user left would
                    // reconnect a closing screen.
                    activity.connect();
                }
        }
    }
}
