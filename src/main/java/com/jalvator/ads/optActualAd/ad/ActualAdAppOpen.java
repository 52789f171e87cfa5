/*
 * Wraps one platform's app-open ad for its lifetime. loadAd checks that the platform SDK
 * initialized and asks AdapterFactory for that platform's BaseActualAdAdapter. It stores the ad
 * that adapter creates in platformAd, then files either a lost-bid report or a regular one.
 * isExpired, forceClose and destroy all read the same platformAd, and destroy clears it along with
 * showListener. After destroy the unit therefore reports expired and forceClose returns false.
 */
package com.jalvator.ads.optActualAd.ad;

import androidx.annotation.Keep;

import ads.core.SdkInitializer;

import app.ads.AdapterFactory;
import app.ads3.AdCallbackAdapter;

import com.jalvator.ads.admanager.log.ThrowableLogHelper;
import com.jalvator.ads.optActualAd.impl.InterstitialAdapter;

import ad.bid.BidResult;

import java.util.Map;

public class ActualAdAppOpen extends ActualAd {
    /**
     * Null before loadAd creates it and after destroy; isExpired, forceClose and destroy each
     * check it for null first.
     */
    public InterstitialAdapter platformAd;
    public final int adStyle;

    public ActualAdAppOpen(int adAppPlaceMentId, AdCallbackAdapter listener, String adPositionId) {
        super(5, adAppPlaceMentId, listener, adPositionId);
        adStyle = 1;
    }

    /**
     * Exceptions from the platform ad are printed and swallowed, so showListener is cleared even
     * when that call fails.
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

    /**
     * Example: the base check says fresh and isAutoReload() is false, so the ad is kept and false
     * is returned. If either is true, or no ad exists, destroy runs and true is returned.
     */
    @Override
    public final boolean isExpired() {
        boolean isExpired = super.isExpired();
        if (isExpired && platformAd != null) {
            // release() happens only on the expired path, before destroy drops the reference.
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
            AdCallbackAdapter listener = new AdCallbackAdapter(this, 13);
            BaseActualAdAdapter adapter = AdapterFactory.getAdapter(platform);
            if (adapter != null) {
                try {
                    platformAd = adapter.createAppOpen(listener);
                    platformAd.priority = platform;
                    BidResult bidInfo = getBidInfo();
                    // A lost bid still leaves platformAd assigned, and the early return skips
                    // putCpmParams.
                    if (bidInfo != null && !getBidInfo().won) {
                        // 竞败上报
                        platformAd.reportError(adStyle, adId, getBidInfo());
                        return;
                    }
                    putCpmParams(params);
                    // 常规参与上报
                    platformAd.reportEvent(adStyle, adId, params);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    // Any Throwable here becomes error -2006, including a null ad from
                    // createAppOpen failing at the priority line.
                    onLoadFailed(-2006, 0, "load AppOpen exception, " + "platformId = " + platform + "error : " + ThrowableLogHelper.exception(throwable));
                }
            } else {
                onLoadFailed(-2007, 0, "load AppOpen, platform no find platformId = " + platform);
            }
        } else {
            onLoadFailed(-2004, 0, "load AppOpen, platform no init platformId = " + platform);
        }
    }
}
