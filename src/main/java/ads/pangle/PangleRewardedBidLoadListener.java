/*
 * Receives the result of a rewarded load started by PangleRewardedAd2.reportEvent. When the ad's
 * media extra info holds a positive "price", it reports that eCPM and, if ad data exists, records
 * a won USD bid on it. It then stores the ad in the owner and calls reportClose. SDK errors are
 * logged and passed to reportShowFailure under -1001.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import ad.bid.BidResult;
import ad.mintegral.MintegralBidAdapter;

public final class PangleRewardedBidLoadListener implements PAGRewardedAdLoadListener
{
    public final String adId;
    public final OptAdInfoInner adInfo;
    public final PangleRewardedAd2 owner;

    public PangleRewardedBidLoadListener(final PangleRewardedAd2 owner, final String adId, final OptAdInfoInner adInfo) {
        this.owner = owner;
        this.adId = adId;
        this.adInfo = adInfo;
    }

    @Override
    public final void onAdLoaded(final PAGRewardedAd pagRewardedAd) {
        // Logged as a successful load before the ad is checked for null.
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [激励] 加载成功，adId："),
                this.adId, "third");
        final PangleRewardedAd2 owner = this.owner;
        // The bid price comes from the ad's media extra info
        if (pagRewardedAd != null && pagRewardedAd.getMediaExtraInfo() != null) {
            double doubleValue = 0.0;
            // Stays 0.0 if the cast throws, and becomes null if the key is missing; both cases
            // lead to a price of 0.
            Double n = 0.0;
            try {
                n = (Double)pagRewardedAd.getMediaExtraInfo().get("price");
            }
            catch (Exception e) {
            }
            if (n != null) {
                doubleValue = n;
            }
            // Prices below 1e-10 are skipped. For example, a price of 1.2 gives reportEcpm(1.2)
            // and a BidResult of 1.2 USD whose callback receives 4, the owner and the ad.
            if (!(doubleValue < 1.0E-10)) {
                owner.reportEcpm(doubleValue);
                final OptAdInfoInner adInfo = this.adInfo;
                if (adInfo != null) {
                    final BidResult bidResult = new BidResult(doubleValue, "USD", "", new MintegralBidAdapter(4, owner, pagRewardedAd));
                    bidResult.won = true;
                    adInfo.setBidInfo(bidResult);
                }
            }
        }
        // The ad is stored and reportClose is called whether or not the ad is null.
        owner.rewardedAd = pagRewardedAd;
        owner.reportClose();
    }

    @Override
    public final void onError(final int n, final String s) {
        final StringBuilder builder = new StringBuilder("[Pangle] [激励] 加载失败，adId：");
        androidx.concurrent.futures.StringHelpers.appendErrorHead(builder, this.adId, " code：", n, " message：");
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(builder, s, "third");
        this.owner.reportShowFailure(-1001, n, s);
    }
}
