/*
 * Receives one Bigo splash load result for a SplashActualAd and mirrors the banner path. A
 * positive price is reported and, when ad info was supplied, a bidding BidResult in USD is
 * attached whose callback is a type-0 BidAndConfigCallback holding the owner and this SplashAd, so
 * later win or loss notices reach this ad's bid. The ad is then stored and reportClose is called,
 * while load errors go to reportShowFailure with -1001.
 */
package ad.mediation.adapters;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.SplashAd;

import ad.bid.BidResult;

public final class SplashLoadListener implements AdLoadListener {

    public final SplashActualAd owner;
    public final String adId;
    public final OptAdInfoInner adInfo;

    public SplashLoadListener(SplashActualAd owner, String adId, OptAdInfoInner adInfo) {
        this.owner = owner;
        this.adId = adId;
        this.adInfo = adInfo;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        SplashAd splashAd = (SplashAd) ad;
        AdLog.d("third", "[Bigo] [开屏] 加载成功，adId：" + adId);
        SplashActualAd owner = this.owner;
        // A null ad, or one without a bid, skips the bid block but is still stored below.
        if (splashAd != null && splashAd.getBid() != null) {
            double price = splashAd.getBid().getPrice();
            // Only a real, positive bid price is reported
            if (!(price < 1e-10)) {
                owner.reportBidPrice(price);
                OptAdInfoInner adInfo = this.adInfo;
                if (adInfo != null) {
                    // Type 0 makes BidAndConfigCallback cast its object2 to SplashAd when
                    // notifying a win or a loss.
                    BidResult bidResult = new BidResult(price, "USD", "", new BidAndConfigCallback(0, owner, splashAd));
                    bidResult.bidding = true;
                    adInfo.setBidInfo(bidResult);
                }
            }
        }
        // The ad is stored before reportClose runs and replaces any previous reference in the
        // owner.
        owner.splashAd = splashAd;
        owner.reportClose();
    }

    @Override
    public final void onError(AdError adError) {
        int code = adError.getCode();
        AdLog.d("third", "[Bigo] [开屏] 加载失败，adId：" + adId + " code：" + code + " message：" + adError.getMessage());
        String msg = adError.getMessage();
        owner.reportShowFailure(-1001, code, msg);
    }
}
