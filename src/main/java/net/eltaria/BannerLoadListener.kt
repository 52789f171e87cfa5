package net.eltaria

import ads.manager.AdLog
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.bean.OptStatus
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener

/** The shared banner's load listener: the banner is shown later from its cache, so the end of a load is only logged. */
class BannerLoadListener : OptAdLoadListener {
    override fun onAdLoadFirst(optAdInfo: OptAdInfo?) {}

    override fun onAdLoadEnd(status: OptStatus?, optAdInfo: OptAdInfo?, error: OptAdError?) {
        AdLog.d { "BannerManager load end $status ${error?.errorMsg ?: ""}" }
    }

    override fun cannotConcurrencyLoadByPlacementIsLoading() {}
}
