package mine

import app.me.handlers.loginStatus
import com.fentevan.health.ui.fragment.home.MeFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The Me screen's sync finished: its status row and toast show the result, then callback gets it. */
class MeSwitchJob(
    private val fragment: MeFragment,
    private val success: Boolean,
    private val callback: (Boolean) -> Unit,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginStatus(fragment, success, callback)
}
