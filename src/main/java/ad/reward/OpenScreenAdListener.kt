/*
 * Adapts generic ad events to a splash screen's callback under the fixed place "OpenScreen":
 * onAdProgress becomes onClose, onAdReward becomes onShown, and onAdClick becomes onClick.
 */
package ad.reward

import app.ads2.AdDisplayCallback
import app.ads2.AdEventAdapter
import app.onboarding.SplashAdCallback
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

internal class OpenScreenAdListener(
         splash: SplashAdCallback?,
         private val helper: AdHelper,
         private val reportEvents: Boolean,
         private val timeoutMillis: Long
) : AdEventAdapter(
    
) {
    private val delegate: AdDisplayCallback? = splash
    private val placeId = "OpenScreen"
    override fun onAdProgress(percent: Long, eCPM: Double) {
        delegate?.onClose()
    }
    override fun onAdReward(
        platform: Platform,
        showType: ShowType?,
        eCPM: Double,
    ) {
        delegate?.onShown(platform, eCPM)
            // Show and click events are sent on every call; reportEvents plays no part in this.
            helper.reportEvent("Sum_OpenAd_Show_YksxM", placeId, platform)
    }

    override fun onAdClick(
        platform: Platform,
        showType: ShowType?,
    ) {
        delegate?.onClick(platform)

            helper.reportEvent("Sum_OpenAd_Click_CoDea", placeId, platform)
    }

    override fun onAdError(
        platform: Platform,
        showType: ShowType,
        errorCode: Int,
        message: String,
    ) {
        // The adapter's own onAdError runs before the splash callback is told.
        super.onAdError(platform, showType, errorCode, message)

            delegate?.onError(errorCode, message)

    }
}
