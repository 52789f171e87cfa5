/*
 * Receives the result of one Bigo banner load for a BannerActualAd. On success it reports a
 * positive bid price and, when ad info was supplied, attaches a bidding BidResult in USD. It then
 * stores the banner in the owner and calls reportClose. On failure it calls reportShowFailure with
 * -1001 and the Bigo error code.
 */
package ad.mediation.adapters;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.BannerAd;

import ad.bid.BidResult;
import app.core2.DispatchHolder;

public final class BannerLoadListener implements AdLoadListener {

    public final BannerActualAd owner;
    public final String adId;
    public final OptAdInfoInner adInfo;

    public BannerLoadListener(BannerActualAd owner, String adId, OptAdInfoInner adInfo) {
        this.owner = owner;
        this.adId = adId;
        this.adInfo = adInfo;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // A null ad skips the bid block but is still stored below, which clears any previous
        // owner.bannerAd.
        BannerAd bannerAd = (BannerAd) ad;
        AdLog.d("third", "[Bigo] [Banner] 加载成功，adId：" + adId);
        BannerActualAd owner = this.owner;
        if (bannerAd != null && bannerAd.getBid() != null) {
            double price = bannerAd.getBid().getPrice();
            // Only a real, positive bid price is reported
            if (!(price < 1e-10)) {
                owner.reportBidPrice(price);
                OptAdInfoInner adInfo = this.adInfo;
                if (adInfo != null) {
                    // DispatchHolder (kind 28) gets the owner and this BannerAd, so later win or loss notices
                    // reach the ad that bid.
                    BidResult bidResult = new BidResult(price, "USD", "", new DispatchHolder(owner, bannerAd, 28));
                    bidResult.bidding = true;
                    adInfo.setBidInfo(bidResult);
                }
            }
        }
        // The ad is stored before reportClose runs, so a show call made from that path already
        // finds it.
        owner.bannerAd = bannerAd;
        owner.reportClose();
    }

    @Override
    public final void onError(AdError adError) {
        AdLog.d("third", "[Bigo] [Banner] 加载失败，adId：" + adId + " code：" + adError.getCode() + " message：" + adError.getMessage());
        int code = adError.getCode();
        String msg = adError.getMessage();
        // The Bigo error code and message pass through unchanged; -1001 is fixed for every load
        // error.
        owner.reportShowFailure(-1001, code, msg);
    }
}
