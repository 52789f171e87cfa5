/*
 * Kotlin SuspendLambda whose body replaces the contents of the activity's brand adapter with a
 * captured list. invoke builds a fresh instance bound to the passed continuation through create
 * and runs invokeSuspend on it at once. invokeSuspend rethrows a failed resume value and otherwise
 * calls setList a single time, with no suspension point, then finishes with Unit.
 */
package com.fentevan.health.business.health.ui;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Coroutine step that hands the brand list to the activity's adapter.
public final class HealthBrandListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HealthBrandActivity activity;
    public final List brands;

    public HealthBrandListUpdater(HealthBrandActivity activity, List list, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.activity = activity;
        this.brands = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((HealthBrandListUpdater) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HealthBrandListUpdater(this.activity, this.brands, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume that carries an exception is rethrown here, before the adapter is touched.
        ResultKt.throwOnFailure(obj);
        this.activity.brandAdapter.getValue().setList((Collection) this.brands);
        return Unit.INSTANCE;
    }
}
