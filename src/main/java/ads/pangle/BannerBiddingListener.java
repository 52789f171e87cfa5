/*
 * Handles the result of a banner load that PangleBannerAd.reportEvent starts without a bid
 * payload. On success, a "price" of at least 1e-10 in the media extra info is reported to the
 * owner as eCPM. When ad data info exists, that price is also attached as a won USD BidResult
 * wrapping the owner and the banner. Every success then stores the banner on the owner and calls
 * reportClose. Failures are logged and passed to reportShowFailure with -1001.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.jalvator.ads.ad.data.OptAdInfoInner;

import ad.bid.BidResult;
import ad.mediation.adapters.BidAndConfigCallback;

public final class BannerBiddingListener implements PAGBannerAdLoadListener {
    public final PangleBannerAd owner;
    public final String adId;
    public final OptAdInfoInner adInfo;

    public BannerBiddingListener(PangleBannerAd owner, String adId, OptAdInfoInner adInfo) {
        this.owner = owner;
        this.adId = adId;
        this.adInfo = adInfo;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGBannerAd ad = (PAGBannerAd) obj;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [Banner] 加载成功，adId："),
                this.adId, "third");
        PangleBannerAd owner = this.owner;
        if (ad != null && ad.getMediaExtraInfo() != null) {
            double price = 0.0;
            try {
                // A missing key leaves price at 0.0, and a non-Double value throws
                // ClassCastException, which is caught, so both lead to no bid.
                Double d = (Double) ad.getMediaExtraInfo().get("price");
                if (d != null) {
                    price = d;
                }
            } catch (Exception unused) {
            }
            // Unlike the app-open listener, a price under 1e-10 is not logged; this block is
            // simply skipped. Example: a price of 1.2 calls reportEcpm(1.2).
            if (!(price < 1e-10)) {
                owner.reportEcpm(price);
                OptAdInfoInner optAdInfoInner = this.adInfo;
                // Without ad data info the eCPM is still reported, but no bid is recorded.
                if (optAdInfoInner != null) {
                    BidResult bidResult = new BidResult(price, "USD", "", new BidAndConfigCallback(5, owner, ad));
                    bidResult.won = true;
                    optAdInfoInner.setBidInfo(bidResult);
                }
            }
        }
        owner.bannerAd = ad;
        owner.reportClose();
    }

    @Override
    public final void onError(int code, String message) {
        StringBuilder builder = new StringBuilder("[Pangle] [Banner] 加载失败，adId：");
        androidx.concurrent.futures.StringHelpers.appendErrorHead(builder, this.adId, " code：", code, " message：");
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(builder, message, "third");
        owner.reportShowFailure(-1001, code, message);
    }
}
