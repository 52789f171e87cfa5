/*
 * Handles the load result for one Bigo interstitial request. On success it records any bid price
 * as eCPM and, when the request carried ad info, attaches a won USD bid to that info. It then
 * stores the ad on the owner and reports it loaded. On failure it reports the SDK code and
 * message.
 */
package ad.mediation.adapters;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import ad.bid.BidResult;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.InterstitialAd;

public final class BigoInterstitialLoadListener implements AdLoadListener {
    public final String adId;
    public final OptAdInfoInner adInfo;
    public final BigoInterstitialAd owner;

    public BigoInterstitialLoadListener(BigoInterstitialAd bigoInterstitialAd, String str, OptAdInfoInner optAdInfoInner) {
        this.owner = bigoInterstitialAd;
        this.adId = str;
        this.adInfo = optAdInfoInner;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Bigo] [插页] 加载成功，adId："), this.adId, "third");
        BigoInterstitialAd bigoInterstitialAd = this.owner;
        if (!(interstitialAd == null || interstitialAd.getBid() == null)) {
            double price = interstitialAd.getBid().getPrice();
            // Prices under 1e-10 count as no bid. A price of 0.0 skips both eCPM and bid info,
            // while 0.35 reports eCPM 0.35 and, with ad info present, a bid of 0.35 USD.
            if (!(price < 1.0E-10d)) {
                bigoInterstitialAd.reportEcpm(price);
                OptAdInfoInner optAdInfoInner = this.adInfo;
                if (optAdInfoInner != null) {
                    BidResult bidResult = new BidResult(price, "USD", "", new BidAndConfigCallback(1, bigoInterstitialAd, interstitialAd));
                    bidResult.won = true;
                    optAdInfoInner.setBidInfo(bidResult);
                }
            }
        }
        // The ad is stored before reportLoaded, so code reacting to the loaded event finds it set
        // and show's null check passes.
        bigoInterstitialAd.ad = interstitialAd;
        bigoInterstitialAd.reportLoaded();
    }

    @Override
    public void onError(AdError adError) {
        int code = adError.getCode();
        AdLog.d("third", "[Bigo] [插页] 加载失败，adId：" + this.adId + " code：" + adError.getCode() + " message：" + adError.getMessage());
        String message = adError.getMessage();
        this.owner.reportShowFailure(-1001, code, message);
    }
}
