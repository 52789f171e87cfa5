/*
 * Handles the result of an interstitial load for PangleInterstitialAd2 that is made without a bid
 * payload. On success, a "price" of at least 1e-10 from the media extra info is reported as eCPM.
 * When ad data info is present, the price is also stored on it as a won USD BidResult wrapping the
 * owner and the ad. Any success then stores the ad on the owner and calls reportClose. Errors are
 * logged and forwarded to reportShowFailure with -1001.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.jalvator.ads.ad.data.OptAdInfoInner;

import ad.bid.BidResult;
import ad.mintegral.MintegralBidAdapter;

public final class InterstitialBiddingListener implements PAGInterstitialAdLoadListener {
    public final PangleInterstitialAd2 owner;
    public final String adId;
    public final OptAdInfoInner adInfo;

    public InterstitialBiddingListener(PangleInterstitialAd2 owner, String adId, OptAdInfoInner adInfo) {
        this.owner = owner;
        this.adId = adId;
        this.adInfo = adInfo;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGInterstitialAd ad = (PAGInterstitialAd) obj;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [插页] 加载成功，adId："),
                this.adId, "third");
        PangleInterstitialAd2 owner = this.owner;
        if (ad != null && ad.getMediaExtraInfo() != null) {
            double price = 0.0;
            try {
                // A missing key keeps price at 0.0, and a wrong value type raises
                // ClassCastException, which is swallowed, so no bid is made.
                Double d = (Double) ad.getMediaExtraInfo().get("price");
                if (d != null) {
                    price = d;
                }
            } catch (Exception unused) {
            }
            // Example: a price of 2.5 reports eCPM 2.5, while 0.0 or any value below 1e-10 skips
            // bidding silently.
            if (!(price < 1e-10)) {
                owner.reportEcpm(price);
                OptAdInfoInner optAdInfoInner = this.adInfo;
                // The eCPM is reported even when there is no ad data info to attach a bid to.
                if (optAdInfoInner != null) {
                    BidResult bidResult = new BidResult(price, "USD", "", new MintegralBidAdapter(3, owner, ad));
                    bidResult.won = true;
                    optAdInfoInner.setBidInfo(bidResult);
                }
            }
        }
        owner.interstitialAd = ad;
        owner.reportClose();
    }

    @Override
    public final void onError(int code, String message) {
        StringBuilder builder = new StringBuilder("[Pangle] [插页] 加载失败，adId：");
        androidx.concurrent.futures.StringHelpers.appendErrorHead(builder, this.adId, " code：", code, " message：");
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(builder, message, "third");
        owner.reportShowFailure(-1001, code, message);
    }
}
