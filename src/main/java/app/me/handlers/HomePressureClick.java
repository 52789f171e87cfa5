/*
 * Coroutine body for a tap on the home screen's blood pressure card. Given an action value and the
 * home fragment, it logs an analytics event. It then opens the pressure record list when the value
 * is positive, or the add-pressure screen otherwise, both started from the fragment's host
 * activity. It completes in one step and returns Unit.
 */
package app.me.handlers;

import com.fentevan.health.ui.activity.pressure.AddPressureActivity;
import com.fentevan.health.ui.activity.pressure.PressureRecordActivity;
import com.fentevan.health.ui.fragment.home.HomeFragment;
import com.frame.mvvm.base.fragment.BaseVmFragment;

import app.breath.Companion;
import app.tracking.Analytics;
import bp.ui.pressure.TrackerSource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomePressureClick extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Checked only as greater than zero: 1 leads to the record list, while 0 or -1 leads to the
     * entry screen.
     */
    public final int action;

    public final HomeFragment fragment;

    public HomePressureClick(int i, HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh instance built by create and resumed with Unit, so this object is never the
        // one that executes the body.
        return ((HomePressureClick) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomePressureClick(this.action, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, and no event is logged.
        ResultKt.throwOnFailure(obj);
        int i = this.action;
        HomeFragment homeFragment = this.fragment;
        if (i > 0) {
            Analytics.logEvent("Home_BP_Click_History", false);
            PressureRecordActivity.start(((BaseVmFragment) homeFragment).getHostActivity());
        } else {
            Analytics.logEvent("Home_BP_Click", false);
            Companion launcher = AddPressureActivity.companion;
            AddPressureActivity.start(((BaseVmFragment) homeFragment).getHostActivity(), TrackerSource.Home, null);
        }
        return Unit.INSTANCE;
    }
}
