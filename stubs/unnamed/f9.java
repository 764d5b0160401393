// Stand-in for Compose animation-core AnimationScope.
package unnamed;

import kotlin.jvm.functions.Function0;

public class f9 {
    public final Object initialValue, targetValue;
    public final aj1 converter;
    public final m9 velocity;
    public final long lastFrameNanos, startTimeNanos;
    public final Function0 onCancel;
    public boolean isRunning = true;
    public f9(Object initialValue, aj1 converter, m9 velocity, long lastFrameNanos, Object targetValue, long startTimeNanos, Function0 onCancel) {
        this.initialValue = initialValue;
        this.converter = converter;
        this.velocity = velocity;
        this.lastFrameNanos = lastFrameNanos;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }
}
