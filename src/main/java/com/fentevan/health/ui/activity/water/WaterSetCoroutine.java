/*
 * Coroutine body that loads the stored water reminder times into the water settings activity's
 * time list. invoke builds a fresh copy tied to the given continuation through create and runs it
 * at once with Unit. The body never suspends, so it finishes in that single call and returns Unit.
 */
package com.fentevan.health.ui.activity.water;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.settings.AppPrefs;

import com.fentevan.health.ui.viewmodel.WaterSetViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WaterSetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WaterSetActivity activity;

    public WaterSetCoroutine(WaterSetActivity waterSetActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = waterSetActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance, sharing only the activity reference.
        return new WaterSetCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WaterSetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before the activity is touched.
        ResultKt.throwOnFailure(obj);
        WaterSetActivity waterSetActivity = this.activity;
        WaterSetViewModel viewModel = waterSetActivity.getViewModel();
        // The times are read from AppPrefs when the body runs, so the adapter shows whatever the
        // preferences hold at that moment.
        waterSetActivity.timeAdapter.setList(AppPrefs.userWaterTimes);
        return Unit.INSTANCE;
    }
}
