package unnamed;

import kotlin.ResultKt;

public final class Results {
    /** Rethrows the exception a failed kotlin Result holds. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Offset(x, y) packed as two float bit patterns, x high (library fragment OffsetUtils). */
    public static long offsetOf(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
