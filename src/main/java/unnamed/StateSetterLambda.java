/*
 * A no-argument callback that writes a Boolean into a shared state and returns Unit, as Kotlin's
 * Function0 requires. Variant 1 writes true and every other variant writes false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Variant 1 opens (state = true) the settings panel or the help sheet; 3, 4 and 5 close them (Back, the back arrow, sheet dismiss).
public final class StateSetterLambda implements Function0 {
    public final MutableState state;
    public final int variant;

    public StateSetterLambda(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 1 falls to default and writes false, so another closing variant
        // needs no new case.
        switch (this.variant) {
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
