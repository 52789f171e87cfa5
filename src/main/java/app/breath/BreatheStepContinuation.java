/*
 * Holds the suspended state of BreatheGoActivity.runReadyCountdown: label marks the resume point,
 * result carries the resume value and savedIndex keeps an int across suspensions.
 */
package app.breath;

import com.fentevan.health.ui.activity.breath.BreatheGoActivity;

public final class BreatheStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BreatheGoActivity activity;
    public int savedIndex;
    public Object result;
    public int label;

    public BreatheStepContinuation(BreatheGoActivity breatheGoActivity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.activity = breatheGoActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so the suspend function continues where it stopped.
        this.label |= Integer.MIN_VALUE;
        // Calls runReadyCountdown again with this object so it resumes from the stored label.
        return BreatheGoActivity.runReadyCountdown(this.activity, this);
    }
}
