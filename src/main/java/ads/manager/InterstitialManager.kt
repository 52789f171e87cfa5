/*
 * Keeps one OptInterstitial per placement id and picks which one to query or show. Calls with an
 * empty or missing id fall back to the ready interstitial with the highest eCPM, then to the first
 * configured preload interstitial id. Listeners are stored separately by placement so the show
 * callbacks can look them up, and mainHandler is the main-thread handler those callbacks post to.
 */
package ads.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jalvator.ads.optAdApi.ad.OptInterstitial
import app.ads2.AdInterCallback

object InterstitialManager {
    val interstitialsByPlacement = linkedMapOf<String?, OptInterstitial>()
    val interstitialListeners = linkedMapOf<String?, AdInterCallback?>()
    val mainHandler = Handler(Looper.getMainLooper())
    fun resolvePlacementId(placementId: String?): String {
        return placementId?.takeIf { it.isNotEmpty() } ?: getMaxReadyInterstitial()?.placementId ?: AdManager.config?.preloadIds?.interstitialIds?.firstOrNull() ?: ""
    }

    /**
     * A non-null isReady() result counts as ready and supplies the eCPM. Sorting calls it again
     * and uses -1.0 if it has turned null in between. With ready eCPMs of 1.2 and 3.5, the 3.5
     * instance is returned.
     */
    fun getMaxReadyInterstitial(): OptInterstitial? {
        if (interstitialsByPlacement.isEmpty()) return null
        // ready interstitials, highest eCPM first
        val ready = interstitialsByPlacement.values
            .mapNotNull { inter ->
                val info = inter.isReady()
                if (info != null) inter else null
            }.sortedWith(compareByDescending<OptInterstitial> { it.isReady()?.ecpm ?: -1.0 })
        if (ready.isEmpty()) return null
        AdLog.d { "getMaxOpt $ready" }
        return ready.first()
    }
    fun hasAnyReady(): Boolean = interstitialsByPlacement.values.any { it.isReady() != null }
    /**
     * A result of -1.0 means nothing is ready for that id, or for any placement when no id is
     * given.
     */
    fun getReadyEcpm(placementId: String?): Double {
        return if (placementId.isNullOrEmpty()) {
            getMaxReadyInterstitial()?.isReady()?.ecpm ?: -1.0
        } else {
            interstitialsByPlacement[placementId]?.isReady()?.ecpm ?: -1.0
        }
    }
    /**
     * Only null checks all placements. An empty string goes through resolvePlacementId's fallback
     * chain instead.
     */
    fun isInterstitialReady(placementId: String?): Boolean {
        if (placementId == null) return hasAnyReady()
        return interstitialsByPlacement[resolvePlacementId(placementId)]?.isReady() != null
    }
    /**
     * Only the first id is used, and an empty array gives a null key. The instance is created once
     * per id and reused by later loads. isHead is true when the id equals the first configured
     * preload interstitial id.
     */
    fun loadInterstitial(context: Context, placementIds: Array<String>) {
        val placementId = placementIds.firstOrNull()

        if (interstitialsByPlacement[placementId] == null) {
            interstitialsByPlacement[placementId] = OptInterstitial(placementId)
        }
        interstitialsByPlacement[placementId]?.run {
            val isHead = placementId == (AdManager.config?.preloadIds?.interstitialIds?.firstOrNull())
            loadAd(isHead, com.android.billingclient.api.InterstitialLoadListener(placementId, 0))
        }
    }
    /**
     * Does nothing when no instance exists for the resolved id.
     */
    fun showInterstitial(customPositionId: String?, placeId: String) {
        interstitialsByPlacement[resolvePlacementId(customPositionId)]?.shouldShow(placeId)
    }
}
