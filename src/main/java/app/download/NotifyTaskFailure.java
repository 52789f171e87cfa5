/*
 * Coroutine body that passes an existing Throwable to the request registered under a key. The
 * request is fetched from DownloadRegistry only when the body runs. If one is found, its
 * ErrorCallback.onError receives the key and the stored error unchanged. invoke copies the lambda
 * through create and runs it right away with Unit.
 */
package app.download;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.coroutine.ErrorCallback;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyTaskFailure extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable error;
    public final String key;

    /**
     * The error is kept as given and later handed to onError without wrapping.
     */
    public NotifyTaskFailure(String str, Throwable th, Continuation continuation) {
        super(2, continuation);
        this.key = str;
        this.error = th;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ConcurrentHashMap requests = DownloadRegistry.requests;
        // The request is resolved when the body runs, so one removed from the registry before then
        // gets no callback.
        DownloadRequest request = DownloadRegistry.getRequest(this.key);
        DownloadRequest downloadRequest = request;
        // With no registered request the body returns null instead of Unit and notifies nobody.
        if (downloadRequest == null) {
            return null;
        }
        ((ErrorCallback) downloadRequest).onError(this.key, this.error);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyTaskFailure) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new NotifyTaskFailure(this.key, this.error, continuation);
    }
}
