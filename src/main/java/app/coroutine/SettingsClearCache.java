/*
 * Logs the user out, resets the stored last sync sequence to 0, and then raises
 * SettingsViewModel.logoutData with true. The flag is set last, so anything observing it runs
 * after the session and the sync marker are already cleared. create and invoke build and run a
 * fresh copy for each launch.
 */
package app.coroutine;

import app.settings.AppPrefs;

import app.network.api.UserSession;

import com.fentevan.health.ui.viewmodel.SettingsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsClearCache extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public SettingsClearCache(SettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsClearCache(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SettingsClearCache) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserSession.logout();
        AppPrefs.setLastSynDataSequence(0L);
        // postValue hands the value to the main thread, so this works from any dispatcher;
        // observers see it only once the main thread processes it.
        this.viewModel.logoutData.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
