package com.applovin.mediation.nativeAds.adPlacer;

import android.content.Context;

import analytics.ReportManager;

/**
 * The app's own task (its name comes from the shrunk build, not from AppLovin). Kind 4: the
 * upload that ReportManager.scheduleUpload scheduled is due.
 */
public final class a_2 implements Runnable {
    public final Object owner;
    public final Context context;
    public final int threshold;
    public final int kind;

    public a_2(Object owner, Context context, int threshold, int kind) {
        this.owner = owner;
        this.context = context;
        this.threshold = threshold;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            ReportManager manager = (ReportManager) owner;
            manager.scheduledUpload = null;
            manager.uploadEvents(threshold, context);
        }
    }
}
