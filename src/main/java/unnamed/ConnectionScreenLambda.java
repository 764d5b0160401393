/*
 * Holds HowToConnectSteps' usb argument and flags so the steps can be composed again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart of PairingScreensKt.HowToConnectSteps.
public final class ConnectionScreenLambda implements Function2 {
    public final int changed;
    public final boolean usb;

    public ConnectionScreenLambda(int changed, boolean usb) {
        this.changed = changed;
        this.usb = usb;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags get bit 0 set; the incoming changed is ignored.
        PairingScreensKt.HowToConnectSteps(this.usb, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
