/*
 * Turns a settings control's value into a new InputSettings through InputSettings.copy and hands
 * it to onChange; settings itself is never changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Settings handlers: variant 0 sets the bitrate and 6 the codec from the chosen index; 1-5 set the toggles stats,
// batterySaver, recover, clipboard and audio from a Boolean.
public final class IndexCallback implements Function1 {
    public final int variant;
    public final InputSettings settings;
    public final Function1 onChange;

    public IndexCallback(int variant, InputSettings settings, Function1 onChange) {
        this.variant = variant;
        this.settings = settings;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object arg) {
        InputSettings s = this.settings;
        // Toggle variants pass the Boolean into all five toggle slots, but each mask keeps every
        // field except one. Variant 3 uses 28671, which is 32767 minus 4096, so only recover takes
        // the new value.
        if (this.variant >= 1 && this.variant <= 5) {
            boolean on = (Boolean) arg;
            int v = this.variant;
            this.onChange.invoke(InputSettings.copy(s, 0.0F, 0, 0, null, on, 0.0F, null, null, on, null, false, null, on, on, on,
                    v == 1 ? 32751 : v == 2 ? 32511 : v == 3 ? 28671 : v == 4 ? 24575 : 16383));
            return Unit.INSTANCE;
        }
        // Here arg is an index into bitrateOptions or codecOptions, and an index outside the list
        // throws. Any variant other than 0 to 5 takes the codec branch.
        int index = (Integer) arg;
        switch (this.variant) {
            case 0:
                this.onChange.invoke(InputSettings.copy(s, 0.0F, 0, ((Number) PairingScreensKt.bitrateOptions.get(index)).intValue(), null, false, 0.0F, null, null, false, null, false, null, false, false, false, 32763));
                return Unit.INSTANCE;
            default:
                this.onChange.invoke(InputSettings.copy(s, 0.0F, 0, 0, (String) PairingScreensKt.codecOptions.get(index), false, 0.0F, null, null, false, null, false, null, false, false, false, 32759));
                return Unit.INSTANCE;
        }
    }
}
