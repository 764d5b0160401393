// Stand-in for R8-merged statics of Compose text (TextRange packing) and animation-core (frame step).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class uq {
    // TextRange(start, end)
    public static long h(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
    // TextRange.coerceIn(0, length)
    public static long u(long range, int length) {
        int s = Math.max(0, Math.min((int) (range >> 32), length)), e = Math.max(0, Math.min((int) range, length));
        return h(s, e);
    }
    // SuspendAnimation's doAnimationFrameWithScale: not carried (no animation runs through this fragment).
    public static void z(f9 scope, long frameNanos, float durationScale, c9 animation, h9 state, Function1 block) {
        throw new UnsupportedOperationException("doAnimationFrameWithScale");
    }
}
