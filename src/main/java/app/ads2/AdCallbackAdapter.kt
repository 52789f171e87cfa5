/*
 * Gives every AdShowCallback method an empty default so subclasses override only what they need;
 * the error, click and revenue callbacks are final, so subclasses cannot react to them.
 */
package app.ads2

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

abstract class AdCallbackAdapter : AdShowCallback {

    open override fun onAdRequested(showType: ShowType?) {
    }

    final override fun onAdError(errCode: Int, message: String) {
    }

    final override fun onAdClicked(platform: Platform, showType: ShowType?) {
    }

    open override fun onAdDismissed() {
    }

    /**
     * Reporting stays on unless a subclass overrides this.
     */
    open override fun shouldReport(): Boolean {
        return true
    }

    final override fun onAdRevenueReceived(platform: Platform, showType: ShowType?, value: Double) {
    }
    open override fun onAdLoaded(value: Int?) {
    }

    open override fun onAdReleased() {
    }
}
