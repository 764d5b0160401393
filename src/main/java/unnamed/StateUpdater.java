/*
 * A one-argument callback that passes each new settings value to PairingScreensKt.saveSettings,
 * together with the store and state captured when it was built.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// onChange of the settings panel (variant 0) and of the orientation choice (variant 1): saves the new settings.
public final class StateUpdater implements Function1 {
    public final SettingsStore settings;
    public final MutableState state;
    public final int variant;

    public StateUpdater(SettingsStore settings, MutableState state, int variant) {
        this.settings = settings;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument is cast to InputSettings, so a call with any other type throws
        // ClassCastException before anything is saved.
        PairingScreensKt.saveSettings(this.settings, this.state, (InputSettings) arg);
        return Unit.INSTANCE;
    }
}
