// Stand-in for Compose animation-core's SuspendAnimation statics.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendAnimationKt {
    // Not carried: no animation runs through this fragment.
    public static void doAnimationFrameWithScale(AnimationScope scope, long frameNanos, float durationScale, Animation animation, AnimationState state, Function1 block) {
        throw new UnsupportedOperationException("doAnimationFrameWithScale");
    }
}
