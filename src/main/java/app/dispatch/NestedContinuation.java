package app.dispatch;

/**
 * Runs its step only on success and hands back a task: a cancelled or failed input is passed on
 * as it is, otherwise the step's value becomes the result.
 */
public final class NestedContinuation implements BillingQueries {
    public final BillingQueries step;

    public NestedContinuation(BillingQueries step) {
        this.step = step;
    }

    @Override
    public Object onComplete(CompletableTask task) throws Exception {
        if (task.isCancelled()) {
            return CompletableTask.cancelledTask;
        }
        MessagePayload payload = new MessagePayload(0);
        if (task.hasError()) {
            payload.setError(task.getError());
        } else {
            payload.setResult(step.onComplete(task));
        }
        return payload.target;
    }
}
