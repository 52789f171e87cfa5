package preload

import ads.helper.AdHelper

/** What is done with one placement id from [PreloadCache.pendingLoads]; type 0 preloads it. */
class PreloadAction(private val type: Int) : (String) -> Unit {
    override fun invoke(placementId: String) {
        when (type) {
            0 -> AdHelper.preloadPlacements(arrayOf(placementId))
        }
    }
}
