/*
 * Draws the two segmented buttons of the connection-mode choice inside a composable scope. The USB
 * button shows as selected when usb is true, and the Wi-Fi button shows as selected otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// The USB | Wi-Fi segmented buttons of ConnectionModeHint.
public final class ToggleLambda implements Function3 {
    public final Function1 onModeChange;
    public final boolean usb;

    public ToggleLambda(Function1 onModeChange, boolean usb) {
        this.onModeChange = onModeChange;
        this.usb = usb;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) changed).intValue();
        // Uses mask 17 with 16 as the unchanged value, as the other three-argument content lambdas
        // do. A skipped body ends its group without drawing anything.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Indices 0 and 1 of a count of 2 place the buttons first and second. Each click goes
            // through BooleanAction to onModeChange, with true for USB and false for Wi-Fi.
            Widgets.segmentedButton(this.usb, new BooleanAction(this.onModeChange, true, 1), 0, 2,
                    ComposableLambdas.composableLambda(-1216408102, new ModeSheetLambda(10, "USB"), composer), composer, 0);
            Widgets.segmentedButton(!this.usb, new BooleanAction(this.onModeChange, false, 1), 1, 2,
                    ComposableLambdas.composableLambda(-1087400871, new ModeSheetLambda(10, "Wi-Fi"), composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
