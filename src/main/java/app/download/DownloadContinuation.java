/*
 * Continuation object for DownloadWorker.download. When resumed, it stores the incoming value in
 * result and sets the sign bit of label. It then calls download again with this object as the
 * continuation and null or false for every other argument, so on that call the state travels only
 * through this object.
 */
package app.download;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadContinuation extends ContinuationImpl {
    public String name;
    public String path;
    public DownloadRequest task;
    public long timestamp;
    public String url;
    public Object result;
    public Object input;
    public final DownloadWorker owner;
    public int label;

    /**
     * owner is the worker passed back into download on each resumption.
     */
    public DownloadContinuation(DownloadWorker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return DownloadWorker.download(owner, null, null, null, null, false, null, null, this);
    }
}
