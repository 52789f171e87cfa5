/*
 * Runs as a coroutine body that tells an AdDisplayCallback the ad has closed. invoke builds a
 * fresh instance through create and runs invokeSuspend once with Unit, which notifies the listener
 * and finishes without ever suspending.
 */
package ad.reward;

import app.ads2.AdDisplayCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClosePopupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AdDisplayCallback listener;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation works on a new copy bound to the given completion, so one instance can
        // be launched more than once.
        return ((ClosePopupCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so onClose is not called in that case.
        kotlin.ResultKt.throwOnFailure(result);
        AdDisplayCallback listener = this.listener;
        // A null listener turns the body into a no-op that still completes with Unit.
        if (listener != null) {
            listener.onClose();
        }
        return Unit.INSTANCE;
    }

    public ClosePopupCoroutine(AdDisplayCallback listener, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ClosePopupCoroutine(listener, continuation);
    }
}
