package app.billing;

import analytics.AgentConfig;
import app.dispatch.BillingQueries;
import app.dispatch.CompletableTask;

/**
 * The step after the agent's start-up reports (kind 1, run 1500 ms after them): the events stored
 * so far are handed to an upload, which the register report now lets through.
 */
public final class AgentTask implements BillingQueries {
    public final AgentConfig agent;
    public final int kind;

    public AgentTask(AgentConfig agent, int kind) {
        this.agent = agent;
        this.kind = kind;
    }

    @Override
    public final Object onComplete(CompletableTask task) {
        // A negative threshold sends any waiting batch and replaces an upload still pending.
        AgentConfig.dispatcher.dispatch(agent.context, 0, -1);
        return null;
    }
}
