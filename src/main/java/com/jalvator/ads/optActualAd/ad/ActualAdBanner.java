/*
 * Wraps one platform's banner ad. loadAd copies the banner style into the request params, creates
 * the ad through the platform's BaseActualAdAdapter and reports the load as a lost bid or a
 * regular one. show hands display work to the main thread. platformAd links these calls: show
 * fails at once without it, isExpired treats its absence as expiry, and destroy clears it together
 * with showListener.
 */
package com.jalvator.ads.optActualAd.ad;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import ads.core.SdkInitializer;

import ad.bid.BidResult;

import app.ads.AdapterFactory;
import app.ads.ActualAdBannerListener;
import app.heartrate.callbacks.ViewTask;

import ads.creator.AdEventForwarder;
import report.AdEventReporter;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.ThrowableLogHelper;
import com.jalvator.ads.optActualAd.impl.BannerAdapter;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;

import java.util.Map;

public class ActualAdBanner extends ActualAd {
    public          BannerAdapter platformAd;
    public final    int           adStyle;
    /**
     * Bound to the main Looper, so the ViewTask posted by show runs on the UI thread whatever
     * thread calls show.
     */
    public final    Handler       handler = new Handler(Looper.getMainLooper());

    public ActualAdBanner(int placementId, int style, AdEventForwarder listener, String adPositionId) {
        // A style of 1002 passes 8 to the base constructor and any other style passes 1, while
        // adStyle keeps the raw style for the report calls.
        super(style == 1002 ? 8 : 1, placementId, listener, adPositionId);
        adStyle = style;
    }

    public final void show(ViewGroup showContainer, int bannerWH, OptAdShowListener showListener) {
        // The show is reported before platformAd is checked, so a show that then fails has still
        // been reported.
        AdEventReporter.reportShow(this.adInfoInner, this.adPositionId, this.placementId);
        this.showListener = showListener;
        if (platformAd != null) {
            // Rendering is queued on the handler, and show returns without waiting for it to run.
            handler.post(new ViewTask(this, showContainer, bannerWH, 2));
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
        // This unit checks isReady3() where the other units check other flags. When isReady3() or
        // the base expiry is true, the banner is destroyed and true is returned; a null ad also
        // returns true.
        boolean isExpired = super.isExpired();
        if (isExpired && platformAd != null) {
            platformAd.release();
        }
        if (platformAd != null) {
            if (isExpired || platformAd.isReady3()) {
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
        // Always false for banners, whatever the ad's state.
        return false;
    }

    @Override
    public final void loadAd(Map<String, Object> params) {
        SdkInitializer sdkInitializer = SdkInitializer.getInstance();
        int platform = this.platform;
        boolean isPlatformReady = sdkInitializer.isPlatformInitSucceed(platform);
        if (isPlatformReady) {
            ActualAdBannerListener listener = new ActualAdBannerListener(this);
            BaseActualAdAdapter adapter = AdapterFactory.getAdapter(platform);
            // 平台存在
            if (adapter != null) {
                try {
                    OptAdInfoInner adInfoInner = this.adInfoInner;
                    // The style is written into the caller's map before the ad is created. When
                    // adInfoInner is set and params is null, the put throws and the load ends as
                    // -2006.
                    if (adInfoInner != null) {
                        params.put("arg_ad_banner_style", adInfoInner.getAdStyle());
                    }
                    platformAd = adapter.createBanner(listener);
                    platformAd.priority = platform;
                    BidResult bidInfo = getBidInfo();
                    // On a lost bid the params go to reportLoaded and the early return skips
                    // putCpmParams; platformAd stays assigned.
                    if (bidInfo != null && !getBidInfo().won) {
                        // 竞败上报
                        platformAd.reportLoaded(adId, adStyle, getBidInfo(), params);
                        return;
                    }
                    putCpmParams(params);
                    // 常规参与上报
                    platformAd.reportEvent(adStyle, adId, params);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    onLoadFailed(-2006, 0, "load banner exception, " + "platformId = " + platform + "error : " + ThrowableLogHelper.exception(throwable));
                }
            } else {
                onLoadFailed(-2007, 0, "load banner, platform no find platformId = " + platform);
            }
        } else {
            onLoadFailed(-2004, 0, "load banner, platform no init platformId = " + platform);
        }
    }
}
