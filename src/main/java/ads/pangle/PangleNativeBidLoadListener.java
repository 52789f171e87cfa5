/*
 * Receives the result of a native load started by PangleNativeAd2.reportEvent. When the ad carries
 * a positive "price" in its media extra info, it reports that eCPM to the owner. If ad data was
 * passed in, it also records a won USD bid there. In every case the ad, even if null, is stored in
 * owner.nativeAd before either no fill or success is reported.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import ad.bid.BidResult;
import ad.mediation.adapters.BidAndConfigCallback;

public final class PangleNativeBidLoadListener implements PAGNativeAdLoadListener
{
    public final String adId;
    public final OptAdInfoInner adInfo;
    public final PangleNativeAd2 owner;

    public PangleNativeBidLoadListener(final PangleNativeAd2 owner, final String adId, final OptAdInfoInner adInfo) {
        this.owner = owner;
        this.adId = adId;
        this.adInfo = adInfo;
    }

    @Override
    public final void onAdLoaded(final PAGNativeAd pagNativeAd) {
        final PangleNativeAd2 owner = this.owner;
        // The bid price comes from the ad's media extra info
        if (pagNativeAd != null && pagNativeAd.getMediaExtraInfo() != null) {
            double doubleValue = 0.0;
            // Starts at 0.0. A missing key keeps this as null, which falls back to 0 below. A
            // non-Double value throws a ClassCastException, which is caught and leaves 0.0.
            Double n = 0.0;
            try {
                n = (Double)pagNativeAd.getMediaExtraInfo().get("price");
            }
            catch (Exception e) {
            }
            if (n != null) {
                doubleValue = n;
            }
            // Prices below 1e-10, including 0 and negative values, skip both the eCPM report and
            // the bid. For example, a price of 0.85 gives reportEcpm(0.85) and a BidResult of 0.85
            // USD.
            if (!(doubleValue < 1.0E-10)) {
                owner.reportEcpm(doubleValue);
                final OptAdInfoInner adInfo = this.adInfo;
                if (adInfo != null) {
                    // The bid's callback receives 6, the owner and the loaded ad. won is set to
                    // true before the result is attached to the ad data.
                    final BidResult bidResult = new BidResult(doubleValue, "USD", "", new BidAndConfigCallback(6, owner, pagNativeAd));
                    bidResult.won = true;
                    adInfo.setBidInfo(bidResult);
                }
            }
        }
        owner.nativeAd = pagNativeAd;
        final String adId = this.adId;
        // A null ad is reported as no fill, with -1001 and inner code -1.
        if (pagNativeAd == null) {
            owner.reportShowFailure(-1001, -1, "feedAdListener loaded success .but ad no fill ");
            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("[Pangle] [原生] 加载失败，adId："),
                    adId, " code：-1001 message：feedAdListener loaded success .but ad no fill ", "third");
        }
        else {
            AdLog.d("third", "[Pangle] [原生] 加载成功，adId：" + adId);
            owner.reportClose();
        }
    }

    @Override
    public final void onError(final int n, final String s) {
        final StringBuilder builder = new StringBuilder("[Pangle] [原生] 加载失败，adId：");
        androidx.concurrent.futures.StringHelpers.appendErrorHead(builder, this.adId, " code：", n, " message：");
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(builder, s, "third");
        // The SDK's code and message are passed on unchanged, under the outer code -1001.
        this.owner.reportShowFailure(-1001, n, s);
    }
}
