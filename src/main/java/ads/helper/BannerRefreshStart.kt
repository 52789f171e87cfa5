/*
 * Coroutine block that waits 600 ms, then asks BannerRefresher to refresh the banners that are
 * due; the continuation argument is not read.
 */
package ads.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class BannerRefreshStart(@Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(600)
        BannerRefresher.refreshBanners()
    }
}
