/*
 * Continuation object for AppHelper.downloadFile. When resumed, it stores the value in result and
 * sets label's sign bit. It then calls downloadFile on the stored starter with null and zero
 * arguments and itself as the continuation, so the state on that call comes from this object.
 */
package app.download;

import ad.bid.AppHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The helper whose downloadFile is re-entered on each resumption.
     */
    public final AppHelper starter;
    public String path;
    public int label;

    public FetchContinuation(AppHelper appHelper, Continuation continuation) {
        super(continuation);
        this.starter = appHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.starter.downloadFile(null, null, null, 0L, null, this);
    }
}
