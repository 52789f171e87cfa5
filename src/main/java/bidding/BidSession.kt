package bidding

import ad.bid.BidResult
import android.util.LongSparseArray
import com.jalvator.ads.ad.data.OptAdInfoInner
import com.jalvator.ads.admanager.log.AdLog
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The client-side bids of one load: which instances have answered, their results by instance id,
 * and the listener told once all [expectedCount] instances have answered.
 */
class BidSession(val expectedCount: Int, val listener: Any?) {
    val finished = AtomicBoolean(false)
    val responded = HashMap<Long, Boolean>()
    val bidResults = LongSparseArray<BidResult>()

    fun onBidReceived(adInfo: OptAdInfoInner) {
        AdLog.d("algorithm", "bid received: ${adInfo.instanceId} (${responded.size}/$expectedCount)")
    }
}
