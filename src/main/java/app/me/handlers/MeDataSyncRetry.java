/*
 * Coroutine body that requests the me fragment's data sync again, passing a MeEventAction that
 * carries code 12. Unlike MeDataSyncClick, it logs no analytics event, so a retry is not counted
 * as a sync click.
 */
package app.me.handlers;

import com.fentevan.health.ui.fragment.home.MeFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MeDataSyncRetry extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MeFragment fragment;

    public MeDataSyncRetry(MeFragment meFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = meFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MeDataSyncRetry) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance with the same fragment is built for every launch, and each run calls
        // syncData once.
        return new MeDataSyncRetry(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, and syncData is then not called.
        ResultKt.throwOnFailure(obj);
        MeEventAction action = new MeEventAction(this.fragment, 12);
        int i = MeFragment.DEFAULT_VALUE;
        this.fragment.syncData(action);
        return Unit.INSTANCE;
    }
}
