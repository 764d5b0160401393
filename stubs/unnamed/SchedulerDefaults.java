// Stand-in for kotlinx.coroutines' scheduling constants (TasksKt).
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SchedulerDefaults {
    /**
     * These values are fixed here, while kotlinx lets system properties override them.
     */
    public static final int corePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int maxPoolSize = (1 << 21) - 2;
    public static final long idleWorkerKeepAliveNs = TimeUnit.SECONDS.toNanos(60);
    public static final String schedulerName = "DefaultDispatcher";
}
