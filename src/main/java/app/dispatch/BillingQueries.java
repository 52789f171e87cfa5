package app.dispatch;

/**
 * A step that runs once a CompletableTask has completed. What it returns completes the task that
 * continueOn/continueWith handed back; what it throws fails that task.
 */
public interface BillingQueries {
    Object onComplete(CompletableTask task) throws Exception;
}
