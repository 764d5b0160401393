// Stand-in for Compose animation-core AnimationScope.
package unnamed;

import kotlin.jvm.functions.Function0;

public class AnimationScope {
    public final Object initialValue, targetValue;
    public final TwoWayConverter converter;
    public final AnimationVector velocity;
    public final long lastFrameNanos, startTimeNanos;
    public final Function0 onCancel;
    /**
     * Nothing here ever clears this flag, whereas Compose's cancelAnimation() sets it false and
     * calls onCancel.
     */
    public boolean isRunning = true;
    public AnimationScope(Object initialValue, TwoWayConverter converter, AnimationVector velocity, long lastFrameNanos, Object targetValue, long startTimeNanos, Function0 onCancel) {
        this.initialValue = initialValue;
        this.converter = converter;
        this.velocity = velocity;
        this.lastFrameNanos = lastFrameNanos;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }
}
