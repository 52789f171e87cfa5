/*
 * Tracks whether the app has a visible activity and submits an AppStateTask through TaskScheduler
 * when the app moves to the foreground or back. onActivityStarted and onActivityStopped keep a
 * count of started activities, and onActivityPaused and onActivityResumed keep isPaused. The stop
 * path uses both to decide when the app has gone to the background. Start, stop and destroy also
 * pass the codes 1, 2 and 3, with the activity, to AgentConfig.onLifecycle. Android delivers these
 * callbacks on the main thread, and all of this state lives in the shared INSTANCE.
 */
package analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import appstate.AppStateTask;
import app.net.AppInfo;
import app.report.SessionEvent;
import lorveno.TaskScheduler;

/**
 * 负责跟踪 Activity 生命周期以及 App 前后台状态的工具类。
 * 前后台切换时提交对应的状态任务。
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * Started minus stopped activities, excluded ones included; a stop clamps it at zero.
     */
    public int activityCount = 0;
    /**
     * Starts true, so the first background check does not wait for a pause.
     */
    public boolean isPaused = true;
    public boolean isForeground = false;

    /** Activity 创建时的回调，目前不需要额外处理。 */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // (no-op)
    }

    /**
     * Activity 启动时的回调，会在所有可见 Activity 间统一计数。
     * 当第一个未被排除的 Activity 进入前台时提交前台状态任务。
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        // Counted before the exclusion check, so an excluded activity still raises the count and
        // its later stop lowers it again, which keeps start and stop balanced.
        activityCount++;
        AgentConfig registry = AgentConfig.INSTANCE;
        registry.onLifecycle(1, activity);

        String typeName = null;
        try {
            typeName = activity.getClass().getName();
        } catch (Throwable ignored) {
        }
        // An excluded activity never switches the app to the foreground, but it has already been
        // counted and reported to AgentConfig.
        if (registry.excludedActivities.contains(typeName)) {
            return;
        }

        // Only the first non-excluded start since the last background switch submits the
        // foreground task (state 1); later starts find isForeground already true.
        boolean becameForeground = !isForeground;
        isForeground = true;
        if (becameForeground) {
            int eventId = SessionEvent.SESSION_TYPE;
            Context appContext = AppInfo.toAppContext(activity);
            TaskScheduler.execute(new AppStateTask(appContext, 1, 1));
        }
    }

    /**
     * Activity 停止时的回调：当所有 Activity 都不可见时，提交退回后台的状态任务。
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        /**
         * 关键：减少活动计数
         *
         * 说明：
         * - 当一个 Activity 的 onStop 被调用时表示该 Activity 不再可见，
         *   因此将 activityCount 减一。
         * - 用于维护应用内当前可见 Activity 的数量，以便在计数降为 0 时检测到应用退到后台。
         */
        activityCount--;

        // A stop with no matching counted start would push the count below zero; clamping keeps
        // the zero test below reachable.
        if (activityCount < 0) {
            activityCount = 0;
        }

        AgentConfig.INSTANCE.onLifecycle(2, activity);

        // Background needs all three: no started activity, a prior foreground switch, and no
        // resume since the last pause. Example: B is paused (isPaused true), then B stops and the
        // count drops from 1 to 0, so state 2 is submitted. When A opens B instead, B starts
        // (count 2) before A stops (count 1), so nothing is sent.
        if (activityCount == 0 && isForeground && isPaused) {
            isForeground = false;
            int eventId = SessionEvent.SESSION_TYPE;
            Context appContext = AppInfo.toAppContext(activity);
            TaskScheduler.execute(new AppStateTask(appContext, 2, 1));
        }
    }

    /**
     * Activity onPause 后回调，记录当前处于暂停状态。
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        isPaused = true;
    }

    /** Activity 恢复显示时的回调。 */
    @Override
    public final void onActivityResumed(Activity activity) {
        isPaused = false;
    }

    /** Activity 的状态保存回调，目前无需实现。 */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // (no-op)
    }

    /**
     * Activity 销毁时的回调，通知 AgentConfig。
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        AgentConfig.INSTANCE.onLifecycle(3, activity);
    }
}
