/*
 * Defers a call to a one-argument callback. run() passes the stored flag when mode is 1, and its
 * negation for mode 0 or any other mode, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanAction implements Supplier
{
    public final int mode;
    public final Function1 target;
    public final boolean flag;
    
    public BooleanAction(final Function1 target, final boolean flag, final int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }
    
    @Override
    public final Object run() {
        final int mode = this.mode;
        final boolean flag = this.flag;
        final Function1 target = this.target;
        // Mode 0 and the default branch both negate, so flag true with mode 0 or mode 7 calls
        // target(false), and only mode 1 calls target(true).
        switch (mode) {
            case 1: {
                target.invoke(flag);
                return Unit.INSTANCE;
            }
            default: {
                target.invoke(!flag);
                return Unit.INSTANCE;
            }
            case 0: {
                target.invoke(!flag);
                return Unit.INSTANCE;
            }
        }
    }
}
