/*
 * Receives the result of the load started in BigoRewardAd.reportEvent. On success it reports a bid
 * price when there is one and, if ad info was given, attaches a USD BidResult to it. It then
 * stores the ad in the adapter and calls reportClose. On failure it reports through
 * reportShowFailure.
 */
package ad.mediation.adapters;

import ad.bid.BidResult;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.RewardVideoAd;

public final class BigoRewardLoadListener implements AdLoadListener {
    public final BigoRewardAd rewardAd;
    public final String adId;
    public final OptAdInfoInner adInfo;

    public BigoRewardLoadListener(BigoRewardAd rewardAd, String adId, OptAdInfoInner adInfo) {
        this.rewardAd = rewardAd;
        this.adId = adId;
        this.adInfo = adInfo;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        RewardVideoAd rewardVideoAd = (RewardVideoAd) ad;
        AdLog.d("third", "[Bigo] [激励] 加载成功，adId：" + adId);
        BigoRewardAd bigoRewardAd = rewardAd;
        // A null ad or a missing bid skips pricing, but the ad is still stored on the adapter
        // below.
        if (rewardVideoAd != null && rewardVideoAd.getBid() != null) {
            double price = rewardVideoAd.getBid().getPrice();
            // prices below 1e-10 count as no bid
            if (!(price < 1e-10)) {
                bigoRewardAd.reportBidPrice(price);
                OptAdInfoInner adInfo = this.adInfo;
                if (adInfo != null) {
                    // The callback gets type 2 along with the adapter and the loaded ad. bidding
                    // is marked true before the result is set on the ad info.
                    BidResult bidResult = new BidResult(price, "USD", "", new BidAndConfigCallback(2, bigoRewardAd, rewardVideoAd));
                    bidResult.bidding = true;
                    adInfo.setBidInfo(bidResult);
                }
            }
        }
        // The ad is stored before reportClose runs, so show finds it from that call on.
        bigoRewardAd.rewardVideoAd = rewardVideoAd;
        bigoRewardAd.reportClose();
    }

    @Override
    public void onError(AdError error) {
        int errorCode = error.getCode();
        AdLog.d("third", "[Bigo] [激励] 加载失败，adId：" + adId + " code：" + error.getCode() + " message：" + error.getMessage());
        String message = error.getMessage();
        // Load failures use code -1001 together with Bigo's code and message.
        rewardAd.reportShowFailure(-1001, errorCode, message);
    }
}
