/*
 * Supplies Bigo's per-format ad objects to the shared adapter base class and returns null or false
 * from every bidding and error-matching hook. Each create method wraps the caller's listener in a
 * new ad object, so nothing is cached or shared between calls. Video and rewarded-interstitial
 * requests get null, so callers must cope with a missing adapter for those formats.
 */
package com.jalvator.ads.adapter.bigo;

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

import ad.mediation.adapters.BannerActualAd;
import ad.mediation.adapters.BigoInterstitialAd;
import ad.mediation.adapters.BigoNativeAd;
import ad.mediation.adapters.BigoRewardAd;
import ad.mediation.adapters.SplashActualAd;

public class BigoActualAdAdapter extends BaseActualAdAdapter {

    /**
     * Empty body: the Bigo SDK itself is started in BigoPlatform.initPlatform.
     */
    @Override
    public void onSdkInit(Application application) {

    }

    @Override
    public boolean isSingleCache(int adType) {
        // False whatever the ad type, unlike the Mintegral adapter, which returns true for types
        // 2, 4 and 5.
        return false;
    }

    @Override
    public Class<? extends BaseBidConfig> getBidConfig() {
        // Null means no bid config type is offered for this platform.
        return null;
    }

    @Override
    public String getBidBUrl(String bidNotifyUrl, OptAdInfoInner optAdInfoInner, double price) {
        // All three bid notice hooks return null, so no win, loss or notice URL is built whatever
        // the inputs.
        return null;
    }

    @Override
    public String getBidLUrl(String bidNotifyUrl, OptAdInfoInner optAdInfoInner, double price, LossReason lossReason) {
        return null;
    }

    @Override
    public String getBidNUrl(String bidNotifyUrl, OptAdInfoInner optAdInfoInner, double price) {
        return null;
    }

    @Override
    public String getRequestErrPosition(String message) {
        // Both error hooks return null, so no request or show error message is matched to a known
        // error string.
        return null;
    }

    @Override
    public String getShowErrPosition(String message) {
        return null;
    }

    @Override
    public InterstitialAdapter createAppOpen(AdEventListener adEventListener) {
        // App-open requests are served by a splash ad object, returned under the
        // InterstitialAdapter type that the base class declares for this slot.
        return new SplashActualAd(adEventListener);
    }

    @Override
    public BannerAdapter createBanner(AdEventListener adEventListener) {
        return new BannerActualAd(adEventListener);
    }

    @Override
    public RewardedAdapter createInterstitial(AdEventListener adEventListener) {
        // Declared return types do not follow the method names: interstitial returns a
        // RewardedAdapter and rewarded returns an AppOpenAdapter, so go by the declared type when
        // changing these.
        return new BigoInterstitialAd(adEventListener);
    }

    @Override
    public NativeAdapter createNative(NativeAdEventListener nativeAdEventListener) {
        return new BigoNativeAd(nativeAdEventListener);
    }

    @Override
    public AppOpenAdapter createRewarded(AdEventListener adEventListener) {
        return new BigoRewardAd(adEventListener);
    }

    @Override
    public PlaceholderAdapter createVideo(AdEventListener adEventListener) {
        return null;
    }

    @Override
    public SplashAdapter createRewardedInterstitial(AdEventListener adEventListener) {
        return null;
    }
}
