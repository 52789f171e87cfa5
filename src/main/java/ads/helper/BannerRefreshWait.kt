/*
 * Coroutine block that waits 600 ms, then refreshes the banners that are due.
 */
package ads.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class BannerRefreshWait(@Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(600)
        BannerRefresher.refreshBanners()
        // Runs after the refresh, so the timer is cancelled if the list is now empty, or started
        // if it is missing.
        BannerRefresher.updateTimer()
    }
}
