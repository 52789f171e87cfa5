package bid

import ad.bid.AdLoadController
import ad.bid.S2SBidCallback
import adnetwork.AdApi
import adnetwork.AdEventRelay
import app.util4.AdUtils
import com.jalvator.ads.ad.data.OptAdInfoInner
import com.jalvator.ads.optBean.net.AdBidReq
import com.jalvator.ads.optBean.net.AdPlacementData.AdPlacementRule

/**
 * Sends one server-to-server bid request for a rule's bidding instances. The results (an empty
 * set when the request fails) reach controller on the main thread, keyed by instance id.
 */
object BidDispatcher {
    @JvmStatic
    fun dispatch(rule: AdPlacementRule, ads: List<OptAdInfoInner>, controller: AdLoadController) {
        val extra = rule.adExtraInfo
        val request = AdBidReq(extra?.placementId, rule.ruleId, extra?.adType ?: 0, ads.map { it.instanceId })
        AdUtils.runTransformedRequest(
            (AdEventRelay.getInstance().target as AdApi).requestBid(request),
            S2SBidCallback(controller, rule, extra, request, System.currentTimeMillis())
        )
    }
}
