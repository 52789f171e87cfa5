/*
 * Reacts to an IdResult in one of two ways, picked by kind. Kind 0 passes the result's key and
 * value as a Pair to a Function1 target. Any other kind treats the target as an AgentConfig and
 * runs a startup sequence: tracked events, an app id lookup, AppsFlyer setup and a delayed
 * follow-up task.
 */
package app.agent;

import android.content.Context;
import android.util.Log;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import app.dispatch.CompletableTask;

import ids.IdListener;
import ids.IdResult;

import analytics.AgentConfig;
import analytics.AppsFlyerReporter;

import app.report.AppInteractLaunchEvent;
import app.report.LaunchEvent;
import app.report.RegisterEvent;

import app.billing.AgentTask;

import cache.KeyValueCache;

public final class EventDispatcher implements IdListener {

    public final int kind;
    public final Object target;

    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispatch(IdResult event) {
        switch (kind) {
            case 0: {
                Function1 cb = (Function1) target;
                if (cb != null) {
                    cb.invoke(new Pair<>(event.key, event.value));
                }
                break;
            }
            default: {
                AgentConfig agent = (AgentConfig) target;

                agent.track(new RegisterEvent());

                int appId = 0;
                // The static flag is cleared before tracking, so this branch runs once per time
                // the flag is set. With suppressLaunch on, null is tracked in place of the launch
                // event.
                if (AppInteractLaunchEvent.duidMissing) {
                    Log.e("DemoAgent", "isBeforeDuid");
                    AppInteractLaunchEvent.duidMissing = false;
                    if (AgentConfig.suppressLaunch) {
                        agent.track(null);
                    } else {
                        agent.track(new AppInteractLaunchEvent());
                    }
                }

                agent.track(LaunchEvent.create());
                Context ctx = agent.context;
                String appsflyerDevKey = agent.reportingKeys;
                // Only an unset app id of 0 is looked up. If the store read throws, appId stays 0
                // and 0 is written back.
                if (agent.appId == 0) {
                    try {
                        appId = KeyValueCache.getStore().getInt(0, "app_id_new");
                    } catch (Throwable ignored) {}
                    agent.appId = appId;
                }

                AppsFlyerReporter.init2(ctx, agent.appId, appsflyerDevKey);

                // The AgentTask runs after a 1500 ms delay, once init2 has been called.
                CompletableTask.delay(1500L).continueWith(new AgentTask(agent, 1));
                break;
            }
        }
    }
}
