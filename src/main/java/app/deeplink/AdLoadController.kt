package app.deeplink

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import network.ApiClient

/**
 * Sends a deep link to the server, which answers with the page the link opens, and routes there.
 */
object AdLoadController {
    /** The last link that was routed (kept by the router under KEY_DEEPLINK_ROUTER); a listener that sees the same link again does not resend it. */
    var storedDeepLink: String = MMKV.defaultMMKV().decodeString("KEY_DEEPLINK_ROUTER") ?: ""

    /** Runs on the main thread the timeout that ends a wait for a deferred link. */
    val handler = Handler(Looper.getMainLooper())

    /** Routes [deepLink] from [source] ("GG" or "FB"); [callback] gets whether a page opened. */
    fun startServer(activity: AppCompatActivity, deepLink: String, source: String, callback: (Boolean) -> Unit) {
        activity.lifecycleScope.launch { startDeepLink(deepLink, source, activity, callback) }
    }

    /** Asks the server which page [deepLink] opens and hands its id, or -1 when there is none, to [onPage]. */
    suspend fun requestDeepLink(deepLink: String, source: String, onPage: (Any?) -> Any?) {
        val pageId = try {
            sendDeepLink(ApiClient.api, deepLink, source).data?.page_id ?: -1
        } catch (e: Exception) {
            -1
        }
        onPage(pageId)
    }
}
