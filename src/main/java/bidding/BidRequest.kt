package bidding

import com.jalvator.ads.ad.data.OptAdInfoInner

/** One client-side bid: the ad instance it is for and the session that collects the bids of a load. */
class BidRequest(val adInfo: OptAdInfoInner, val session: BidSession)
