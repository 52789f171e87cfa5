/*
 * Maps the AdMob wrappers onto the shared ad-adapter contract. Each create method wraps the given
 * listener in a new wrapper object. The two error methods classify an SDK error text by a
 * substring search over a fixed message collection. The bidding hooks return null for the config
 * class and for every notice URL, createVideo returns null, and onSdkInit does nothing.
 */
package com.jalvator.ads.adapter.admob;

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
import com.jalvator.ads.optActualAd.impl.RewardedAdapter;
import com.jalvator.ads.optActualAd.impl.PlaceholderAdapter;
import com.jalvator.ads.optActualAd.impl.SplashAdapter;

import java.util.Iterator;

import ads.admob.AdFailureReasons;
import ads.admob.AdmobNativeAd;
import ads.admob.AdmobRewardedAd;
import ads.admob.AdmobRewardedInterstitialAd;
import ads.admob.AppOpenAdWrapper;
import ads.admob.BannerAdWrapper;
import ads.admob.InterstitialAdWrapper;
import ad.bid.LossReason;

public class AdMobActualAdAdapter extends BaseActualAdAdapter {

    /**
     * Returns the first entry of AdFailureReasons.failureMessages found inside errorStr, or null
     * if none matches. For example, if the collection holds "No fill" and errorStr is "Request
     * failed: No fill", the result is "No fill". Iteration order decides the winner when several
     * entries match. A null errorStr throws a NullPointerException once the collection is
     * non-empty.
     */
    @Override
    public String getRequestErrPosition(String errorStr) {
        String errorCode = null;
        Iterator iterator = AdFailureReasons.failureMessages.iterator();

        while(iterator.hasNext()) {
            String msg = (String)iterator.next();
            if (errorStr.contains(msg)) {
                errorCode = msg;
                break;
            }
        }

        return errorCode;
    }

    /**
     * Uses the same first-match lookup, but over AdFailureReasons.skipErrors, so show errors are
     * classified against a separate list from request errors.
     */
    @Override
    public String getShowErrPosition(String errorStr) {
        String errorCode = null;
        Iterator iterator = AdFailureReasons.skipErrors.iterator();

        while(iterator.hasNext()) {
            String msg = (String)iterator.next();
            if (errorStr.contains(msg)) {
                errorCode = msg;
                break;
            }
        }

        return errorCode;
    }

    /**
     * Returns false for every placement type passed in.
     */
    @Override
    public boolean isSingleCache(int placementAdType) {
        return false;
    }

    @Override
    public Class<? extends BaseBidConfig> getBidConfig() {
        return null;
    }

    @Override
    public String getBidLUrl(String price, OptAdInfoInner adInfo, double winPrice, LossReason reason) {
        return null;
    }

    @Override
    public String getBidNUrl(String price, OptAdInfoInner adInfo, double biddingPrice) {
        return null;
    }

    @Override
    public String getBidBUrl(String price, OptAdInfoInner adInfo, double winPrice) {
        return null;
    }

    @Override
    public AppOpenAdapter createRewarded(AdEventListener eventListener) {
        return new AdmobRewardedAd(eventListener);
    }

    @Override
    public SplashAdapter createRewardedInterstitial(AdEventListener listener) {
        return new AdmobRewardedInterstitialAd(listener);
    }

    /**
     * Returns null instead of a wrapper, so callers get no video adapter from this class.
     */
    @Override
    public PlaceholderAdapter createVideo(AdEventListener eventListener) {
        return null;
    }

    @Override
    public BannerAdapter createBanner(AdEventListener eventListener) {
        return new BannerAdWrapper(eventListener);
    }

    @Override
    public RewardedAdapter createInterstitial(AdEventListener eventListener) {
        return new InterstitialAdWrapper(eventListener);
    }

    @Override
    public NativeAdapter createNative(NativeAdEventListener eventListener) {
        return new AdmobNativeAd(eventListener);
    }

    @Override
    public InterstitialAdapter createAppOpen(AdEventListener eventListener) {
        return new AppOpenAdWrapper(eventListener);
    }

    /**
     * Left empty, so no setup runs here when this hook is called.
     */
    @Override
    public void onSdkInit(Application application) {

    }

}
