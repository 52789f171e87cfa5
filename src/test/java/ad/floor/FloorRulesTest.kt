package ad.floor

import ad.bid.BidCallback
import ad.bid.BidResult
import ad.bid.LossReason
import android.util.LongSparseArray
import app.msg.JsonParser
import com.jalvator.ads.ad.data.OptAdInfoInner
import com.jalvator.ads.optBean.net.AdPlacementData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import strategy.AdLoadHost

/** The waterfall's price rules: the load order, the bid step, the floor lookup and the loss notice. */
@RunWith(RobolectricTestRunner::class)
class FloorRulesTest {

    private fun ad(id: Long, ecpm: Double, bidType: Int = 0) =
        """{"adId":"u$id","instanceId":$id,"platformId":4,"adType":2,"ecpm":$ecpm,"bidType":$bidType}"""

    // As the config parse does, each ad learns its placement.
    private fun rule(vararg ads: String): AdPlacementData.AdPlacementRule = JsonParser.getGson().fromJson(
        """{"ruleId":"r","setting":{"binaryConfig":0},"groups":[{"adList":[${ads.joinToString(",")}]}]}""",
        AdPlacementData.AdPlacementRule::class.java).apply { groups[0].adList.forEach { it.placementId = "p" } }

    private fun ids(list: List<*>) = list.map { (it as OptAdInfoInner).instanceId }

    @Test
    fun ruleLoadsHighestPriceFirst() {
        val order = FloorPricing.buildAdListForRule(rule(ad(1, 0.5), ad(2, 2.0), ad(3, 1.0)))!!
        assertEquals(listOf(2L, 3L, 1L), ids(order))
    }

    @Test
    fun answeredBidJoinsByPriceAndUnansweredBidIsDropped() {
        val list = ArrayList(rule(ad(1, 2.0), ad(2, 0.5), ad(3, 1.0, 1), ad(4, 3.0, 1)).groups[0].adList)
        var ready: List<*>? = null
        val results = LongSparseArray<BidResult>().apply { put(3L, BidResult(1.0, "USD", "p", null)) }
        BidOrderTask("r", list, BidListener { ready = it }).onBidResults(results)
        assertEquals(listOf(1L, 3L, 2L), ids(ready!!))
    }

    @Test
    fun floorPicksTheLastAdAtOrAboveIt() {
        val order = FloorPricing.buildAdListForRule(rule(ad(1, 5.0), ad(2, 3.0), ad(3, 1.0)))
        assertEquals(2L, FloorPricing.findAdByFloor(2.5, order)!!.instanceId)
        assertEquals(1L, FloorPricing.findAdByFloor(10.0, order)!!.instanceId)
    }

    @Test
    fun eachLoadedBidAfterTheWinnerHearsItLost() {
        val ads = rule(ad(1, 2.0), ad(2, 0.5, 1)).groups[0].adList
        val losses = mutableListOf<Triple<Long, Long?, LossReason?>>()
        ads[1].bidInfo = BidResult(0.5, "USD", "p", object : BidCallback {
            override fun onBidWin(winAd: OptAdInfoInner?, failAd: OptAdInfoInner?) {}
            override fun onBidLoss(winAd: OptAdInfoInner?, failAd: OptAdInfoInner?, reason: LossReason?) {
                losses += Triple(winAd!!.instanceId, failAd?.instanceId, reason)
            }
        })
        val loader = AdLoadHost("p", 2) // the waterfall strategy's loader
        loader.localAds.addAll(ads)
        loader.finishLoad(RuntimeEnvironment.getApplication())
        assertEquals(listOf(Triple(2L, 1L, LossReason.LOST_TO_HIGHER_BIDDER)), losses)
    }
}
