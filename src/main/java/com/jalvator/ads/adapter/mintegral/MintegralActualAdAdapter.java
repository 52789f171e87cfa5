/*
 * Adapts the Mintegral SDK to the shared adapter base. It builds per-format ad objects around the
 * caller's listener, fills auction macros into bid notice URLs, and marks ad types 2, 4 and 5 as
 * single-cache. onSdkInit hands the application to the bid config, whose class getBidConfig names
 * as MintegralBidConfig. Unlike the other adapters, rewarded-interstitial is served, by an
 * interstitial video ad; only video returns null.
 */
package com.jalvator.ads.adapter.mintegral;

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

import ad.mintegral.MintegralInterstitialAd;
import ad.mintegral.InterstitialVideoAd;
import ad.mintegral.MintegralBannerAd;
import ad.mintegral.MintegralSplashAd;
import ad.mintegral.MintegralNativeAd;
import ad.mintegral.MintegralRewardVideoAd;

public class MintegralActualAdAdapter extends BaseActualAdAdapter {

    @Override
    public void onSdkInit(Application application) {
        // MintegralBidConfig.initBid has an empty body.
        getBaseBidConfig().initBid(application);
    }

    @Override
    public boolean isSingleCache(int adType) {
        //单缓存
        return adType == 5
                || adType == 2
                || adType == 4;
    }

    @Override
    public Class<? extends BaseBidConfig> getBidConfig() {
        return MintegralBidConfig.class;
    }

    @Override
    public String getBidBUrl(String bidNotifyUrl, OptAdInfoInner optAdInfoInner, double price) {
        if (bidNotifyUrl == null) return null;
        // Win URL: the price goes into both price macros and 0 into the loss macro.
        // Double.toString gives forms such as "2.0", or "1.0E-4" for a price of 0.0001.
        bidNotifyUrl = bidNotifyUrl.replace("${AUCTION_PRICE}", Double.toString(price))
                .replace("${MIN_BID_TO_WIN}", Double.toString(price))
                .replace("${AUCTION_LOSS}", Integer.toString(0));
        return bidNotifyUrl;
    }

    @Override
    public String getBidLUrl(String bidNotifyUrl, OptAdInfoInner optAdInfoInner, double price, LossReason lossReason) {
        if (bidNotifyUrl == null) return null;
        // Loss code: 102 for a higher bidder, 9 for a load failure, and 2 for anything else,
        // including null.
        int mLossReason = 2;

        if (lossReason == LossReason.LOST_TO_HIGHER_BIDDER) {
            mLossReason = 102;
        } else if (lossReason == LossReason.AD_LOAD_FAIL) {
            mLossReason = 9;
        }

        // For example, a price of 3.0 lost to a higher bidder fills in 3.0, 3.0 and 102.
        bidNotifyUrl = bidNotifyUrl.replace("${AUCTION_PRICE}", Double.toString(price))
                .replace("${MIN_BID_TO_WIN}", Double.toString(price))
                .replace("${AUCTION_LOSS}", Integer.toString(mLossReason));
        return bidNotifyUrl;
    }

    @Override
    public String getBidNUrl(String bidNotifyUrl, OptAdInfoInner optAdInfoInner, double price) {
        if (bidNotifyUrl == null) return null;
        // Same fill as the win URL.
        bidNotifyUrl = bidNotifyUrl.replace("${AUCTION_PRICE}", Double.toString(price))
                .replace("${MIN_BID_TO_WIN}", Double.toString(price))
                .replace("${AUCTION_LOSS}", Integer.toString(0));
        return bidNotifyUrl;
    }

    @Override
    public String getRequestErrPosition(String message) {
        // Neither error hook maps a message to a retry or pending string for this platform.
        return null;
    }

    @Override
    public String getShowErrPosition(String message) {
        return null;
    }

    @Override
    public InterstitialAdapter createAppOpen(AdEventListener adEventListener) {
        // The app-open slot is filled by a splash ad object under the InterstitialAdapter return
        // type.
        return new MintegralSplashAd(adEventListener);
    }

    @Override
    public BannerAdapter createBanner(AdEventListener adEventListener) {
        return new MintegralBannerAd(adEventListener);
    }

    @Override
    public RewardedAdapter createInterstitial(AdEventListener adEventListener) {
        // Return types do not follow the names: interstitial is declared RewardedAdapter and
        // rewarded is declared AppOpenAdapter.
        return new MintegralInterstitialAd(adEventListener);
    }

    @Override
    public NativeAdapter createNative(NativeAdEventListener nativeAdEventListener) {
        return new MintegralNativeAd(nativeAdEventListener);
    }

    @Override
    public AppOpenAdapter createRewarded(AdEventListener adEventListener) {
        return new MintegralRewardVideoAd(adEventListener);
    }

    @Override
    public PlaceholderAdapter createVideo(AdEventListener adEventListener) {
        return null;
    }

    @Override
    public SplashAdapter createRewardedInterstitial(AdEventListener adEventListener) {
        // Rewarded-interstitial requests get an interstitial video ad, returned as a
        // SplashAdapter.
        return new InterstitialVideoAd(adEventListener);
    }
}
