/*
 * Runs a deferred action built from two objects and a boolean flag; for the kinds handled here it
 * has an AdInitReporter report with a Context and that flag.
 */
package androidx.work.impl;

import android.content.Context;

import ads.core.AdInitReporter;

public final class WorkRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int kind;

    public WorkRunnable(Object first, Object second, boolean z, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.flag = z;
    }

    /**
     * The three constructors differ only in parameter order and fill the same four fields, so each
     * argument ordering yields an identical runnable.
     */
    public WorkRunnable(boolean z, Object first, Object second, int i) {
        this.kind = i;
        this.flag = z;
        this.first = first;
        this.second = second;
    }

    public WorkRunnable(Object first, boolean z, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.flag = z;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean z = this.flag;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Every kind value reaches the default branch, which requires first to be an
        // AdInitReporter and second a Context.
        switch (i) {
            // Kinds 0-4 ran the libraries' own runnables (WorkManager, AppLovin, Firebase Messaging),
            // built by no file here: WorkRunnableLibraryCopies.java
            default:
                ((AdInitReporter) firstValue).report((Context) secondValue, z);
                return;
        }
    }
}
