// Stand-in for kotlinx.coroutines' emitAllImpl (internal to kotlinx; not carried).
package unnamed;

import kotlin.coroutines.Continuation;

public final class Suspensions {
    public static Object run(Owner collector, boolean consume, Stream channel, Continuation continuation) {
        throw new UnsupportedOperationException("emitAllImpl");
    }
}
