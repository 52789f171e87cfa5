/*
 * Adapts the Meta Audience Network SDK to the shared adapter base. It builds per-format ad objects
 * around the caller's listener, fills auction macros into bid notice URLs, and maps SDK error
 * messages to known retry or pending error strings. Bidding state lives in FaceBookBidConfig,
 * which getBidConfig names and onSdkInit reaches through the base class. App-open, video and
 * rewarded-interstitial slots return null.
 */
package com.jalvator.ads.adapter.facebook;

import android.app.Application;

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

import ads.meta.FacebookBannerAd;
import ads.meta.FacebookInterstitialAd;
import ads.meta.MetaNativeAd;
import ads.meta.MetaRewardedAd;
import ads.meta.RetryErrorList;

public class FaceBookActualAdAdapter extends BaseActualAdAdapter {

    @Override
    public void onSdkInit(Application app) {
        // Hands the application to the base class's bid config object; in FaceBookBidConfig,
        // initBid has an empty body.
        getBaseBidConfig().initBid(app);
    }


    @Override
    public String getBidBUrl(String bidNotifyUrl, OptAdInfoInner optAdInfoInner, double price) {
        // A null URL gives null; otherwise all three macros are filled in.
        if (bidNotifyUrl == null) return null;
        // Win URL: both price macros get the same price and the loss macro gets 0, e.g. price 1.5
        // turns ${AUCTION_PRICE} into "1.5". String.replace swaps every occurrence, and a macro
        // absent from the URL is simply skipped.
        bidNotifyUrl = bidNotifyUrl.replace("${AUCTION_PRICE}", Double.toString(price))
                .replace("${MIN_BID_TO_WIN}", Double.toString(price))
                .replace("${AUCTION_LOSS}", Integer.toString(0));
        return bidNotifyUrl;
    }

    @Override
    public String getBidLUrl(String bidNotifyUrl, OptAdInfoInner optAdInfoInner, double price, LossReason lossReason) {
        if (bidNotifyUrl == null) return null;
        // The loss code defaults to 2 for any other reason, including null; a higher bidder gives
        // 102 and a load failure gives 9.
        int mLossReason = 2;

        if (lossReason == LossReason.LOST_TO_HIGHER_BIDDER) {
            mLossReason = 102;
        } else if (lossReason == LossReason.AD_LOAD_FAIL) {
            mLossReason = 9;
        }

        // Same fill as the win URL except that ${AUCTION_LOSS} takes the loss code, e.g. a
        // higher-bidder loss at 0.8 yields 0.8, 0.8 and 102.
        bidNotifyUrl = bidNotifyUrl.replace("${AUCTION_PRICE}", Double.toString(price))
                .replace("${MIN_BID_TO_WIN}", Double.toString(price))
                .replace("${AUCTION_LOSS}", Integer.toString(mLossReason));
        return bidNotifyUrl;
    }

    @Override
    public String getBidNUrl(String bidNotifyUrl, OptAdInfoInner optAdInfoInner, double price) {
        if (bidNotifyUrl == null) return null;
        // Identical to getBidBUrl: the price goes into both price macros and 0 into the loss
        // macro.
        bidNotifyUrl = bidNotifyUrl.replace("${AUCTION_PRICE}", Double.toString(price))
                .replace("${MIN_BID_TO_WIN}", Double.toString(price))
                .replace("${AUCTION_LOSS}", Integer.toString(0));
        return bidNotifyUrl;
    }

    @Override
    public String getRequestErrPosition(String message) {
        // Returns the first retry-list entry found inside the message, in list order, or null if
        // none matches; the message must be non-null whenever the list has entries, since contains
        // is called on it.
        for (String str : RetryErrorList.retryErrors) {
            if (message.contains(str)) {
                return str;
            }
        }
        return null;
    }

    @Override
    public String getShowErrPosition(String message) {
        // The same scan over the pending list, used for errors raised at show time.
        for (String str : RetryErrorList.pendingErrors) {
            if (message.contains(str)) {
                return str;
            }
        }
        return null;
    }

    @Override
    public InterstitialAdapter createAppOpen(AdEventListener adEventListener) {
        // Null: this platform serves no app-open ad.
        return null;
    }

    @Override
    public BannerAdapter createBanner(AdEventListener adEventListener) {
        return new FacebookBannerAd(adEventListener);
    }

    @Override
    public RewardedAdapter createInterstitial(AdEventListener adEventListener) {
        return new FacebookInterstitialAd(adEventListener);
    }

    @Override
    public NativeAdapter createNative(NativeAdEventListener nativeAdEventListener) {
        return new MetaNativeAd(nativeAdEventListener);
    }

    @Override
    public AppOpenAdapter createRewarded(AdEventListener adEventListener) {
        return new MetaRewardedAd(adEventListener);
    }

    @Override
    public PlaceholderAdapter createVideo(AdEventListener adEventListener) {
        return null;
    }

    @Override
    public SplashAdapter createRewardedInterstitial(AdEventListener adEventListener) {
        return null;
    }

    @Override
    public boolean isSingleCache(int adType) {
        return false;
    }

    @Override
    public Class<? extends BaseBidConfig> getBidConfig() {
        // Names FaceBookBidConfig as the bidding config type for this platform.
        return FaceBookBidConfig.class;
    }

}
