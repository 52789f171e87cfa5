package app.ads2

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * What a full-screen (interstitial or rewarded) placement reports to the screen that shows it:
 * shown with its value, show state, click, error, close, and progress while it closes.
 */
interface AdInterCallback {
    fun onAdReward(platform: Platform, showType: ShowType?, value: Double)

    fun onAdShow(showType: ShowType?)

    fun onAdClick(platform: Platform, showType: ShowType?)

    fun onAdError(platform: Platform, showType: ShowType, errCode: Int, message: String)

    fun onAdClose()

    fun onAdProgress(count: Long, total: Double)
}
