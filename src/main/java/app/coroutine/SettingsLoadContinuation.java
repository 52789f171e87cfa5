/*
 * Resumption state for SettingsViewModel.loadSettings. It holds the label and the last result and
 * calls loadSettings again with itself on resume.
 */
package app.coroutine;

import com.fentevan.health.ui.viewmodel.SettingsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsViewModel model;

    public SettingsLoadContinuation(SettingsViewModel model, Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so loadSettings continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.model.loadSettings(this);
    }
}
