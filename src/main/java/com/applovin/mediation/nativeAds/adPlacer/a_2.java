package com.applovin.mediation.nativeAds.adPlacer;

import android.content.Context;

import analytics.ReportManager;
import report.event.EventReporter;
import report.event.ReporterHolder;

/**
 * The app's own task (its name comes from the shrunk build, not from AppLovin). Kind 4: the
 * upload that ReportManager.scheduleUpload scheduled is due. Kind 3 (AdInitReporter.init, built
 * with context, batch size, callback): the event reporter is set up with that batch size, then the
 * callback runs.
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

    public a_2(Context context, int threshold, Object owner, int kind) {
        this(owner, context, threshold, kind);
    }

    @Override
    public final void run() {
        if (kind == 4) {
            ReportManager manager = (ReportManager) owner;
            manager.scheduledUpload = null;
            manager.uploadEvents(threshold, context);
        } else if (kind == 3) {
            EventReporter reporter = ReporterHolder.reporter;
            reporter.batchSize = threshold;
            reporter.init(context);
            ((Runnable) owner).run();
        }
    }
}
