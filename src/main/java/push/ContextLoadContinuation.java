/*
 * Keeps the suspended state of PushScheduler.pushDailyReport; on resumption it stores the resumed
 * value, flags its label, and re-enters that method with null for the context parameter and itself
 * as continuation.
 */
package push;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextLoadContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final PushScheduler service;

    public ContextLoadContinuation(PushScheduler schedulerService, Continuation continuation) {
        super(continuation);
        this.service = schedulerService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the lower 31 bits of label keep whatever step value was
        // stored before suspension.
        this.label |= Integer.MIN_VALUE;
        return this.service.pushDailyReport(null, this);
    }
}
