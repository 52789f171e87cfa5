/*
 * Reports a loaded science list to ScienceViewModel, or an error code when nothing usable came
 * back. create saves the coroutine scope it is given into the scope field. invokeSuspend then
 * posts the list to listData, or posts -1 to errorData if either the scope or the list is null.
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

import app.event.AdUtils;

public final class ScienceLoadData extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList list;
    public Object scope;
    public final ScienceViewModel viewModel;

    public ScienceLoadData(ScienceViewModel viewModel, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.list = list;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScienceLoadData scienceLoadData = new ScienceLoadData(this.viewModel, this.list, continuation);
        // scope is set only here, so an instance run without going through create always takes the
        // error path.
        scienceLoadData.scope = obj;
        return scienceLoadData;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ScienceLoadData) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AdUtils.logDebug("=loadData=2", "PressureLog");
        // A null list and a missing scope are treated alike: both post -1 rather than an empty
        // list.
        if (coroutineScope == null || this.list == null) {
            this.viewModel.errorData.setValue(new Integer(-1));
        } else {
            this.viewModel.listData.setValue(this.list);
        }
        return Unit.INSTANCE;
    }
}
