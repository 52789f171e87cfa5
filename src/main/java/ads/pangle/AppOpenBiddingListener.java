/*
 * Receives the result of an app-open ad load that PangleAppOpenAd2.reportEvent starts without a
 * bid payload. On success it reads the "price" entry from the ad's media extra info. A positive
 * price is reported to the owner as eCPM and, when ad data info was supplied, stored on it as a
 * won USD BidResult. Every successful load then stores the ad on the owner before calling
 * reportClose. Load errors are logged and forwarded to reportShowFailure with -1001 plus the SDK's
 * code and message.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import ad.bid.BidResult;
import ad.mintegral.MintegralBidAdapter;

public final class AppOpenBiddingListener implements PAGAppOpenAdLoadListener {
    public final PangleAppOpenAd2 owner;
    public final String adId;
    public final OptAdInfoInner adInfo;

    public AppOpenBiddingListener(PangleAppOpenAd2 owner, String adId, OptAdInfoInner adInfo) {
        this.owner = owner;
        this.adId = adId;
        this.adInfo = adInfo;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGAppOpenAd ad = (PAGAppOpenAd) obj;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [开屏] 加载成功，adId："),
                this.adId, "third");
        PangleAppOpenAd2 owner = this.owner;
        if (ad != null && ad.getMediaExtraInfo() != null) {
            double price = 0.0;
            try {
                // A missing key leaves price at 0.0. A value that is not a Double throws
                // ClassCastException, which is swallowed, so both cases fall into the non-bidding
                // branch below.
                Double d = (Double) ad.getMediaExtraInfo().get("price");
                if (d != null) {
                    price = d;
                }
            } catch (Exception unused) {
            }
            // Any price under 1e-10, including 0.0, counts as a non-bidding unit and is only
            // logged. Example: a price of 0.85 skips this branch, calls reportEcpm(0.85) and
            // records BidResult(0.85, "USD", "").
            if (price < 1e-10) {
                AdLog.e("Pangle 开屏 非Bidding广告单元 ===========================");
            } else {
                owner.reportEcpm(price);
                OptAdInfoInner optAdInfoInner = this.adInfo;
                if (optAdInfoInner != null) {
                    BidResult bidResult = new BidResult(price, "USD", "", new MintegralBidAdapter(2, owner, ad));
                    bidResult.won = true;
                    optAdInfoInner.setBidInfo(bidResult);
                }
            }
        } else {
            AdLog.e("Pangle 开屏 非Bidding广告单元 ===========================");
        }
        // Runs whether or not a price was found, so non-bidding ads are still kept on the owner
        // for show.
        owner.appOpenAd = ad;
        owner.reportClose();
    }

    @Override
    public final void onError(int code, String message) {
        StringBuilder builder = new StringBuilder("[Pangle] [开屏] 加载失败，adId：");
        androidx.concurrent.futures.StringHelpers.appendErrorHead(builder, this.adId, " code：", code, " message：");
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(builder, message, "third");
        owner.reportShowFailure(-1001, code, message);
    }
}
