package app.agent;

import android.content.Context;

import app.report.ReportEventBase;

/**
 * A report that is sent on its own when handed to AgentConfig.dispatcher, in the context it was
 * made with, rather than waiting for the app's reporting to start.
 */
public abstract class AgentRequest extends ReportEventBase {
    public final Context context;

    protected AgentRequest(Context context) {
        this.context = context;
    }
}
