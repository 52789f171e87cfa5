/*
 * Runs startup reporting as a Callable: it first tries the one-time SIGN_UP report, then reports a
 * launch event when the event name is set and differs from the last one.
 */
package analytics;

import android.content.Context;
import android.text.TextUtils;

import app.report.AppInteractLaunchEvent;

import java.util.concurrent.Callable;

/**
 * 应用启动后在线程池中执行的初始化任务。
 * 负责上报 AppsFlyer 注册事件，并在事件名变化时上报启动事件。
 */
public final class InitTask implements Callable<Void> {

    public final AgentConfig tracker;
    public final Context context;
    public final String eventName;
    public final String lastEventName;

    @Override
    public final Void call() {
        AgentConfig tracker = this.tracker;

        AppsFlyerReporter.reportSignUp(this.context);


        String eventName = this.eventName;
        // Example: an eventName of "x" after a lastEventName of "x", or an empty eventName,
        // reports nothing, while "y" after "x" reports. When AgentConfig.disabled is set,
        // reportEvent receives null instead of an event.
        if (!TextUtils.isEmpty(eventName) && !eventName.equals(this.lastEventName)) {
            boolean missing = AppInteractLaunchEvent.duidMissing;
            tracker.reportEvent(AgentConfig.disabled ? null : new AppInteractLaunchEvent());
        }
        return null;
    }

    public InitTask(AgentConfig tracker, Context context, String eventName, String lastEventName) {
        this.tracker = tracker;
        this.context = context;
        this.eventName = eventName;
        this.lastEventName = lastEventName;
    }
}
