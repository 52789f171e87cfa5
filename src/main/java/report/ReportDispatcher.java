package report;

import android.content.Context;

import analytics.ReportManager;
import app.agent.AgentRequest;
import app.dispatch.CompletableTask;

/** Hands the stored events to an upload: after delayMillis, when at least eventThreshold are waiting. */
public final class ReportDispatcher {

    public static final ReportDispatcher instance = new ReportDispatcher();

    /** Nothing is sent before the reporting was started (context still null). */
    public final void dispatch(Context context, int delayMillis, int eventThreshold) {
        if (context != null) {
            ReportManager.INSTANCE.scheduleUpload(context, delayMillis, eventThreshold);
        }
    }

    /** Sends the request off the calling thread, in the context it was made with. */
    public final void dispatch(AgentRequest request) {
        CompletableTask.executor.execute(() -> request.tryUpload(request.context));
    }
}
