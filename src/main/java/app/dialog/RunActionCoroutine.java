/*
 * Runs a stored Runnable once as a coroutine body. invoke binds a fresh instance to the completion
 * through create, and invokeSuspend runs the action synchronously and returns Unit.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RunActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Runnable action;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RunActionCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so the action is skipped.
        kotlin.ResultKt.throwOnFailure(result);
        // Exceptions from run propagate out of the coroutine, and a null action fails here with
        // NullPointerException.
        action.run();
        return Unit.INSTANCE;
    }

    public RunActionCoroutine(Runnable action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RunActionCoroutine(action, continuation);
    }
}
