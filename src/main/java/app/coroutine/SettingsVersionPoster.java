/*
 * Posts a version check response to the settings view model's versionData from a coroutine.
 * invokeSuspend rethrows any failure it was resumed with and then posts the held response.
 */
package app.coroutine;

import com.fentevan.health.network.entity.resp.CheckVersionResp;
import com.fentevan.health.ui.viewmodel.SettingsViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsVersionPoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel model;

    public final CheckVersionResp versionResp;

    public SettingsVersionPoster(SettingsViewModel settingsViewModel, CheckVersionResp checkVersionResp, Continuation continuation) {
        super(2, continuation);
        this.model = settingsViewModel;
        this.versionResp = checkVersionResp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsVersionPoster(this.model, this.versionResp, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingsVersionPoster) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue may be called from any thread and hands the value to the main thread later; if
        // it is called again before that, observers get only the latest value.
        model.versionData.postValue(versionResp);
        return Unit.INSTANCE;
    }
}
