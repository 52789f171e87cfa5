package app.core;

import android.app.Activity;

import com.fentevan.health.ui.activity.TrackerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.activity.ActivityStack;
import app.continuation.Continuation2;
import app.coroutine2.SuspendLambda;
import app.coroutines.impl.CoroutineSingletons;
import ad.bid.AppHelper;
import app.network.api.PrimaryMetric;
import app.result.ResultKt;
import app.scope.CoroutineScope;

/**
 * One-shot body that opens the tracker for PrimaryMetric.HeartRate on the current activity. It
 * never suspends.
 */
public final class HeartRateTipJob extends SuspendLambda implements Function2 {
    public HeartRateTipJob(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create, bound to the given continuation.
        return ((HeartRateTipJob)this.create((CoroutineScope)scope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // If there is no current activity, nothing opens and the job still returns Unit.
        Activity activity = ActivityStack.getCurrentActivity();
        if (activity != null) {
            int marker = TrackerActivity.initMarker;
            AppHelper.openTracker(activity, PrimaryMetric.HeartRate);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new HeartRateTipJob(continuation);
    }
}
