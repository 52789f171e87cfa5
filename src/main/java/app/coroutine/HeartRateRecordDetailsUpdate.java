/*
 * Main-thread step that publishes heart-rate details: it sets the model's detailsData to the
 * entity when the list has items, and to null when the list is empty. invoke builds a fresh copy
 * bound to the caller's continuation through create and runs it at once. The body never suspends
 * and returns Unit.
 */
package app.coroutine;

import com.fentevan.health.db.entity.HeartRateEntity;
import com.fentevan.health.ui.viewmodel.HeartRateRecordDetailsModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HeartRateRecordDetailsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeartRateEntity entity;
    public final List<HeartRateEntity> list;
    public final HeartRateRecordDetailsModel model;

    public HeartRateRecordDetailsUpdate(List<HeartRateEntity> list, HeartRateRecordDetailsModel heartRateRecordDetailsModel, HeartRateEntity heartRateEntity, Continuation continuation) {
        super(2, continuation);
        this.list = list;
        this.model = heartRateRecordDetailsModel;
        this.entity = heartRateEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HeartRateRecordDetailsUpdate(this.list, this.model, this.entity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((HeartRateRecordDetailsUpdate) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the incoming value is a failed Result, so a failure passed in
        // is not swallowed before the LiveData is touched.
        ResultKt.throwOnFailure(obj);
        if (!this.list.isEmpty()) {
            this.model.detailsData.setValue(this.entity);
        } else {
            this.model.detailsData.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
