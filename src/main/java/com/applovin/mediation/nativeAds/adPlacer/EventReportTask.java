package com.applovin.mediation.nativeAds.adPlacer;

import android.content.Context;

import analytics.ReportManager;
import report.event.EventReporter;
import report.event.ReporterHolder;

/**
 * The app's own task. Kind 3: the event
 * reporter's setup (batches of threshold events, its database opened), then owner runs. Kind 4:
 * the upload that ReportManager.scheduleUpload scheduled is due.
 */
public final class EventReportTask implements Runnable {
    public final Object owner;
    public final Context context;
    public final int threshold;
    public final int kind;

    public EventReportTask(Object owner, Context context, int threshold, int kind) {
        this.owner = owner;
        this.context = context;
        this.threshold = threshold;
        this.kind = kind;
    }

    public EventReportTask(Context context, int threshold, Object owner, int kind) {
        this(owner, context, threshold, kind);
    }

    @Override
    public final void run() {
        if (kind == 3) {
            EventReporter reporter = ReporterHolder.reporter;
            reporter.batchSize = threshold;
            reporter.init(context);
            ((Runnable) owner).run();
        } else if (kind == 4) {
            ReportManager manager = (ReportManager) owner;
            manager.scheduledUpload = null;
            manager.uploadEvents(threshold, context);
        }
    }
}
