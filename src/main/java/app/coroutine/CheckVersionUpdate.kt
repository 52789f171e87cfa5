package app.coroutine

import com.fentevan.health.network.entity.resp.CheckVersionResp
import com.fentevan.health.ui.viewmodel.SettingsViewModel
import coroutine.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import app.settings.AppPrefs

class CheckVersionUpdate(private val viewModel: SettingsViewModel) {
    suspend fun check() {
        val body = viewModel.repository.checkVersion() as CheckVersionResp?
        if (body != null) {
            // The check time is saved before the result is posted on Main.
            AppPrefs.setLastMainCheckVersion(System.currentTimeMillis())

            CoroutineLauncher.runOn(
                SettingsVersionPoster(
                    viewModel,
                    body
                ),
                Dispatchers.Main
            )
        }
    }
}
