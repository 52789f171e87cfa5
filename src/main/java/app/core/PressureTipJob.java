/*
 * Suspend-lambda body that opens the blood pressure tracker over the activity ActivityStack
 * reports as current. invoke creates a fresh instance through create and runs invokeSuspend on it
 * directly. The body has no suspension point and always returns Unit. If no activity is current,
 * the job ends without opening anything.
 */
package app.core;

import android.app.Activity;

import com.fentevan.health.ui.activity.TrackerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.activity.ActivityStack;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ad.bid.AppHelper;
import app.network.api.PrimaryMetric;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class PressureTipJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public PressureTipJob(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PressureTipJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so no tracker opens after a failure.
        ResultKt.throwOnFailure(result);
        Activity activity = ActivityStack.getCurrentActivity();
        // Nothing opens while no activity is in front, and the job still completes.
        if (activity != null) {
            int marker = TrackerActivity.initMarker;
            AppHelper.openTracker(activity, PrimaryMetric.Pressure);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value passed to create is ignored; only the continuation is kept.
        return new PressureTipJob(continuation);
    }
}
