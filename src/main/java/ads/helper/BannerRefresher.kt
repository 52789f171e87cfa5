/*
 * Tracks banner registrations by activity class and refreshes each one once a remotely configured
 * interval has passed, while its activity is in the foreground. register stamps an entry with
 * server-corrected time and calls updateTimer, which starts a BillingQueries timer while entries
 * exist and cancels it when none are left. refreshBanners cancels the timer when the app is in the
 * background, and launches a BannerRefreshEntry coroutine for each due entry of the current
 * activity.
 */
package ads.helper

import app.activity.ActivityStack
import app.event.DimenUtils
import app.remoteconfig.RemoteConfigHelper
import kotlinx.coroutines.launch
import analytics.ServerTimeInterceptor
import java.util.Vector

object BannerRefresher {
    var timer: BillingQueries? = null
    val entries = Vector<BannerEntry>()

    fun refreshBanners() {
        val activity = ActivityStack.getCurrentActivity()
        if (!ActivityStack.isForeground(true) || activity == null) {
            timer?.cancel()
            timer = null
            return
        }

        // The config value is multiplied into milliseconds: 30 gives 30000, so an entry stamped at
        // t is due from t+30000.
        val interval = RemoteConfigHelper.getLong("banner_refresh_duration") * 1000
        val now = ServerTimeInterceptor.getCorrectedTimeMillis()
        val className = activity.javaClass.name

        // Iterates over a snapshot, so changes to the Vector during launches do not disturb the
        // loop.
        ArrayList(entries).forEach { entry ->
            if (className == entry.className && now - entry.timestamp >= interval) {
                DimenUtils.appScope().launch(block = BannerRefreshEntry(entry))
            }
        }
    }

    fun register(placeId: String, onRefresh: () -> Unit) {
        val activity = ActivityStack.getCurrentActivity() ?: return
        entries.add(BannerEntry(activity.javaClass.name, placeId, ServerTimeInterceptor.getCorrectedTimeMillis(), onRefresh))
        updateTimer()
    }

    fun updateTimer() = when {
        entries.isEmpty() -> {
            timer?.cancel()
            timer = null
        }

        timer == null -> {
            timer = BillingQueries().also { it.start() }
        }

        else -> Unit
    }
}
