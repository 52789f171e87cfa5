/*
 * Resumption state for HeartRateRecordModel.buildBarEntries. Besides the label and the result, it
 * carries a listener, a page number and two flags across suspensions, and on resume it calls
 * buildBarEntries again with itself.
 */
package app.coroutine;

import app.torvimex.chat.ActivityStatus;

import com.fentevan.health.ui.viewmodel.HeartRateRecordModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HeartRateRecordLoadContinuation extends ContinuationImpl {
    public boolean forceLoad;
    public boolean isRefresh;
    public ActivityStatus listener;
    public int page;
    public int label;
    public Object result;
    public final HeartRateRecordModel model;

    public HeartRateRecordLoadContinuation(HeartRateRecordModel model, Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, so buildBarEntries reads its state from this object rather
        // than starting a new run.
        this.label |= Integer.MIN_VALUE;
        return this.model.buildBarEntries(null, 0, false, false, this);
    }
}
