package app.dispatch;

import java.util.concurrent.CancellationException;

/**
 * Runs a continuation step on its executor and completes the payload's task with the outcome.
 * Mode 0 takes the step's value as the result; mode 1 takes a task from the step and passes on
 * that task's outcome once it completes (no task gives a null result).
 */
public final class DownloadWorker implements Runnable {
    public final MessagePayload payload;
    public final BillingQueries step;
    public final CompletableTask task;
    public final int mode;

    public DownloadWorker(MessagePayload payload, BillingQueries step, CompletableTask task, int mode) {
        this.payload = payload;
        this.step = step;
        this.task = task;
        this.mode = mode;
    }

    @Override
    public void run() {
        try {
            Object value = step.onComplete(task);
            if (mode == 0 || value == null) {
                payload.setResult(value);
                return;
            }
            ((CompletableTask) value).continueOn(done -> {
                if (done.isCancelled()) {
                    payload.setCancelled();
                } else if (done.hasError()) {
                    payload.setError(done.getError());
                } else {
                    payload.setResult(done.getResult());
                }
                return null;
            }, CompletableTask.immediateExecutor);
        } catch (CancellationException e) {
            payload.setCancelled();
        } catch (Exception e) {
            payload.setError(e);
        }
    }
}
