package ads.manager

import com.jalvator.ads.optAdApi.ad.IOptAd
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.bean.OptStatus
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener

/** The load listener of the managers' loads: onEnd runs once the load ends, filled or not. */
private fun loadEndListener(onEnd: () -> Unit) = object : OptAdLoadListener {
    override fun onAdLoadFirst(optAdInfo: OptAdInfo?) {}

    override fun onAdLoadEnd(status: OptStatus?, optAdInfo: OptAdInfo?, error: OptAdError?) = onEnd()

    override fun cannotConcurrencyLoadByPlacementIsLoading() {}
}

fun IOptAd.loadAd(flag: Boolean, onEnd: () -> Unit) = loadAd(flag, loadEndListener(onEnd))
