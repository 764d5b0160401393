package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.graphics.Point;

import java.util.ArrayList;

/**
 * Variants 0 and 1 restart PairingScreensKt.ConnectScreen; variant 2 is MainActivity's content, where
 * onOptionChange is the PreferenceUpdater whose state holds the activity option.
 */
public final class ConnectRestart implements Function2 {
    public final SettingsStore store;
    public final Point displaySize;
    public final ArrayList fpsOptions;
    public final boolean optionEnabled;
    public final Function1 onOptionChange;
    public final Function2 onConnect;
    public final int changed;
    public final int variant;

    public ConnectRestart(SettingsStore store, Point displaySize, ArrayList fpsOptions, boolean optionEnabled, Function1 onOptionChange, Function2 onConnect, int changed, int variant) {
        this.store = store;
        this.displaySize = displaySize;
        this.fpsOptions = fpsOptions;
        this.optionEnabled = optionEnabled;
        this.onOptionChange = onOptionChange;
        this.onConnect = onConnect;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 2: {
                int flags = ((Integer) changed).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean enabled = (Boolean) ((PreferenceUpdater) this.onOptionChange).state.getValue();
                    PairingScreensKt.ConnectScreen(this.store, this.displaySize, this.fpsOptions, enabled, this.onOptionChange, this.onConnect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                PairingScreensKt.ConnectScreen(this.store, this.displaySize, this.fpsOptions, this.optionEnabled, this.onOptionChange, this.onConnect, composer, ChangedFlags.update(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
