package com.google.firebase.messaging;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import appcontext.AppContextHolder;
import lorveno.AdState;

/**
 * The ad layer's activity tracker: keeps AdState's activity stack and foreground flag, and
 * AppContextHolder's current activity, as the app's activities come and go. AppContextHolder.init
 * registers it.
 */
public final class AdActivityTracker implements Application.ActivityLifecycleCallbacks {
    private final AdState state;
    private int startedCount;

    public AdActivityTracker(AdState state) {
        this.state = state;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        state.activityStack.push(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        state.isForeground = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppContextHolder.getInstance().currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount = Math.max(0, startedCount - 1);
        state.isForeground = startedCount > 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        state.activityStack.remove(activity);
        if (AppContextHolder.getInstance().currentActivity == activity) {
            AppContextHolder.getInstance().currentActivity = null;
        }
    }
}
