/*
 * One class covers the activity's root content and the restarts of ConnectScreen, chosen by
 * variant. Variant 2 reads the option state, picks a colour set, provides it as the app colours
 * and composes a variant 3 instance inside that provider. Variant 3 calls ConnectScreen with flags
 * 0. Variants 0 and 1 call ConnectScreen again with the stored flags plus bit 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import java.util.ArrayList;

/**
 * Variants 0 and 1 restart PairingScreensKt.ConnectScreen; variant 2 is MainActivity's content, where
 * onOptionChange is the PreferenceUpdater whose state holds the activity option, and 3 the screen in it.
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
                    // onOptionChange must be a PreferenceUpdater here. Its state is read on each
                    // composition, so toggling the option recomposes with the new colours.
                    boolean enabled = (Boolean) ((PreferenceUpdater) this.onOptionChange).state.getValue();
                    // LIGHT is kept whenever the option is off or the device is below API 31.
                    AppColors colors = AppColors.LIGHT;
                    // The "dynamic" option takes the colours from the system's wallpaper palette
                    if (enabled && Build.VERSION.SDK_INT >= 31) {
                        Context c = (Context) composer.consume(AndroidLocals.localContext);
                        colors = new AppColors(c.getColor(android.R.color.system_neutral1_900), c.getColor(android.R.color.system_neutral2_700),
                                c.getColor(android.R.color.system_neutral2_500), c.getColor(android.R.color.system_neutral1_10), c.getColor(android.R.color.system_neutral2_200),
                                c.getColor(android.R.color.system_neutral1_50), c.getColor(android.R.color.system_accent1_600), c.getColor(android.R.color.system_accent1_100),
                                c.getColor(android.R.color.system_accent2_600), 0xFFC62828);
                    }

                    // The option value just read is passed on as optionEnabled, so the screen and
                    // the colours agree.
                    ConnectRestart screen = new ConnectRestart(this.store, this.displaySize, this.fpsOptions, enabled, this.onOptionChange, this.onConnect, 0, 3);
                    // The provider is a runtime function, so it takes the runtime composer rather
                    // than the adapter.
                    CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{Locals.appColors.real.provides(colors)},
                            ComposableLambdas.composableLambda(-1406349730, screen, composer), composer.real, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3:
                // Ignores the incoming flags and passes 0.
                PairingScreensKt.ConnectScreen(this.store, this.displaySize, this.fpsOptions, this.optionEnabled, this.onOptionChange, this.onConnect, composer, 0);
                return Unit.INSTANCE;
            default:
                // Bit 0 is set on the flags stored when this restart was created; the incoming
                // changed is ignored.
                PairingScreensKt.ConnectScreen(this.store, this.displaySize, this.fpsOptions, this.optionEnabled, this.onOptionChange, this.onConnect, composer, ChangedFlags.update(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
