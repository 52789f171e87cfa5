/*
 * Receives a bid's outcome: a win, or a loss with its reason.
 */
package ad.bid;

import com.jalvator.ads.ad.data.OptAdInfoInner;

public interface BidCallback {

    void onBidWin(OptAdInfoInner winAd, OptAdInfoInner failAd);

    void onBidLoss(OptAdInfoInner winAd, OptAdInfoInner failAd, LossReason reason);
}
