package app.dialog;

import android.animation.AnimatorSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayAnimatorSetCoroutine extends zg.i implements Function2 {
    public final AnimatorSet animatorSet;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PlayAnimatorSetCoroutine) create((qh.d0_2) scope, (xg.a_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        yg.a_2 coroutineSingletons = yg.a_2.COROUTINE_SUSPENDED;
        tg.q_2.b(result);
        // Starts the set in one step without suspending; create copies only the set, so every run
        // starts the same AnimatorSet.
        animatorSet.start();
        return Unit.a;
    }

    public PlayAnimatorSetCoroutine(AnimatorSet animatorSet, xg.a_2 continuation) {
        super(2, continuation);
        this.animatorSet = animatorSet;
    }

    @Override
    public final xg.a_2 create(Object value, xg.a_2 continuation) {
        return new PlayAnimatorSetCoroutine(animatorSet, continuation);
    }
}
