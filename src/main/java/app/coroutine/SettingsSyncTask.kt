package app.coroutine

import com.fentevan.health.ui.viewmodel.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Pulls the user's synced readings; the Me screen hears the end through isSyncAllFinished. */
class SettingsSyncTask(
    private val model: SettingsViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SyncDataRunner(model) { model.isSyncAllFinished.postValue(it) }.sync()
    }
}
