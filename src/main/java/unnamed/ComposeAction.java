/*
 * Adapts a target and an action into a two-argument composable function: it casts the first
 * argument to the composer and renders the action through the target, ignoring the second
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeAction implements Function2 {
    public final int variant;
    public final Target target;
    public final Function0 action;

    public ComposeAction(Target target, Function0 action, int defaults, int variant) {
        this.variant = variant;
        this.target = target;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        Target target = this.target;
        // Both branches make the same render call, so the variant does not change what is
        // rendered.
        switch(variant) {
            case 0: {
                target.render(action, ((Composer)arg0), Flags.changed(7));
                return unit;
            }
            default: {
                target.render(action, ((Composer)arg0), Flags.changed(7));
            }
        }
        return unit;
    }
}
