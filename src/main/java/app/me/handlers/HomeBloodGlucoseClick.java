/*
 * Coroutine body that routes a tap on the home screen's blood glucose card. It is built with an
 * action value and the home fragment. When launched, it logs an analytics event and opens either
 * the record history or the record details screen from the fragment's host activity. It finishes
 * in one step without suspending and always returns Unit.
 */
package app.me.handlers;

import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordActivity;
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity;
import com.fentevan.health.ui.fragment.home.HomeFragment;
import com.frame.mvvm.base.fragment.BaseVmFragment;

import bloodglucose.DetailsFrom;
import static ad.bid.AppHelper.startBloodGlucoseRecordDetails;
import app.tracking.Analytics;
import app.util.AppHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeBloodGlucoseClick extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Only the sign matters. A value above zero opens the history screen, while zero or a negative
     * value opens the details screen with DetailsFrom.HOME.
     */
    public final int action;

    public final HomeFragment fragment;

    public HomeBloodGlucoseClick(int i, HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so the captured action and fragment go
        // with the new continuation. It then runs that instance with Unit as the resume value.
        return ((HomeBloodGlucoseClick) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeBloodGlucoseClick(this.action, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed result, so a failure never reaches the
        // navigation below.
        ResultKt.throwOnFailure(obj);
        int i = this.action;
        HomeFragment homeFragment = this.fragment;
        if (i > 0) {
            Analytics.logEvent("Home_BS_Click_History", false);
            int i2 = BloodGlucoseRecordActivity.DEFAULT_VALUE;
            AppHelper.openBloodGlucoseRecord(((BaseVmFragment) homeFragment).getHostActivity());
        } else {
            Analytics.logEvent("Home_BS_Click", false);
            int i4 = BloodGlucoseRecordDetailsActivity.DEFAULT_VALUE;
            startBloodGlucoseRecordDetails(((BaseVmFragment) homeFragment).getHostActivity(), DetailsFrom.HOME);
        }
        return Unit.INSTANCE;
    }
}
