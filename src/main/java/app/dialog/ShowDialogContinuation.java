/*
 * Holds the suspended state of Companion.show. The fields keep its locals and label across a
 * suspension, and invokeSuspend re-enters show with this object when the coroutine resumes.
 */
package app.dialog;

import android.app.Activity;

import app.breath.Companion;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowDialogContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Activity activity;
    public Function0 action;
    public Function1 callback;
    public Object result;
    public int label;
    public final Companion companion;

    public ShowDialogContinuation(Companion companion, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.companion = companion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result stores the value the coroutine resumed with before show is re-entered.
        this.result = result;
        // The sign bit tells show() that it is being resumed.
        label |= 0x80000000;
        return companion.show(null, null, null, this);
    }
}
