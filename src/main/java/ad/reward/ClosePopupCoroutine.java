package ad.reward;

import app.ads2.AdDisplayCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import qh.d0_2;

/**
 * One-step coroutine that reports a close to the listener without suspending.
 */
public final class ClosePopupCoroutine extends zg.i implements Function2 {
    public final AdDisplayCallback listener;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClosePopupCoroutine) create((d0_2) scope, (xg.a_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        yg.a_2 coroutineSingletons = yg.a_2.COROUTINE_SUSPENDED;
        tg.q_2.b(result);
        AdDisplayCallback listener = this.listener;
        // A null listener is skipped and the coroutine still completes with Unit.
        if (listener != null) {
            listener.onClose();
        }
        return Unit.a;
    }

    public ClosePopupCoroutine(AdDisplayCallback listener, xg.a_2 continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final xg.a_2 create(Object value, xg.a_2 continuation) {
        // Each start gets a new instance; only the listener carries over and value is ignored.
        return new ClosePopupCoroutine(listener, continuation);
    }
}
