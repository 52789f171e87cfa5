/*
 * Connects Pangle to the ad framework. Each supported ad format becomes a Pangle ad object built
 * around the caller's event listener. Auction macros in win, loss and billing URLs are filled from
 * the cleared price, and SDK error text is matched against known fragments. The video and
 * rewarded-interstitial formats yield null. Bidding setup is handed to the bid config when the SDK
 * initialises.
 */
package com.jalvator.ads.adapter.pangle;

import android.app.Application;

import ads.pangle.PangleAdUtils;
import ads.pangle.PangleAppOpenAd2;
import ads.pangle.PangleBannerAd;
import ads.pangle.PangleInterstitialAd2;
import ads.pangle.PangleNativeAd2;
import ads.pangle.PangleRewardedAd2;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.BaseActualAdAdapter;
import com.jalvator.ads.optActualAd.ad.BaseBidConfig;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.AppOpenAdapter;
import com.jalvator.ads.optActualAd.impl.BannerAdapter;
import com.jalvator.ads.optActualAd.impl.InterstitialAdapter;
import com.jalvator.ads.optActualAd.impl.NativeAdEventListener;
import com.jalvator.ads.optActualAd.impl.NativeAdapter;
import com.jalvator.ads.optActualAd.impl.PlaceholderAdapter;
import com.jalvator.ads.optActualAd.impl.RewardedAdapter;
import com.jalvator.ads.optActualAd.impl.SplashAdapter;

import ad.bid.LossReason;

public class PangleActualAdAdapter extends BaseActualAdAdapter {
    @Override
    public Class<? extends BaseBidConfig> getBidConfig() {
        // The bid config type is PangleBidConfig, whose token comes from PAGSdk.
        return PangleBidConfig.class;
    }

    @Override
    public boolean isSingleCache(int adType) {
        // Returns false for every ad type, whatever adType is passed.
        return false;
    }

    @Override
    public String getBidNUrl(String noticeUrl, OptAdInfoInner optAdInfo, double actualPrice) {
        // A missing notice template yields null instead of throwing.
        if (noticeUrl == null) {
            return null;
        }

        // Fills all three macros: both price macros get the cleared price and the loss macro gets
        // 0 on a win. For example, price 1.5 turns "p=${AUCTION_PRICE}&l=${AUCTION_LOSS}" into
        // "p=1.5&l=0". Macros absent from the template are left as they are.
        return noticeUrl.replace("${AUCTION_PRICE}", Double.toString(actualPrice))
                .replace("${MIN_BID_TO_WIN}", Double.toString(actualPrice))
                .replace("${AUCTION_LOSS}", Integer.toString(0));
    }

    /**
     * Fills the same macros as the win URL but encodes the loss reason. For example, AD_LOAD_FAIL
     * at price 0.8 gives AUCTION_PRICE 0.8 and AUCTION_LOSS 9, while a null or unlisted reason
     * falls through to 2.
     */
    @Override
    public String getBidLUrl(String loseUrl, OptAdInfoInner optAdInfo, double actualPrice, LossReason lossReason) {
        if (loseUrl == null) {
            return null;
        }

        // Pangle loss codes: 102 lost to a higher bidder, 9 ad load failure, 2 other
        return loseUrl.replace("${AUCTION_PRICE}", Double.toString(actualPrice))
                .replace("${MIN_BID_TO_WIN}", Double.toString(actualPrice))
                .replace("${AUCTION_LOSS}", Integer.toString(lossReason == LossReason.LOST_TO_HIGHER_BIDDER ? 102
                        : lossReason == LossReason.AD_LOAD_FAIL ? 9
                        : 2));
    }

    @Override
    public String getBidBUrl(String billingUrl, OptAdInfoInner optAdInfo, double actualPrice) {
        if (billingUrl == null) {
            return null;
        }

        // Billing uses the same substitution as the win notice, with loss code 0.
        return billingUrl.replace("${AUCTION_PRICE}", Double.toString(actualPrice))
                .replace("${MIN_BID_TO_WIN}", Double.toString(actualPrice))
                .replace("${AUCTION_LOSS}", Integer.toString(0));
    }

    @Override
    public String getRequestErrPosition(String errorMsg) {
        String res = null;
        // Returns the first entry of PangleAdUtils.errorMessages found inside errorMsg, so list
        // order decides when several match; null means no entry matched. errorMsg must be
        // non-null, or contains throws.
        for (String msg : PangleAdUtils.errorMessages) {
            if (errorMsg.contains(msg)) {
                res = msg;
                break;
            }
        }
        return res;
    }

    @Override
    public String getShowErrPosition(String errorMsg) {
        String res = null;
        // Same first-match scan as getRequestErrPosition, but against
        // PangleAdUtils.placeholderList.
        for (String msg : PangleAdUtils.placeholderList) {
            if (errorMsg.contains(msg)) {
                res = msg;
                break;
            }
        }
        return res;
    }

    @Override
    public PlaceholderAdapter createVideo(AdEventListener adEventListener) {
        // There is no video format here; null is returned for the video and rewarded-interstitial
        // slots.
        return null;
    }

    @Override
    public AppOpenAdapter createRewarded(AdEventListener adEventListener) {
        return new PangleRewardedAd2(adEventListener);
    }

    @Override
    public SplashAdapter createRewardedInterstitial(AdEventListener adEventListener) {
        return null;
    }

    @Override
    public RewardedAdapter createInterstitial(AdEventListener adEventListener) {
        return new PangleInterstitialAd2(adEventListener);
    }

    @Override
    public InterstitialAdapter createAppOpen(AdEventListener adEventListener) {
        return new PangleAppOpenAd2(adEventListener);
    }

    @Override
    public NativeAdapter createNative(NativeAdEventListener adEventListener) {
        return new PangleNativeAd2(adEventListener);

    }

    @Override
    public BannerAdapter createBanner(AdEventListener adEventListener) {
        return new PangleBannerAd(adEventListener);
    }

    @Override
    public void onSdkInit(Application application) {
        // SDK initialisation only starts bidding setup, through the base bid config's initBid.
        getBaseBidConfig().initBid(application);
    }
}
