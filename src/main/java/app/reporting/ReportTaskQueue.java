package app.reporting;

import android.os.AsyncTask;

import java.util.ArrayDeque;

/**
 * Runs report tasks one at a time, in the order they were queued: a task that ends hands back
 * through a() (ReportTask.deliverResult), which starts the next.
 */
public final class ReportTaskQueue {
    /** The task running now; null when none is. */
    public ReportTask x;
    private final ArrayDeque<ReportTask> pending = new ArrayDeque<>();

    /** Starts the next queued task, unless one is still running. */
    public void a() {
        if (x == null) {
            x = pending.poll();
            if (x != null) {
                x.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    public void b(ReportTask task) {
        task.messageHandle = this;
        pending.add(task);
        a();
    }

    public void c(ReportTask task) {
        b(task);
    }

    public void d(ReportTask task) {
        b(task);
    }
}
