package androidx.work.impl;

import android.content.Context;

import ads.core.AdInitReporter;

/**
 * The app's own task under a shrunk name (not WorkManager's). Kind 5: the delayed init that
 * AdInitReporter.scheduleDelayedInit scheduled is due; init is reported again, and registration
 * only where it was flagged as needed.
 */
public final class b implements Runnable {
    private final Object owner;
    private final Context context;
    private final boolean immediate;
    private final int kind;

    public b(Object owner, Context context, boolean immediate, int kind) {
        this.owner = owner;
        this.context = context;
        this.immediate = immediate;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            AdInitReporter.reportSdkInitAndRegister((AdInitReporter) owner, context, immediate, true);
        }
    }
}
