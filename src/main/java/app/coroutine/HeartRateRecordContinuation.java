/*
 * Resumption state for HeartRateRecordDetailsModel.findEffectiveEntity. It keeps the label and the
 * last result and calls the method again with itself when resumed.
 */
package app.coroutine;

import com.fentevan.health.ui.viewmodel.HeartRateRecordDetailsModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HeartRateRecordContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HeartRateRecordDetailsModel model;

    public HeartRateRecordContinuation(HeartRateRecordDetailsModel model, Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so the method continues from this object's saved label.
        this.label |= Integer.MIN_VALUE;
        return this.model.findEffectiveEntity(0L, this);
    }
}
