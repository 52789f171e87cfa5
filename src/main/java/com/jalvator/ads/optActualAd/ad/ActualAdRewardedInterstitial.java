/*
 * Wraps one platform's rewarded-interstitial ad, held as the SplashAdapter that
 * createRewardedInterstitial returns. loadAd checks SDK initialization and finds the platform
 * adapter, then files a lost-bid or regular report. Expiry here depends only on the base check and
 * on whether an ad exists. destroy clears platformAd and showListener.
 */
package com.jalvator.ads.optActualAd.ad;

import androidx.annotation.Keep;

import ads.core.SdkInitializer;

import ads.MultiAdAdapter;

import app.ads.AdapterFactory;
import app.ads3.AdCallbackAdapter;

import com.jalvator.ads.admanager.log.ThrowableLogHelper;
import com.jalvator.ads.optActualAd.impl.SplashAdapter;

import ad.bid.BidResult;

import java.util.Map;

public class ActualAdRewardedInterstitial extends ActualAd {
    /**
     * Null before a load and after destroy, which isExpired treats as expired.
     */
    public SplashAdapter platformAd;

    public ActualAdRewardedInterstitial(int adAppPlaceMentId, String adPositionId, AdCallbackAdapter adCallbackApply) {
        super(4, adAppPlaceMentId, adCallbackApply, adPositionId);
    }

    /**
     * A failure inside the platform ad's call is printed and ignored, and showListener is still
     * cleared.
     */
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

    @Override
    public final boolean forceClose() {
        // Always false for this unit.
        return false;
    }

    /**
     * Example: an ad that exists when the base check says fresh returns false. A base expiry
     * destroys the ad and returns true, and no ad at all also destroys and returns true. No path
     * calls release().
     */
    @Override
    public final boolean isExpired() {
        boolean isExpired = super.isExpired();
        if (platformAd != null) {
            if (isExpired) {
                destroy();
                return true;
            }
            return false;
        }
        destroy();
        return true;
    }

    @Override
    public final void loadAd(Map<String, Object> params) {
        SdkInitializer sdkInitializer = SdkInitializer.getInstance();
        int platform = this.platform;
        boolean isPlatformReady = sdkInitializer.isPlatformInitSucceed(platform);
        if (isPlatformReady) {
            // A listener built on this unit goes to createRewardedInterstitial.
            MultiAdAdapter listener = new MultiAdAdapter(this, 17);
            BaseActualAdAdapter adapter = AdapterFactory.getAdapter(platform);
            if (adapter != null) {
                try {
                    platformAd = adapter.createRewardedInterstitial(listener);
                    platformAd.priority = platform;
                    BidResult bidInfo = getBidInfo();
                    // A lost bid reports adId and the bid, returns before putCpmParams and keeps
                    // platformAd.
                    if (bidInfo != null && !getBidInfo().won) {
                        // 竞败上报
                        platformAd.reportError(adId, getBidInfo());
                        return;
                    }
                    putCpmParams(params);
                    // 常规参与上报
                    platformAd.reportEvent(adId, params);
                } catch (Throwable throwable) {
                    // This includes a null ad failing at the priority line, which is reported as
                    // -2006.
                    throwable.printStackTrace();
                    onLoadFailed(-2006, 0, "load rewarded Interstitial exception, " + "platformId = " + platform + "error : " + ThrowableLogHelper.exception(throwable));
                }
            } else {
                // A missing adapter reports -2007 here, the same code the other units use.
                onLoadFailed(-2007, 0, "load rewarded Interstitial, platform no find platformId = " + platform);
            }
        } else {
            onLoadFailed(-2004, 0, "load rewarded Interstitial, platform no init platformId = " + platform);
        }
    }
}
