package com.applovin.impl;

import android.content.Context;

import analytics.ReportManager;
import app.eventqueue.EventQueue;
import batch.EventBatch;

/**
 * The app's own task: a batch upload of
 * ReportManager ended. Sent, its events leave the store and the next batch goes; not sent, the
 * batch stays cached in the queue for the next upload.
 */
public final class BatchUploadedTask implements Runnable {
    public final ReportManager manager;
    public final boolean sent;
    public final EventBatch batch;
    public final Context context;

    public BatchUploadedTask(ReportManager manager, boolean sent, EventBatch batch, Context context) {
        this.manager = manager;
        this.sent = sent;
        this.batch = batch;
        this.context = context;
    }

    @Override
    public final void run() {
        EventQueue queue = manager.eventBuffer;
        if (sent) {
            queue.clearEvents(batch.events);
            if (queue.cachedBatch == batch) {
                queue.cachedBatch = null;
            }
            manager.retryCount = 0;
            manager.uploading.set(false);
            manager.uploadEvents(-1, context);
        } else {
            manager.retryCount++;
            manager.uploading.set(false);
        }
    }
}
