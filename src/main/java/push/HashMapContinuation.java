/*
 * Keeps the suspended state of the static PushScheduler.buildPushSchedule, with a HashMap slot
 * alongside the result and label, and on resumption calls it again passing the scheduler and this
 * object.
 */
package push;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HashMapContinuation extends ContinuationImpl {
    public HashMap cache;
    public Object result;
    public int label;
    public final PushScheduler service;

    public HashMapContinuation(PushScheduler schedulerService, Continuation continuation) {
        super(continuation);
        this.service = schedulerService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits intact, e.g. label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return PushScheduler.buildPushSchedule(this.service, this);
    }
}
