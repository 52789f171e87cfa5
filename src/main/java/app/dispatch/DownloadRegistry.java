package app.dispatch;

import java.util.ArrayList;

/**
 * whenAll's last step: the results of its input tasks, in their order.
 */
public final class DownloadRegistry implements BillingQueries {
    public final ArrayList tasks;
    public final int mode;

    public DownloadRegistry(ArrayList tasks, int mode) {
        this.tasks = tasks;
        this.mode = mode;
    }

    @Override
    public Object onComplete(CompletableTask task) {
        ArrayList results = new ArrayList(tasks.size());
        for (Object each : tasks) {
            results.add(((CompletableTask) each).getResult());
        }
        return results;
    }
}
