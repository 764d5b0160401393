/*
 * Captures ConnectionModeHint's arguments so its group can be composed again with the same usb
 * flag and callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart of PairingScreensKt.ConnectionModeHint (variant 2).
public final class ConnectionModeLambda implements Function2 {
    public final boolean usb;
    public final Function1 onModeChange;
    public final int changed;
    public final int variant;

    public ConnectionModeLambda(boolean usb, Function1 onModeChange, int changed, int variant) {
        this.usb = usb;
        this.onModeChange = onModeChange;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed and variant are ignored; the stored flags are passed with bit 0
        // set.
        PairingScreensKt.ConnectionModeHint(this.usb, this.onModeChange, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
