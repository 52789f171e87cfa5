/*
 * Maps the framework's ad formats onto TopOn ad classes, each built around the caller's event
 * listener. All bidding hooks return null: there is no bid config, no win, loss or billing URL and
 * no error position. The video and rewarded-interstitial slots are null too.
 */
package com.jalvator.ads.adapter.topon;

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

import ads.topon.SplashAdController;
import ads.topon.ToponBannerAd;
import ads.topon.ToponInterstitialAd;
import ads.topon.ToponNativeAd;
import ads.topon.ToponRewardedAd;

public class ToponActualAdapter extends BaseActualAdAdapter {
    @Override
    public Class<? extends BaseBidConfig> getBidConfig() {
        // Returns null here, unlike Pangle's adapter, so no bid config class is supplied for
        // TopOn.
        return null;
    }

    @Override
    public boolean isSingleCache(int adType) {
        // False for every ad type.
        return false;
    }

    @Override
    public String getBidNUrl(String noticeUrl, OptAdInfoInner optAdInfo, double actualPrice) {
        // Each URL builder ignores its template and price and returns null, so no notice, loss or
        // billing URL is produced.
        return null;
    }

    @Override
    public String getBidLUrl(String loseUrl, OptAdInfoInner optAdInfo, double actualPrice, LossReason lossReason) {
        return null;
    }

    @Override
    public String getBidBUrl(String billingUrl, OptAdInfoInner optAdInfo, double actualPrice) {
        return null;
    }

    @Override
    public String getRequestErrPosition(String errorMsg) {
        // No error text is mapped to a position; both lookups return null whatever errorMsg holds.
        return null;
    }

    @Override
    public String getShowErrPosition(String errorMsg) {
        return null;
    }

    @Override
    public PlaceholderAdapter createVideo(AdEventListener adEventListener) {
        return null;
    }

    @Override
    public AppOpenAdapter createRewarded(AdEventListener adEventListener) {
        return new ToponRewardedAd(adEventListener);
    }

    @Override
    public SplashAdapter createRewardedInterstitial(AdEventListener adEventListener) {
        return null;
    }

    @Override
    public RewardedAdapter createInterstitial(AdEventListener adEventListener) {
        return new ToponInterstitialAd(adEventListener);
    }

    @Override
    public InterstitialAdapter createAppOpen(AdEventListener adEventListener) {
        // App-open ads are handled by SplashAdController.
        return new SplashAdController(adEventListener);
    }

    @Override
    public NativeAdapter createNative(NativeAdEventListener adEventListener) {
        return new ToponNativeAd(adEventListener);
    }

    @Override
    public BannerAdapter createBanner(AdEventListener adEventListener) {
        return new ToponBannerAd(adEventListener);
    }

    @Override
    public void onSdkInit(Application application) {

    }
}
