/*
 * Holds colour-science constants and a coroutine launch helper that fills in kotlinx defaults.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ColorMath {
    /** D65 white point (XYZ). */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};
    /** CAT16 chromatic adaptation matrix. */
    public static final float[][] cat16Matrix = {{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};

    /** Y of L* 50, the default background. */
    public static float referenceLuminance() {
        return 18.418652f;
    }

    /** kotlinx launch with its defaults (mask bit 1: no context given; the start is always the default). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Mask 1 replaces the passed context with an empty one, while mask 0 keeps it. Lazy or
        // atomic starts can't be requested through this helper.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
