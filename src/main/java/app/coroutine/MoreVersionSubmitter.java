/*
 * Publishes the More screen's version list to the view model's versionData. invokeSuspend sets
 * null on versionData when the list is empty and otherwise sets the result of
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

public final class MoreVersionSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;

    public final MoreViewModel model;

    public MoreVersionSubmitter(List list, MoreViewModel moreViewModel, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.model = moreViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoreVersionSubmitter(this.items, this.model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MoreVersionSubmitter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // items must not be null, since isEmpty is called on it without a check.
        if (items.isEmpty()) {
            // An empty list yields null, not an empty list, so observers must treat null as no
            // version entries.
            this.model.versionData.setValue(null);
        } else {
            // setValue must be called on the main thread, so this coroutine has to run there.
            this.model.versionData.setValue(CollectionUtils.copyList(this.items));
        }
        return Unit.INSTANCE;
    }
}
