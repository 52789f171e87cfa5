/*
 * Sets a list on the pressure model's pulseData from a coroutine. invoke builds a fresh instance
 * through create, and invokeSuspend rethrows any failure it was resumed with before setting the
 * value.
 */
package app.coroutine;

import com.fentevan.health.ui.viewmodel.PressureModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PressureListPublisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PressureModel model;

    public final ArrayList list;

    public PressureListPublisher(PressureModel pressureModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.model = pressureModel;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PressureListPublisher(this.model, this.list, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PressureListPublisher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The list is set by reference, so later changes the caller makes to it are seen by
        // readers of pulseData. setValue must be called on the main thread.
        model.pulseData.setValue(list);
        return Unit.INSTANCE;
    }
}
