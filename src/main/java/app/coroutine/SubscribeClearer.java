/*
 * Clears the subscribe view model's pay result from a coroutine. invoke builds a fresh instance
 * through create, and invokeSuspend rethrows any failure it was resumed with before setting null.
 */
package app.coroutine;

import com.fentevan.health.ui.viewmodel.SubscribeViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscribeClearer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscribeViewModel model;

    public SubscribeClearer(SubscribeViewModel subscribeViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = subscribeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the model is carried into the new instance; the scope argument is ignored.
        return new SubscribeClearer(this.model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubscribeClearer) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Observers of payResult receive null here and must handle it. setValue must be called on
        // the main thread.
        this.model.getPayResult().setValue(null);
        return Unit.INSTANCE;
    }
}
