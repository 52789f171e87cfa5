package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RunActionCoroutine extends zg.i implements Function2 {
    public final Runnable action;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RunActionCoroutine) create((qh.d0_2) scope, (xg.a_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        yg.a_2 coroutineSingletons = yg.a_2.COROUTINE_SUSPENDED;
        tg.q_2.b(result);
        // Runs the action once per started instance; an exception from run() is not caught here.
        action.run();
        return Unit.a;
    }

    public RunActionCoroutine(Runnable action, xg.a_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final xg.a_2 create(Object value, xg.a_2 continuation) {
        return new RunActionCoroutine(action, continuation);
    }
}
