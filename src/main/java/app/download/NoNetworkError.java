/*
 * Coroutine body that tells one request there is no network. Running it casts the stored request
 * to ErrorCallback and calls onError with the key and a Throwable saying "no network". invoke
 * builds a copy through create for the given continuation and runs it straight away with Unit, so
 * each launch has its own state.
 */
package app.download;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.coroutine.ErrorCallback;
import kotlinx.coroutines.CoroutineScope;

public final class NoNetworkError extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadRequest request;
    public final String key;

    /**
     * request must implement ErrorCallback; the cast in invokeSuspend fails with
     * ClassCastException otherwise.
     */
    public NoNetworkError(DownloadRequest downloadRequest, String str, Continuation continuation) {
        super(2, continuation);
        this.request = downloadRequest;
        this.key = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before any callback is made.
        ResultKt.throwOnFailure(obj);
        ((ErrorCallback) this.request).onError(this.key, new Throwable("no network"));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NoNetworkError) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new NoNetworkError(this.request, this.key, continuation);
    }
}
