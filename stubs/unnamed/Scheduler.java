// Stand-in for kotlinx.coroutines' CoroutineScheduler over a JDK ThreadPoolExecutor of daemon workers.
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class Scheduler {
    public final ThreadPoolExecutor executor;
    public Scheduler(int core, int max, long keepAliveNs, String name) {
        AtomicInteger n = new AtomicInteger();
        this.executor = new ThreadPoolExecutor(core, max, keepAliveNs, TimeUnit.NANOSECONDS, new LinkedBlockingQueue<>(), r -> {
            Thread t = new Thread(r, name + "-worker-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
    }
    public static void dispatch(Scheduler scheduler, Runnable block, int mask) {
        // The mask is ignored and all blocks share one queue, unlike CoroutineScheduler's
        // per-worker queues.
        scheduler.executor.execute(block);
    }
}
