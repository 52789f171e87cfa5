/*
 * Handles the load result for one Bigo native request in the same way as the interstitial load
 * listener. A bid price of at least 1e-10 is reported as eCPM and, when ad info was passed,
 * attached as a won USD bid whose callback holds the adapter and the ad. The ad is then stored on
 * the owner and reported loaded; errors go to reportShowFailure with -1001.
 */
package ad.mediation.adapters;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import ad.bid.BidResult;

import app.core2.DispatchHolder;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.NativeAd;

public final class BigoNativeLoadListener implements AdLoadListener {
    public final String adId;
    public final OptAdInfoInner adInfo;
    public final BigoNativeAd owner;

    public BigoNativeLoadListener(BigoNativeAd bigoNativeAd, String str, OptAdInfoInner optAdInfoInner) {
        this.owner = bigoNativeAd;
        this.adId = str;
        this.adInfo = optAdInfoInner;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = (NativeAd) ad;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Bigo] [原生] 加载成功，adId："), this.adId, "third");
        BigoNativeAd bigoNativeAd = this.owner;
        // A null ad or a missing bid skips pricing entirely, but the ad is still stored and
        // reported loaded below.
        if (!(nativeAd == null || nativeAd.getBid() == null)) {
            double price = nativeAd.getBid().getPrice();
            if (!(price < 1.0E-10d)) {
                bigoNativeAd.reportEcpm(price);
                OptAdInfoInner optAdInfoInner = this.adInfo;
                if (optAdInfoInner != null) {
                    BidResult bidResult = new BidResult(price, "USD", "", new DispatchHolder(bigoNativeAd, nativeAd, 29));
                    bidResult.won = true;
                    optAdInfoInner.setBidInfo(bidResult);
                }
            }
        }
        bigoNativeAd.ad = nativeAd;
        bigoNativeAd.reportLoaded();
    }

    @Override
    public void onError(AdError adError) {
        int code = adError.getCode();
        AdLog.d("third", "[Bigo] [原生] 加载失败，adId：" + this.adId + " code：" + adError.getCode() + " message：" + adError.getMessage());
        String message = adError.getMessage();
        // Load errors pass the SDK message on without the tag prefix that show errors get.
        this.owner.reportShowFailure(-1001, code, message);
    }
}
