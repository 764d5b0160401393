/*
 * A coroutine tied to a waiting thread: when it completes on any other thread, afterCompletion
 * unparks the waiter so that thread can resume.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.locks.LockSupport;

public final class ParkingContinuation extends AbstractCoroutine {
    public final Thread waiter;
    public final EventLoop continuation;

    public ParkingContinuation(CoroutineContext context, Thread waiter, EventLoop continuation) {
        super(context, true);
        this.waiter = waiter;
        this.continuation = continuation;
    }

    @Override
    public final void afterCompletion(Object state) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.waiter;
        // Completing on the waiter's own thread needs no unpark, because that thread is running at
        // that moment.
        if (!Equality.areEqual(currentThread, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
