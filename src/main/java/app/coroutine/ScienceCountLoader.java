/*
 * Turns the outcome of a request into an integer on the science view model's countData. invoke
 * passes its first argument to create, which stores it in result; invokeSuspend then sets
 * countData to the code of an ApiResponseException, or to -1 for any other outcome.
 */
package app.coroutine;

import androidx.lifecycle.MutableLiveData;

import com.fentevan.health.ui.viewmodel.ScienceViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.network.ApiResponseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScienceCountLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScienceViewModel viewModel;

    public ScienceCountLoader(ScienceViewModel scienceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = scienceViewModel;
    }

    /**
     * Holds the first argument given to invoke; it is set only in create, so it is null on an
     * instance built by the constructor alone.
     */
    public Object result;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScienceCountLoader loader = new ScienceCountLoader(this.viewModel, continuation);
        // Unlike the scope argument of similar coroutines, the argument here is kept, because
        // invokeSuspend decides on it.
        loader.result = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object outcome, Object continuation) {
        // The argument is not cast, so it may be any object, including null.
        return ((ScienceCountLoader) create(outcome, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object outcome = this.result;
        // For an exception with code 404 countData becomes 404.
        if (outcome instanceof ApiResponseException) {
            MutableLiveData countData = this.viewModel.countData;
            countData.setValue(new Integer(((ApiResponseException) outcome).code));
        } else {
            // Null and every other object, including other exception types, land here.
            this.viewModel.countData.setValue(new Integer(-1));
        }
        return Unit.INSTANCE;
    }
}
