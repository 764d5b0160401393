/*
 * Coroutine scope whose context comes from createSession, called anew on each getCoroutineContext
 * call.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface SessionProvider extends CoroutineScope {
    public abstract CoroutineContext createSession();

    @Override
    default CoroutineContext getCoroutineContext() {
        return createSession();
    }
}
