/*
 * Resumption state for TorviMexChatViewModel.refreshMessages. It holds the label and the last
 * result and re-enters that method with itself on resume.
 */
package app.coroutine;

import com.fentevan.health.ui.viewmodel.TorviMexChatViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TorviMexChatContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TorviMexChatViewModel viewModel;

    public TorviMexChatContinuation(TorviMexChatViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so refreshMessages continues from this object rather than
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return TorviMexChatViewModel.refreshMessages(this.viewModel, this);
    }
}
