/*
 * Runs PressureResultActivity.bindIndexData with the stored PressureStats as the body of a
 * two-argument Kotlin suspend lambda. create copies the lambda with its captured activity and data
 * onto a new continuation, and invoke runs that copy's invokeSuspend with Unit. invokeSuspend
 * rethrows a failed result passed in, then performs the single bind and returns Unit without
 * suspending.
 */
package app.result.callbacks;

import com.fentevan.health.ui.activity.result.PressureResultActivity;

import app.torvimex.chat.PressureStats;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class PressureResultSuspendAction extends SuspendLambda
    implements Function2<Object, Object, Object> {
    public final PressureResultActivity activity;
    public final PressureStats data;

    public PressureResultSuspendAction(PressureResultActivity activity, PressureStats data, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.data = data;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new PressureResultSuspendAction(this.activity, this.data, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PressureResultSuspendAction) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.activity.bindIndexData(this.data);
        return Unit.INSTANCE;
    }
}
