package app.me.handlers

import app.network.api.UserSession
import app.request.call
import com.fentevan.health.ui.fragment.home.MeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClient
import kotlin.coroutines.Continuation

/**
 * The logout confirmation: the server session ends (a failure there is ignored), the records the
 * server already holds are removed here while unsynced ones stay, the user is logged out, and the
 * Me screen finishes the logout (action 6) on the main thread.
 */
class MeLogoutCheckCoroutine(
    private val fragment: MeFragment,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApiClient.call { logout() }
        fragment.viewModel.clearSyncedRecords()
        UserSession.logout()
        withContext(Dispatchers.Main) { MeEventAction(fragment, 6)(null) }
    }
}
