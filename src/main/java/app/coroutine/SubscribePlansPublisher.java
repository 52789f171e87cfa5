/*
 * Sets a list of plans on the subscribe view model from a coroutine. invoke builds a fresh
 * instance through create, and invokeSuspend rethrows any failure it was resumed with before
 * setting the value.
 */
package app.coroutine;

import com.fentevan.health.ui.viewmodel.SubscribeViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Publishes subscription plans on the model's goodsData.
 */
public final class SubscribePlansPublisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList list;

    public final SubscribeViewModel model;

    /**
     * Both values are stored as given; nothing here checks them for null.
     */
    public SubscribePlansPublisher(SubscribeViewModel subscribeViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.model = subscribeViewModel;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscribePlansPublisher(this.model, this.list, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubscribePlansPublisher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The list is set by reference, so later changes the caller makes to it are seen by
        // observers; setValue must be called on the main thread.
        model.getGoodsList().setValue(this.list);
        return Unit.INSTANCE;
    }
}
