/*
 * Runs the settings version check as a suspend lambda over a CoroutineScope. When
 * viewModel.upgradeManager.checkVersionUpdate returns a body, the current time is saved as the
 * last main check and the body is handed to SettingsVersionPoster on Dispatchers.Main.
 */
package app.coroutine

import com.fentevan.health.network.entity.resp.CheckVersionResp
import com.fentevan.health.ui.viewmodel.SettingsViewModel
import coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import app.settings.AppPrefs

class CheckVersionUpdate(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Me tab launches: its second argument is a continuation slot it leaves null. */
    constructor(viewModel: SettingsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = check()

    suspend fun check() {
        val body = viewModel.upgradeManager.checkVersionUpdate()
        // A null body skips both the timestamp and the Main-thread handoff.
        if (body != null) {
            AppPrefs.setLastMainCheckVersion(System.currentTimeMillis())

            CoroutineLauncher.runOn(
                SettingsVersionPoster(
                    viewModel,
                    body,
                    null
                ),
                Dispatchers.Main
            )
        }
    }
}
