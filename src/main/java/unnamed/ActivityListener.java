/*
 * Receives Pair(key, value) from the overlay. Each key updates a Compose state, and most keys also
 * update a DisplayActivity field and a saved preference. Menu, keyboard and orientation stay
 * local, while touch, pen, mirror and audio are also sent to the live session. The class also owns
 * menuOpen, which BackHandler reads and sets.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import androidx.compose.runtime.MutableState;

import com.dalnozo.farpane.DisplayActivity;

import java.util.Collections;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies a session control from the overlay, given as Pair(key, value): the state the overlay
 * shows, the saved preference, and the live session (type 5 with just that key).
 */
public final class ActivityListener implements Function1 {
    public final DisplayActivity activity;
    public final int variant;
    // Whether the controls are open (Back opens them), and the stats line (ScreenContent's tick).
    public final MutableState menuOpen = StateFactory.create(Boolean.FALSE);
    public final MutableState statsText = StateFactory.create("");

    public ActivityListener(DisplayActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        DisplayActivity activity = this.activity;
        String key = (String) ((Pair) arg).getFirst();
        Object value = ((Pair) arg).getSecond();
        // The session is read before the switch. If none is live, the state and preferences still
        // change but nothing is sent.
        DisplayConnection connection = activity.session;
        // Switching on a String calls hashCode, so a null key throws here.
        switch (key) {
            case "menu":
                this.menuOpen.setValue(value);
                return Unit.INSTANCE;
            case "keyboard":
                activity.keyboardLocked.setValue(value);
                return Unit.INSTANCE;
            case "orientation":
                activity.orientationState.setValue(value);
                activity.orientation = (String) value;
                activity.getPrefs().edit().putString("orientation", (String) value).apply();
                // "portrait" maps to sensor portrait and "auto" to the user's orientation. Any
                // other value, landscape included, locks to sensor landscape.
                activity.setRequestedOrientation("portrait".equals(value) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : "auto".equals(value) ? ActivityInfo.SCREEN_ORIENTATION_USER : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                return Unit.INSTANCE;
            case "touch":
                activity.touchModeState.setValue(value);
                activity.touchMode = (String) value;
                activity.getPrefs().edit().putString("touchMode", (String) value).apply();
                break;
            case "pen":
                activity.penModeState.setValue(value);
                activity.penMode = (String) value;
                activity.getPrefs().edit().putString("penMode", (String) value).apply();
                break;
            case "mirror":
                activity.mirrorState.setValue(value);
                activity.mirror = (Boolean) value;
                activity.getPrefs().edit().putBoolean("mirror", (Boolean) value).apply();
                break;
            // Every key not listed above lands here and is treated as the audio switch, so its
            // value must be a Boolean.
            default:
                activity.audioState.setValue(value);
                activity.getPrefs().edit().putBoolean("audio", (Boolean) value).apply();
                // Turning audio off also stops the sender. Turning it on only saves the choice and
                // tells the session.
                if (!(Boolean) value) {
                    activity.stopSender();
                }
                break;
        }
        if (connection != null) {
            // The payload holds just this one key, e.g. {"mirror": true}.
            connection.sendPayload(Collections.singletonMap(key, value));
        }
        return Unit.INSTANCE;
    }
}
