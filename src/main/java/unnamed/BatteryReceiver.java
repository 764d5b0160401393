/*
 * Listens for battery broadcasts. When the device switches between battery and external power, it
 * records the new state and, with battery saver on, adjusts the session's frame rate.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalnozo.farpane.DisplayActivity;

import java.util.Collections;

/** Battery saver: on battery the frame rate is capped at 30, and the live session is told ({fps}). */
public final class BatteryReceiver extends BroadcastReceiver {
    public final DisplayActivity activity;

    public BatteryReceiver(DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        DisplayActivity activity = this.activity;
        // EXTRA_PLUGGED is 0 on battery; foreground means "on external power".
        boolean plugged = intent.getIntExtra("plugged", 0) != 0;
        // Repeated broadcasts with the same power state change nothing.
        if (plugged == activity.foreground) {
            return;
        }
        activity.foreground = plugged;
        DisplayConnection connection = activity.session;
        if (activity.powerSaver && connection != null) {
            // With fps 60, unplugging sends 30 and plugging back in sends 60. A 24 fps setting
            // stays 24 either way.
            connection.sendPayload(Collections.singletonMap("fps", plugged ? activity.fps : Math.min(activity.fps, 30)));
        }
    }
}
