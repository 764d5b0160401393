/*
 * Applies one settings change per call, chosen by the variant. Two boolean flags go to state and
 * to SharedPreferences. An address is trimmed or taken from a chosen device and passed to
 * selectAddress. Three input-setting fields are set by copying the current InputSettings and
 * saving the copy. The two constructors differ only in argument order.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

import com.dalnozo.farpane.MainActivity;

public final class PreferenceUpdater implements Function1 {
    public final int variant;
    public final MutableState state;
    public final SettingsStore settings;

    public PreferenceUpdater(SettingsStore settings, MutableState state, int variant) {
        this.variant = variant;
        this.settings = settings;
        this.state = state;
    }

    public PreferenceUpdater(MutableState state, SettingsStore settings, int variant) {
        this.variant = variant;
        this.state = state;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object arg) {
        char current;
        Unit unit = Unit.INSTANCE;
        SettingsStore settings = this.settings;
        MutableState state = this.state;
        switch(this.variant) {
            case 0: {
                boolean enabled = (Boolean)arg;
                int mode = MainActivity.mode;
                // State is updated before the preference write; apply commits the edit to memory
                // at once and to disk in the background.
                state.setValue(((Boolean)arg));
                ((SharedPreferences)settings.storage).edit().putBoolean("dynamic", enabled).apply();
                return unit;
            }
            case 1: {
                boolean enabled = (Boolean)arg;
                state.setValue(((Boolean)arg));
                ((SharedPreferences)settings.storage).edit().putBoolean("usb", enabled).apply();
                return unit;
            }
            case 2: {
                String text = (String)arg;
                // Trim leading and trailing whitespace
                int start = 0;
                // Skips whitespace from the front until it meets a non-whitespace character, then
                // switches to trimming from the back; "  ab " gives start 2 and end 3, so the
                // result is "ab".
                int end = text.length() - 1;
                boolean trimmingEnd = false;
                while(start <= end) {
                    if(trimmingEnd) {
                        current = text.charAt(end);
                    }
                    else {
                        current = text.charAt(start);
                    }
                    boolean whitespace = CharsKt.isWhitespace(current);
                    if(trimmingEnd) {
                        if(!whitespace) {
                            break;
                        }
                        --end;
                    }
                    else if(whitespace) {
                        ++start;
                    }
                    else {
                        trimmingEnd = true;
                    }
                }
                // An empty or all-whitespace string leaves start past end, so the result is the
                // empty string.
                state.setValue(text.subSequence(start, end + 1).toString());
                // The trimmed value is read back from state, so selectAddress gets exactly what
                // was stored.
                settings.selectAddress(((String)state.getValue()));
                return unit;
            }
            case 3: {
                // Only the option's address is stored and selected.
                DeviceOption option = (DeviceOption)arg;
                state.setValue(option.address);
                settings.selectAddress(((String)state.getValue()));
                return unit;
            }
            case 4: {
                // A null argument fails when it is unboxed.
                int index = (Integer)arg;
                // An index outside resolutionScales throws. Mask 32735 is 0x7FFF minus bit 5, so
                // only the sixth argument, the UI scale, takes effect.
                PairingScreensKt.saveSettings(settings, state, InputSettings.copy(((InputSettings)state.getValue()), 0.0f, 0, 0, null, false, ((Number)PairingScreensKt.resolutionScales.get(index)).floatValue(), null, null, false, null, false, null, false, false, false, 32735));
                return unit;
            }
            // Mask 32766 clears only bit 0, so only the first argument, the incoming float,
            // replaces a field.
            case 5: {
                PairingScreensKt.saveSettings(settings, state, InputSettings.copy(((InputSettings)state.getValue()), ((Float)arg).floatValue(), 0, 0, null, false, 0.0f, null, null, false, null, false, null, false, false, false, 32766));
                return unit;
            }
            // Mask 31743 is 0x7FFF minus bit 10, so only the eleventh argument changes a field; it
            // is true only for a selection of 1.
            default: {
                int selected = (Integer)arg;
                PairingScreensKt.saveSettings(settings, state, InputSettings.copy(((InputSettings)state.getValue()), 0.0f, 0, 0, null, false, 0.0f, null, null, false, null, selected == 1, null, false, false, false, 31743));
                return unit;
            }
        }
    }
}
