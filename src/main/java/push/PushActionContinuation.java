/*
 * Keeps the suspended state of PushScheduler.tryPushSlot, with slots for a PushAction, a step
 * counter and a timestamp, and on resumption re-enters that method with null, 0, null and null
 * before this continuation.
 */
package push;

import com.fentevan.health.model.PushAction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PushActionContinuation extends ContinuationImpl {
    public PushAction action;
    public Object result;
    public int step;
    public long timestamp;
    public int label;
    public final PushScheduler service;

    public PushActionContinuation(PushScheduler schedulerService, Continuation continuation) {
        super(continuation);
        this.service = schedulerService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is the only bit changed; a label of 1 reads -2147483647 afterwards with 1
        // still in its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.service.tryPushSlot(null, 0, null, null, this);
    }
}
