/*
 * Coroutine body launched for a tap on the home screen's heart rate card. It holds an action value
 * and the home fragment and logs one of two analytics events. It then starts either the heart rate
 * record list or the measuring screen tagged with TrackerType.Home, both from the fragment's host
 * activity. Nothing suspends, so the result is always Unit.
 */
package app.me.handlers;

import com.fentevan.health.ui.activity.heartrate.HeartRateActivity;
import com.fentevan.health.ui.activity.heartrate.HeartRateRecordActivity;
import com.fentevan.health.ui.fragment.home.HomeFragment;
import com.frame.mvvm.base.fragment.BaseVmFragment;

import app.breath.ActivityNavigator;
import app.heartrate.callbacks2.TrackerType;
import app.tracking.Analytics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeHeartRateClick extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Positive values take the history branch; zero and negatives fall through to the measurement
     * screen. For example, 3 logs Home_HR_Click_History, while 0 logs Home_HR_Click.
     */
    public final int action;

    public final HomeFragment fragment;

    public HomeHeartRateClick(int i, HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeHeartRateClick) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Called by invoke on every launch. Passing the same action and fragment gives the new
        // instance exactly this one's behaviour.
        return new HomeHeartRateClick(this.action, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Surfaces any failure delivered through the resume value before navigation starts.
        ResultKt.throwOnFailure(obj);
        int i = this.action;
        HomeFragment homeFragment = this.fragment;
        if (i > 0) {
            Analytics.logEvent("Home_HR_Click_History", false);
            HeartRateRecordActivity.start(((BaseVmFragment) homeFragment).getHostActivity());
        } else {
            Analytics.logEvent("Home_HR_Click", false);
            int i2 = HeartRateActivity.INITIAL_STATE;
            ActivityNavigator.openHeartRate(((BaseVmFragment) homeFragment).getHostActivity(), TrackerType.Home);
        }
        return Unit.INSTANCE;
    }
}
