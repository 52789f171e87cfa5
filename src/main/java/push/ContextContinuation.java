/*
 * Keeps the suspended state of PushScheduler.pushLockReport, holding the resumed result, a label
 * and a Context slot, and on resumption re-enters that method with itself as the continuation.
 */
package push;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final PushScheduler service;

    public ContextContinuation(PushScheduler schedulerService, Continuation continuation) {
        super(continuation);
        this.service = schedulerService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes -2147483646
        // while its low bits still read 2.
        this.label |= Integer.MIN_VALUE;
        return this.service.pushLockReport(null, this);
    }
}
