/*
 * Provides the single default coroutine dispatcher, backed by a Scheduler built once from
 * SchedulerDefaults. Every dispatch hands the runnable straight to that scheduler. The instance
 * cannot be closed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DefaultDispatcher extends CoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE;
    public Scheduler scheduler;

    static {
        // The pool sizes, keep-alive and name are read from SchedulerDefaults only once, when the
        // class initializes.
        int i = SchedulerDefaults.corePoolSize;
        int i2 = SchedulerDefaults.maxPoolSize;
        long j = SchedulerDefaults.idleWorkerKeepAliveNs;
        String str = SchedulerDefaults.schedulerName;
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        defaultDispatcher.scheduler = new Scheduler(i, i2, j, str);
        INSTANCE = defaultDispatcher;
    }

    @Override
    public final void close() {
        // Closing always throws, because INSTANCE is shared for the life of the process.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // The coroutine context is not used; only the runnable is passed on.
        Scheduler.dispatch(this.scheduler, runnable, 6);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
