/*
 * Holds the suspended state of BreatheGoActivity.runBreathCycle: label marks the resume point,
 * result holds the value it resumes with, and savedIndex and savedIterator keep loop state across
 * suspensions.
 */
package app.breath;

import com.fentevan.health.ui.activity.breath.BreatheGoActivity;

import java.util.Iterator;

public final class BreatheGoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BreatheGoActivity activity;
    public int savedIndex;
    public Iterator savedIterator;
    public Object result;
    public int label;

    public BreatheGoContinuation(BreatheGoActivity breatheGoActivity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.activity = breatheGoActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so the suspend function continues where it stopped.
        this.label |= Integer.MIN_VALUE;
        // Re-enters runBreathCycle with this same object, so that method finds its saved state
        // here instead of starting over.
        return BreatheGoActivity.runBreathCycle(this.activity, this);
    }
}
