/*
 * Sets the pressure model's systolic LiveData to true from a coroutine. invoke builds a fresh
 * instance through create, and invokeSuspend rethrows any failure before setting the value.
 */
package app.coroutine;

import com.fentevan.health.ui.viewmodel.PressureModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PressureLoadingFlag extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PressureModel model;

    public PressureLoadingFlag(PressureModel pressureModel, Continuation continuation) {
        super(2, continuation);
        this.model = pressureModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PressureLoadingFlag(this.model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PressureLoadingFlag) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only true is ever set here; nothing in this coroutine sets it back to false. setValue
        // must be called on the main thread.
        model.getSystolicData().setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
