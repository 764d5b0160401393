// Stand-in for Compose animation-core onCancel lambda { state.isRunning = false } (variant 1).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StopAnimationLambda implements Function0 {
    public final AnimationState state;
    public final int variant;
    public StopAnimationLambda(AnimationState state, int variant) {
        this.state = state;
        this.variant = variant;
    }
    @Override
    public final Object invoke() {
        this.state.isRunning = false;
        return Unit.INSTANCE;
    }
}
