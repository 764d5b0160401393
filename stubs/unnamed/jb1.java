// Stand-in for Compose animation-core onCancel lambda { state.isRunning = false } (variant 1).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class jb1 implements Function0 {
    public final h9 state;
    public final int variant;
    public jb1(h9 state, int variant) {
        this.state = state;
        this.variant = variant;
    }
    @Override
    public final Object invoke() {
        this.state.isRunning = false;
        return Unit.INSTANCE;
    }
}
