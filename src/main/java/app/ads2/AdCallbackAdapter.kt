package app.ads2

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * Open callbacks default to no-ops; final ones are always ignored by subclasses.
 */
abstract class AdCallbackAdapter : AdShowCallback {

    open override fun onAdLoad(showType: ShowType?) {
    }

    final override fun onAdFail(errCode: Int, message: String) {
    }

    final override fun onAdTap(platform: Platform, showType: ShowType?) {
    }

    open override fun onAdDismiss() {
    }

    /**
     * By default every show is cancellable; override to return false to keep it.
     */
    open override fun shouldCancel(): Boolean {
        return true
    }

    final override fun onAdReward(platform: Platform, showType: ShowType?, value: Double) {
    }
    open override fun onAdCount(value: Int?) {
    }

    open override fun onAdComplete() {
    }
}
