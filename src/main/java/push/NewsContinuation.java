/*
 * Keeps the suspended state of PushScheduler.loadCommentHead with a NewsEntity slot; on resumption
 * it records the value, flags the label and re-enters that method with null for both leading
 * parameters.
 */
package push;

import com.fentevan.health.db.entity.NewsEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NewsContinuation extends ContinuationImpl {
    public NewsEntity news;
    public Object result;
    public int label;
    public final PushScheduler service;

    public NewsContinuation(PushScheduler schedulerService, Continuation continuation) {
        super(continuation);
        this.service = schedulerService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the stored step in the lower bits survives, e.g. 3 becomes
        // -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadCommentHead(null, null, this);
    }
}
