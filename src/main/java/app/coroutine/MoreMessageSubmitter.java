/*
 * Publishes the More screen's message list to the view model's messageData. invokeSuspend sets
 * null on messageData when the list is empty and otherwise sets the result of
 * CollectionUtils.copyList on it.
 */
package app.coroutine;

import com.fentevan.health.ui.viewmodel.MoreViewModel;
import collect.base.CollectionUtils;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoreMessageSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;

    public final MoreViewModel model;

    public MoreMessageSubmitter(List list, MoreViewModel moreViewModel, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.model = moreViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoreMessageSubmitter(this.items, this.model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MoreMessageSubmitter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // items must not be null, since isEmpty is called on it without a check.
        if (items.isEmpty()) {
            // An empty list yields null, not an empty list, so observers must treat null as no
            // messages.
            model.messageData.setValue(null);
        } else {
            // setValue must be called on the main thread, so this coroutine has to run there.
            model.messageData.setValue(CollectionUtils.copyList(this.items));
        }
        return Unit.INSTANCE;
    }
}
