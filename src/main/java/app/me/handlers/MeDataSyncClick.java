/*
 * Coroutine body run when the user taps data sync on the me screen. It logs the Me_DataSyn_Click
 * event and then calls the fragment's syncData, handing it a MeEventAction that wraps the fragment
 * with code 11. It returns Unit without suspending.
 */
package app.me.handlers;

import com.fentevan.health.ui.fragment.home.MeFragment;

import app.tracking.Analytics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MeDataSyncClick extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MeFragment fragment;

    public MeDataSyncClick(MeFragment meFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = meFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MeDataSyncClick) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MeDataSyncClick(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Analytics.logEvent("Me_DataSyn_Click", false);
        // MeDataSyncRetry builds the same action with 12 instead; that integer is the only
        // difference in what syncData receives from the two bodies.
        MeEventAction action = new MeEventAction(this.fragment, 11);
        int i = MeFragment.DEFAULT_VALUE;
        this.fragment.syncData(action);
        return Unit.INSTANCE;
    }
}
