/*
 * Sets the model's recordData to the given record id, boxed as a Long, and returns Unit without
 * suspending. create copies the id and model into a new instance tied to the supplied
 * continuation, and invoke runs that copy straight away, so each launch works on its own instance.
 */
package app.coroutine;

import com.fentevan.health.ui.viewmodel.HeartRateRecordDetailsModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HeartRateRecordIdPost extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeartRateRecordDetailsModel model;
    public final long recordId;

    public HeartRateRecordIdPost(long recordId, HeartRateRecordDetailsModel heartRateRecordDetailsModel, Continuation continuation) {
        super(2, continuation);
        this.model = heartRateRecordDetailsModel;
        this.recordId = recordId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HeartRateRecordIdPost(this.recordId, this.model, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((HeartRateRecordIdPost) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // setValue on LiveData must be called on the main thread, so this lambda has to be run on
        // a main dispatcher.
        this.model.recordData.setValue(new Long(this.recordId));
        return Unit.INSTANCE;
    }
}
