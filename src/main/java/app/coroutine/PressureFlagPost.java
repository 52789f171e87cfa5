/*
 * Sets PressureModel.diastolicData to true and returns Unit without suspending. create builds a
 * new copy bound to the given continuation, and invoke runs that copy at once, so each launch
 * starts from a fresh instance.
 */
package app.coroutine;

import com.fentevan.health.ui.viewmodel.PressureModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PressureFlagPost extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PressureModel model;

    public PressureFlagPost(PressureModel pressureModel, Continuation continuation) {
        super(2, continuation);
        this.model = pressureModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PressureFlagPost(this.model, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PressureFlagPost) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // setValue must run on the main thread, so callers need to launch this on a main
        // dispatcher.
        this.model.diastolicData.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
