/*
 * Coroutine body whose single step starts a stored AnimatorSet. invoke turns a scope and a
 * completion into a new instance through create, then calls invokeSuspend with Unit, which starts
 * the set and completes without suspending.
 */
package app.dialog;

import android.animation.AnimatorSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartAnimatorSetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimatorSet animatorSet;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartAnimatorSetCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the incoming result is rethrown first, which leaves the animation
        // unstarted.
        kotlin.ResultKt.throwOnFailure(result);
        animatorSet.start();
        return Unit.INSTANCE;
    }

    public StartAnimatorSetCoroutine(AnimatorSet animatorSet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        // The set is held by reference and is never null-checked before start.
        this.animatorSet = animatorSet;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new StartAnimatorSetCoroutine(animatorSet, continuation);
    }
}
