/*
 * Wraps one platform's native ad. loadAd checks SDK initialization, obtains the platform adapter,
 * builds the ad with an ActualAdNativeListener and files a lost-bid or regular report. show
 * reports the show and posts rendering to the main thread. platformAd ties these together: show
 * fails without it, isExpired treats a missing ad as expired, and destroy clears it along with
 * showListener.
 */
package com.jalvator.ads.optActualAd.ad;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import ads.core.SdkInitializer;

import ad.bid.BidResult;

import app.ads.AdapterFactory;
import app.ads.ActualAdNativeListener;
import app.heartrate.callbacks.ViewTask;
import app.ads3.AdCallbackAdapter;

import report.AdEventReporter;

import com.jalvator.ads.admanager.log.ThrowableLogHelper;
import com.jalvator.ads.optActualAd.impl.NativeAdapter;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;

import java.util.Map;

public class ActualAdNative extends ActualAd {
    public NativeAdapter platformAd;
    /**
     * Main-Looper handler, so the view task posted by show runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ActualAdNative(int placementId, String adPositionId, AdCallbackAdapter listener) {
        super(3, placementId, listener, adPositionId);
    }

    /**
     * The show is reported even when no ad exists and the call goes straight to onShowFailed.
     */
    public final void show(ViewGroup showContainer, int bannerWH, OptAdShowListener showListener) {
        AdEventReporter.reportShow(this.adInfoInner, this.adPositionId, this.placementId);
        this.showListener = showListener;
        if (platformAd != null) {
            handler.post(new ViewTask(this, showContainer, bannerWH, 3));
        } else {
            onShowFailed(OptAdErrorEnum.ERROR_SHOW_ERROR_IS_NULL.getCode(), 0, OptAdErrorEnum.ERROR_SHOW_ERROR_IS_NULL.getMsg());
        }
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
     * 处理过期的广告物料
     */
    @Override
    public final boolean isExpired() {
        // Returns false only when an ad exists, the base check says fresh and isAutoReload() is
        // false. Every other case destroys the ad and returns true, calling release() first if
        // expired.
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
        // Native ads never report a forced close.
        return false;
    }

    @Override
    public final void loadAd(Map<String, Object> params) {
        SdkInitializer sdkInitializer = SdkInitializer.getInstance();
        int platform = this.platform;
        boolean isPlatformReady = sdkInitializer.isPlatformInitSucceed(platform);
        if (isPlatformReady) {
            BaseActualAdAdapter adapter = AdapterFactory.getAdapter(platform);
            // 平台存在
            if (adapter != null) {
                // createNative runs outside the try, so an exception it throws reaches the caller
                // instead of becoming -2006.
                ActualAdNativeListener listener = new ActualAdNativeListener(this);
                platformAd = adapter.createNative(listener);
                // A null ad is reported the same way as a missing platform, with -2007.
                if (platformAd == null) {
                    onLoadFailed(-2007, 0, "load native, platform no find platformId = " + platform);
                    return;
                }
                try {
                    platformAd.priority = platform;
                    BidResult bidInfo = getBidInfo();
                    // On a lost bid only adId and the bid are reported and putCpmParams is
                    // skipped; platformAd stays set.
                    if (bidInfo != null && !getBidInfo().won) {
                        // 竞败上报
                        platformAd.reportError(adId, getBidInfo());
                        return;
                    }
                    putCpmParams(params);
                    // 常规参与上报
                    platformAd.reportEvent(adId, params);
                } catch (Throwable throwable) {
                    // Throwables from the priority setup or from reporting become -2006.
                    throwable.printStackTrace();
                    onLoadFailed(-2006, 0, "load native exception, " + "platformId = " + platform + "error : " + ThrowableLogHelper.exception(throwable));
                }
            } else {
                onLoadFailed(-2007, 0, "load native, platform no find platformId = " + platform);
            }
        } else {
            onLoadFailed(-2004, 0, "load native, platform no init platformId = " + platform);
        }
    }
}
