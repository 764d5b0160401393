/*
 * One class serves two DisplayActivity callbacks. As a Function0 it fetches the clipboard service,
 * and as a RefreshListener it requests a key frame from the current session.
 */
package unnamed;

import com.dalnozo.farpane.DisplayActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0, RefreshListener {
    public final DisplayActivity activity;
    public final int variant;

    public ActivityAction(DisplayActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    // Variant 6: the clipboard service (lazy).
    @Override
    public final Object invoke() {
        return this.activity.getSystemService("clipboard");
    }

    // Variant 5: ask the computer for a key frame (type 3, empty payload).
    @Override
    public final void onRefresh() {
        // The session is read once into a local; with no session the request is simply dropped.
        DisplayConnection connection = this.activity.session;
        if (connection != null) {
            connection.enqueue(new byte[]{3, 0, 0, 0, 0});
        }
    }
}
