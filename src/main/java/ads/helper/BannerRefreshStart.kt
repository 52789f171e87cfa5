package ads.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BannerRefreshStart : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Same wait as BannerRefreshWait, but the timer is left running.
        delay(600)
        BannerRefresher.refreshBanners()
    }
}
