/*
 * Publishes the More screen's profile list to the view model's profileData. invokeSuspend sets
 * null on profileData when the list is empty and otherwise sets the result of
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

public final class MoreProfileSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;

    public final MoreViewModel model;

    public MoreProfileSubmitter(List list, MoreViewModel moreViewModel, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.model = moreViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoreProfileSubmitter(this.items, this.model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MoreProfileSubmitter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // items must not be null, since isEmpty is called on it without a check.
        if (items.isEmpty()) {
            // An empty list yields null, not an empty list, so observers must treat null as no
            // profile entries.
            model.profileData.setValue(null);
        } else {
            // setValue must be called on the main thread, so this coroutine has to run there.
            model.profileData.setValue(CollectionUtils.copyList(this.items));
        }
        return Unit.INSTANCE;
    }
}
