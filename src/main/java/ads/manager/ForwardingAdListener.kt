/*
 * Wraps an AdShowCallback and passes each event straight to it, except that onAdReleased is
 * dropped and dismissal is passed on at most once per shared flag. Listeners built with the same
 * BooleanRef share that once-only guard.
 */
package ads.manager

import app.ads2.AdShowCallback
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import kotlin.jvm.internal.Ref.BooleanRef

class ForwardingAdListener(
    private val state: BooleanRef,
    private val sink: AdShowCallback
) : AdShowCallback {

    override fun onAdReleased() {
    }

    override fun shouldReport(): Boolean = true

    override fun onAdLoaded(index: Int?) {
        sink.onAdLoaded(index)
    }

    override fun onAdError(code: Int, message: String) {
        sink.onAdError(code, message)
    }

    override fun onAdRevenueReceived(platform: Platform, adType: ShowType?, revenue: Double) {
        sink.onAdRevenueReceived(platform, adType, revenue)
    }

    /**
     * The first dismissal sets the flag and forwards; later ones, from this or any listener
     * sharing state, are ignored.
     */
    override fun onAdDismissed() {
        if (!state.element) {
            state.element = true
            sink.onAdDismissed()
        }
    }

    override fun onAdRequested(adType: ShowType?) {
        sink.onAdRequested(adType)
    }

    override fun onAdClicked(platform: Platform, adType: ShowType?) {
        sink.onAdClicked(platform, adType)
    }

    override fun onAdShown(platform: Platform, adType: ShowType?, revenue: Double) {
        sink.onAdShown(platform, adType, revenue)
    }

}
