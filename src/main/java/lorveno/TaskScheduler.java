package lorveno;

import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Shared scheduled executor for background and delayed tasks.
 */
public abstract class TaskScheduler {

    public static final ScheduledThreadPoolExecutor scheduler
            = new ScheduledThreadPoolExecutor(12);

    static {
        // Keep idle threads above the core size alive for 60 seconds
        scheduler.setKeepAliveTime(60L, TimeUnit.SECONDS);

        // Silently discard tasks that the executor rejects.
        scheduler.setRejectedExecutionHandler(new DiscardRejectedHandler(0));
    }

    /**
     * Cancel a previously scheduled task, interrupting it if running,
     * and remove it from the queue.
     */
    public static void cancelTask(RunnableScheduledFuture future) {
        // A null future is accepted and does nothing.
        if (future == null) return;
        future.cancel(true);
        // Cancelled tasks otherwise stay queued until their delay elapses, so they are removed
        // explicitly.
        scheduler.remove((Runnable) future);
    }

    public static RunnableScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        // The cast holds because the executor's scheduled tasks implement RunnableScheduledFuture.
        return (RunnableScheduledFuture) scheduler.schedule(command, delay, unit);
    }

    /**
     * Runs with no delay. If the executor rejects it, the task is dropped silently.
     */
    public static void execute(Runnable runnable) {
        scheduler.execute(runnable);
    }
}
