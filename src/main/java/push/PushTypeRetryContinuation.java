/*
 * Keeps the suspended state of PushScheduler.pushMeasure with Context and PushType slots, and on
 * resumption records the value, flags the label and re-enters that method with null for both
 * parameters.
 */
package push;

import android.content.Context;

import com.fentevan.health.model.PushType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PushTypeRetryContinuation extends ContinuationImpl {
    public Context context;
    public PushType pushType;
    public Object result;
    public int label;
    public final PushScheduler service;

    public PushTypeRetryContinuation(PushScheduler schedulerService, Continuation continuation) {
        super(continuation);
        this.service = schedulerService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and nothing else, so label 3 becomes
        // -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.service.pushMeasure(null, null, this);
    }
}
