// Stand-in for kotlinx.coroutines' AbstractCoroutine (x = afterCompletion).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class q {
    public final CoroutineContext context;
    public final boolean active;
    public q(CoroutineContext context, boolean active) {
        this.context = context;
        this.active = active;
    }
    public void x(Object state) {
    }
}
