package app.ads2

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * What a banner or native placement reports to the screen that shows it. The ad managers call it
 * as the ad is requested, loaded, shown, paid for, clicked, dismissed or released.
 */
interface AdShowCallback {
    fun onAdRequested(adType: ShowType?)

    fun onAdLoaded(index: Int?)

    fun onAdError(code: Int, message: String)

    fun onAdShown(platform: Platform, adType: ShowType?, revenue: Double)

    fun onAdRevenueReceived(platform: Platform, adType: ShowType?, revenue: Double)

    fun onAdClicked(platform: Platform, adType: ShowType?)

    fun onAdDismissed()

    fun onAdReleased()

    /** False stops the placement from showing or reporting for this screen. */
    fun shouldReport(): Boolean
}
