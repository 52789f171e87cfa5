package app.dispatch;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What a CompletableTask runs when it completes. Modes 0 and 1 hand the task to a continuation
 * step on its executor (see DownloadWorker); mode 2 is whenAll's count of its inputs, which
 * completes the payload's task when the last one is done: with the first error, else cancelled
 * if any input was, else with null.
 */
public final class TaskCallback implements BillingQueries {
    public final int mode;
    public Object lock;
    public ArrayList errors;
    public AtomicBoolean cancelled;
    public AtomicInteger remaining;
    public final MessagePayload payload;
    public BillingQueries step;
    public Executor executor;

    public TaskCallback(Object lock, ArrayList errors, AtomicBoolean cancelled, AtomicInteger remaining, MessagePayload payload) {
        this.mode = 2;
        this.lock = lock;
        this.errors = errors;
        this.cancelled = cancelled;
        this.remaining = remaining;
        this.payload = payload;
    }

    public TaskCallback(CompletableTask task, MessagePayload payload, BillingQueries step, Executor executor, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.step = step;
        this.executor = executor;
    }

    @Override
    public Object onComplete(CompletableTask task) {
        if (mode != 2) {
            try {
                executor.execute(new DownloadWorker(payload, step, task, mode));
            } catch (Exception e) {
                payload.setError(new ExecutorException(e));
            }
            return null;
        }
        if (task.hasError()) {
            synchronized (lock) {
                errors.add(task.getError());
            }
        }
        if (task.isCancelled()) {
            cancelled.set(true);
        }
        if (remaining.decrementAndGet() == 0) {
            if (!errors.isEmpty()) {
                payload.setError((Exception) errors.get(0));
            } else if (cancelled.get()) {
                payload.setCancelled();
            } else {
                payload.setResult(null);
            }
        }
        return null;
    }
}
