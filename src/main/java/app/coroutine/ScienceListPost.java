/*
 * Sets ScienceViewModel.extraListData to the given list and returns Unit without suspending.
 * Unlike ScienceLoadData, it does no null check, so a null list is posted as null. create and
 * invoke rebuild the lambda for the caller's continuation and run it at once.
 */
package app.coroutine;

import com.fentevan.health.ui.viewmodel.ScienceViewModel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScienceListPost extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList list;
    public final ScienceViewModel viewModel;

    public ScienceListPost(ScienceViewModel scienceViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = scienceViewModel;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScienceListPost(this.viewModel, this.list, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ScienceListPost) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // setValue must be called on the main thread, so this has to run under a main dispatcher.
        this.viewModel.extraListData.setValue(this.list);
        return Unit.INSTANCE;
    }
}
