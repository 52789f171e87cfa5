package androidx.room.support

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.deeplink.routeDeepLink
import kotlinx.coroutines.launch

/** Opens the page the server named for [deepLink]; [callback] gets whether one opened. */
class DeepLinkPageCallback(
    private val activity: AppCompatActivity,
    private val callback: (Boolean) -> Unit,
    private val deepLink: String
) : (Any?) -> Unit {
    override fun invoke(pageId: Any?) {
        activity.lifecycleScope.launch { routeDeepLink(pageId as Int, activity, callback, deepLink) }
    }
}
