// Stand-in for kotlinx.coroutines' AbstractCoroutine.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractCoroutine {
    /**
     * Kept as given, whereas kotlinx.coroutines adds the coroutine itself as the Job of its
     * context.
     */
    public final CoroutineContext context;
    public final boolean active;
    public AbstractCoroutine(CoroutineContext context, boolean active) {
        this.context = context;
        this.active = active;
    }
    public void afterCompletion(Object state) {
    }
}
