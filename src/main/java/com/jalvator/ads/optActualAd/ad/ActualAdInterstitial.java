/*
 * Wraps one platform's interstitial ad, kept in platformAd as the RewardedAdapter that
 * createInterstitial returns. loadAd checks SDK initialization and finds the platform adapter,
 * then files a lost-bid or regular report. isExpired, forceClose and destroy act on the same
 * platformAd, and destroy clears it together with showListener.
 */
package com.jalvator.ads.optActualAd.ad;

import adnetwork.AdEventRelay;

import androidx.annotation.Keep;

import ads.core.SdkInitializer;

import app.ads.AdapterFactory;
import app.ads3.AdCallbackAdapter;

import com.jalvator.ads.admanager.log.ThrowableLogHelper;
import com.jalvator.ads.optActualAd.impl.RewardedAdapter;

import ad.bid.BidResult;

import java.util.Map;

public class ActualAdInterstitial extends ActualAd{
    /**
     * Null until loadAd creates it and again after destroy, which makes isExpired return true and
     * forceClose return false.
     */
    public RewardedAdapter platformAd;

    public ActualAdInterstitial(int adAppPlaceMentId, String adPositionId, AdCallbackAdapter listener) {
        super(2, adAppPlaceMentId, listener, adPositionId);
    }


    @Keep
    @Override
    public void destroy() {
        try {
            if (platformAd != null) {
                platformAd.load();
                platformAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showListener = null;
    }

    /**
     * Example: base expiry false and isAutoReload() false keep the ad and return false. If either
     * is true, the ad is destroyed and true is returned, with release() called first only when
     * expired.
     */
    @Override
    public final boolean isExpired() {
        boolean isExpired = super.isExpired();
        if (isExpired && platformAd != null) {
            platformAd.release();
        }
        if (platformAd != null) {
            if (isExpired || platformAd.isAutoReload()) {
                destroy();
                return true;
            }
            return false;
        }
        destroy();
        return true;
    }

    @Override
    public final boolean forceClose() {
        // Mirrors the ad's isReady(); returns false when there is no ad.
        if (platformAd != null) {
            return platformAd.isReady();
        }
        return false;
    }

    @Override
    public final void loadAd(Map<String, Object> params) {
        SdkInitializer sdkInitializer = SdkInitializer.getInstance();
        int platform = this.platform;
        boolean isPlatformReady = sdkInitializer.isPlatformInitSucceed(platform);
        if (isPlatformReady) {
            // A new listener is built for each load and carries this unit into createInterstitial.
            AdEventRelay listener = new AdEventRelay(this, 20);
            BaseActualAdAdapter adapter = AdapterFactory.getAdapter(platform);
            if (adapter != null) {
                try {
                    platformAd = adapter.createInterstitial(listener);
                    platformAd.priority = platform;
                    BidResult bidInfo = getBidInfo();
                    // A lost bid gets reportError with only adId and the bid, skipping
                    // putCpmParams; platformAd remains set.
                    if (bidInfo != null && !getBidInfo().won) {
                        // 竞败上报
                        platformAd.reportError(adId, getBidInfo());
                        return;
                    }
                    putCpmParams(params);
                    // 常规参与上报
                    platformAd.reportEvent(adId, params);
                } catch (Throwable throwable) {
                    // Errors from creation or reporting end as -2006 instead of propagating,
                    // including a null ad hitting the priority assignment.
                    throwable.printStackTrace();
                    onLoadFailed(-2006, 0, "load interstitial exception, " + "platformId = " + platform + "error : " + ThrowableLogHelper.exception(throwable));
                }
            } else {
                onLoadFailed(-2007, 0, "load interstitial, platform no find platformId = " + platform);
            }
        } else {
            onLoadFailed(-2004, 0, "load interstitial, platform no init platformId = " + platform);
        }
    }
}
