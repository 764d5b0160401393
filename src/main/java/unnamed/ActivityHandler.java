/*
 * Adapts DisplayActivity to two callback types: a FrameSink that feeds the stats frame counter,
 * and a Function1 that ignores its argument.
 */
package unnamed;

import com.dalnozo.farpane.DisplayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityHandler implements FrameSink, Function1 {
    public final DisplayActivity activity;
    public final int variant;

    public ActivityHandler(DisplayActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    // Variant 6: counts the frames shown (tile 0 stands for the whole screen) for the stats.
    @Override
    public final void onFrame(int tileIndex, long ptsUs) {
        if (tileIndex == 0) {
            // Other tiles of a split screen are not counted, so each frame counts once.
            this.activity.pendingFrameCount++;
        }
    }

    // Variant 7: ProbeView's callback (nothing to do).
    @Override
    public final Object invoke(Object view) {
        return Unit.INSTANCE;
    }
}
