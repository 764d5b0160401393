/*
 * Decides, once a session ends, which status the activity shows and whether a reconnect is
 * scheduled; every branch that shows a status also clears activity.session.
 */
package unnamed;

import com.dalnozo.farpane.DisplayActivity;

/** End of a session, on the main thread: show why, and reconnect when "recover" allows. */
public final class NoticeTask implements Runnable {
    public final DisplayActivity activity;
    public final String message;
    public final String errorCode;
    public final boolean closedByHost;

    public NoticeTask(DisplayActivity activity, String message, String errorCode, boolean closedByHost) {
        this.activity = activity;
        this.message = message;
        this.errorCode = errorCode;
        this.closedByHost = closedByHost;
    }

    @Override
    public final void run() {
        DisplayActivity activity = this.activity;
        // A finishing activity gets no status and no reconnect.
        if (activity.isFinishing()) {
            return;
        }
        String mismatch = activity.tileMismatchError;
        // A tile mismatch takes priority over every other outcome, even a null message, and never
        // schedules a reconnect.
        if (mismatch != null) {
            activity.session = null;
            activity.setStatus("Can't show this screen", mismatch, true);
            return;
        }
        // A null message is a local stop; whoever stopped the session has cleared it already.
        if (this.message == null) {
            return;
        }
        activity.session = null;
        if (this.closedByHost) {
            // A session closed by the host never reconnects; an errorCode of "unpaired" picks the
            // heading, and the message is shown as the detail.
            activity.setStatus("unpaired".equals(this.errorCode) ? "Pairing removed" : "Disconnected", this.message, true);
            return;
        }
        activity.setStatus("Connection lost", this.message, true);
        // Reconnects only while "recover" is on, which it is when never saved, and while fewer
        // than five attempts have been made.
        if (activity.getPrefs().getBoolean("recover", true) && activity.connectionAttempts < 5) {
            activity.connectionAttempts++;
            // A pairing made by this session is used from now on (token instead of PIN).
            ConnectionSettings target = activity.target;
            SavedHost saved = target.usb ? null : AppUtils.findHost(activity, target.host);
            if (saved != null) {
                activity.target = new ConnectionSettings(false, target.host, target.pin, saved.fingerprint, saved.token, 8);
            }
            // The counter is raised first, so the delay grows by a second per try: 1000 ms for the
            // first attempt and 5000 ms for the fifth.
            activity.mainHandler.postDelayed(new ActivityTask(activity, 1), 1000L * activity.connectionAttempts);
        }
    }
}
