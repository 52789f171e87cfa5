/*
 * Resumption state for BreatheViewModel.prepareSounds. It holds the label, the last result and a
 * saved iterator, and re-enters that method with itself when resumed.
 */
package app.coroutine;

import com.fentevan.health.ui.viewmodel.BreatheViewModel;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BreatheContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int label;
    public Object result;
    public final BreatheViewModel viewModel;

    public BreatheContinuation(BreatheViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume, so prepareSounds picks up this object
        // and its fields instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return BreatheViewModel.prepareSounds(this.viewModel, null, this);
    }
}
