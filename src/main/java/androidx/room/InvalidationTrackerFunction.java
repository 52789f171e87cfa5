/*
 * Wraps an InvalidationTracker as a no-argument function whose kind picks one of three static
 * tracker callbacks: kind 0 reports a scheduled refresh, kind 1 a completed refresh, and any other
 * kind checks whether a refresh is allowed.
 */
package androidx.room;

import kotlin.jvm.functions.Function0;

public final class InvalidationTrackerFunction implements Function0 {
    public final InvalidationTracker tracker;
    public final int kind;

    public InvalidationTrackerFunction(InvalidationTracker invalidationTracker, int i) {
        this.kind = i;
        this.tracker = invalidationTracker;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        InvalidationTracker this_ = this.tracker;
        switch (i) {
            case 0:
                return InvalidationTracker.notifyRefreshScheduled(this_);
            case 1:
                return InvalidationTracker.notifyRefreshCompleted(this_);
            // Every kind other than 0 and 1, negatives included, reaches this check.
            default:
                return InvalidationTracker.checkRefreshAllowed(this_);
        }
    }
}
