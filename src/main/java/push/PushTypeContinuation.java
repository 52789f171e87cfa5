/*
 * Keeps the suspended state of PushScheduler.dispatchPush, with Context and PushType slots beside
 * the result and label, and on resumption re-enters that method with null for both parameters and
 * itself as continuation.
 */
package push;

import android.content.Context;

import com.fentevan.health.model.PushType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PushTypeContinuation extends ContinuationImpl {
    public Context context;
    public PushType pushType;
    public Object result;
    public int label;
    public final PushScheduler service;

    public PushTypeContinuation(PushScheduler schedulerService, Continuation continuation) {
        super(continuation);
        this.service = schedulerService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit keeps the lower 31 bits, so label 2 becomes -2147483646 while
        // still encoding 2.
        this.label |= Integer.MIN_VALUE;
        return this.service.dispatchPush(null, null, this);
    }
}
