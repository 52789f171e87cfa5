package ads.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes one due banner: its entry leaves the list (the banner, once shown again, registers a
 * fresh one with the new time) and its show runs again on the main thread.
 */
class BannerRefreshEntry(private val entry: BannerEntry) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BannerRefresher.entries.remove(entry)
        withContext(Dispatchers.Main) { entry.onRefresh() }
    }
}
