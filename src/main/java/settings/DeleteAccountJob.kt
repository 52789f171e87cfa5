package settings

import app.event.LoginAction
import app.network.api.UserSession
import app.request.call
import com.fentevan.health.ui.viewmodel.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import network.ApiClient
import kotlin.coroutines.Continuation

/**
 * The delete-account confirmation: the server session ends (a failure there is ignored), every
 * local record is removed, the user is logged out here, and the Me screen is told to refresh.
 */
class DeleteAccountJob(
    private val model: SettingsViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApiClient.call { logout() }
        model.clearAllRecords()
        UserSession.logout()
        model.event.postValue(LoginAction.LOGOUT)
    }
}
