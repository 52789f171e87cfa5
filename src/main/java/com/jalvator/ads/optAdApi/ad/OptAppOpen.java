/*
 * Exposes one app-open ad placement to callers: loading, readiness checks, showing and teardown
 * all work through shared singletons keyed by the placement id. loadAd either queues an AdLoadTask
 * behind SDK initialisation or, under the hourly load control, schedules a DelayedLoadTask for
 * later. Both paths get a wrapper listener that clears this object's isLoading flag when loading
 * ends. show and showPlatform take a ready ad out of AdLoaderManager, record it as the holder's
 * currentAd and remove it from the cache once shown. destroy tears down the loader, the cached ads
 * and currentAd, in that order.
 */
package com.jalvator.ads.optAdApi.ad;

import android.app.Activity;
import android.content.Context;

import ads.core.AdConfigManager;
import ads.core.SdkInitializer;

import lorveno.AdStateHolder;

import schedule.DelayScheduler;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdAppOpen;
import com.jalvator.ads.optAdApi.OptAdSdk;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptAdSceneType;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import waterfall.DelayedLoadTask;
import ad.waterfall.PlacementLoader;

import appcontext.AppContextHolder;
import cache.AdCache;
import ads.creator.AbstractAdLoader;
import ads.creator.AppOpenLoader;
import report.AdEventReporter;

import adloader.AdLoadTask;
import adloader.AdLoaderManager;
import adloader.AdLoaderCache;
import adloader.AdUnitHolder;

import java.util.HashMap;
import java.util.Random;

/**
 * 开屏广告
 */
public class OptAppOpen implements IOptAd {

    /**
     * Carries the placement id used as the key into every shared cache. It also holds currentAd,
     * the ad most recently taken by show or showPlatform, which destroy releases later.
     */
    private final AdUnitHolder optAppOpenMgr;

    /**
     * Set at the start of a successful loadAd and cleared only by the wrapper listener's terminal
     * callbacks. While it is true, isLoadComplete reports false even if the loader itself says it
     * is complete.
     */
    private boolean isLoading = false;

    public OptAppOpen(String placementId) {
        optAppOpenMgr = new AdUnitHolder(placementId);
    }

    @Override
    public void destroy() {
        // The loader is removed from the shared map before it is cancelled and destroyed. After
        // that, neither isLoadComplete nor stopAutoLoad can reach it.
        HashMap loaders = AdLoaderCache.getInstance().loaders;
        String placementId = optAppOpenMgr.placementId;
        PlacementLoader loader = (PlacementLoader) loaders.remove(placementId);
        if (loader != null) {
            loader.cancel();
            loader.destroy();
        }
        // Drops any ads still cached for this placement, then destroys the one already handed out
        // by show. Setting currentAd to null afterwards makes a repeated destroy do nothing to
        // that ad.
        AdLoaderManager.getInstance().clearPlacement(placementId);
        AbstractAdLoader currentAd = optAppOpenMgr.currentAd;
        if (currentAd != null) {
            ActualAd actualAd = currentAd.actualAd;
            if (actualAd != null) {
                ((ActualAdAppOpen) actualAd).destroy();
            }
        }
        optAppOpenMgr.currentAd = null;
    }

    public String getPlacementId() {
        return optAppOpenMgr.placementId;
    }

    @Override
    public boolean isLoadComplete() {
        PlacementLoader loader = AdLoaderCache.getInstance().loaders.get(optAppOpenMgr.placementId);
        // With no loader registered, for example before any load or after stopAutoLoad, the result
        // is false. A complete loader also gives false while a newer loadAd is still running.
        boolean isLoadComplete = loader == null ? false : loader.isLoadComplete();
        return isLoadComplete && !isLoading;
    }

    @Override
    public OptAdInfo isReady() {
        return isReady("default");
    }

    public OptAdInfo isReadyPlatform(int platformId) {
        // Uses the same cache that showPlatform reads. Returns null if no ad is cached for that
        // platform or if its actual ad is not yet set.
        AbstractAdLoader adHolder = (AppOpenLoader) AdLoaderManager.getInstance().getAdByPlatform(platformId, optAppOpenMgr.placementId);
        if (adHolder != null) {
            ActualAd actualAd = adHolder.actualAd;
            if (actualAd != null) {
                return ((ActualAdAppOpen) actualAd).adInfo;
            }
        }
        return null;
    }

    @Override
    public void loadAd(boolean isBackground, OptAdLoadListener listener) {
        // Fails at once through onAdLoadEnd and returns before isLoading is set, so a call made
        // before initialisation never blocks isLoadComplete.
        if (!OptAdSdk.checkInitialize()) {
            if (listener != null) {
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_LOAD_NO_SDK_INIT;
                listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null,
                        new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
            }
            return;
        }

        isLoading = true;

        // onAdLoadFirst only forwards, so the flag stays set; the two terminal callbacks clear
        // isLoading before forwarding. A null caller listener is tolerated in every callback.
        OptAdLoadListener optAdLoadListener = new OptAdLoadListener() {
            @Override
            public void onAdLoadFirst(OptAdInfo optAdInfo) {
                if (listener != null) listener.onAdLoadFirst(optAdInfo);
            }

            @Override
            public void onAdLoadEnd(OptStatus status, OptAdInfo optAdInfo, OptAdError error) {
                isLoading = false;
                if (listener != null) listener.onAdLoadEnd(status, optAdInfo, error);
            }

            @Override
            public void cannotConcurrencyLoadByPlacementIsLoading() {
                isLoading = false;
                if (listener != null) listener.cannotConcurrencyLoadByPlacementIsLoading();
            }
        };

        // All four conditions must hold before loading is postponed. nextInt(19) yields 0 to 18,
        // so a draw of 0 waits 120000 ms and a draw of 18 waits 1200000 ms.
        if (!isBackground && SdkInitializer.getInstance().sdkConfig.isLoadHourlyControl()
                && !AdStateHolder.instance.isForeground && DelayScheduler.shouldDelayLoad()) {
            // 后台整点加载控制：随机延迟 2~20 分钟后再加载
            DelayScheduler.postDelayed((new Random().nextInt(19) + 2) * 60 * 1000,
                    new DelayedLoadTask(optAppOpenMgr, isBackground, optAdLoadListener, 3));
        } else {
            AdLoaderCache loaderManager = AdLoaderCache.getInstance();
            String placementId = optAppOpenMgr.placementId;
            Context context = AppContextHolder.getInstance().getContext();
            SdkInitializer.getInstance().runAfterInit(context,
                    new AdLoadTask(loaderManager, placementId, optAdLoadListener, isBackground, 0));
        }
    }

    @Override
    public void shouldShow(String scene) {
        // Reports with ad type 5, the same code getAdType returns.
        AdEventReporter.reportShouldShow(5, optAppOpenMgr.placementId, scene);
    }

    public IRenderView show(Activity context, String scene, OptAdSceneType optAdSceneType, OptAdShowListener listener) {
        AdCache adCache = AdLoaderManager.getInstance();
        String placementId = optAppOpenMgr.placementId;
        // currentAd is overwritten before any check, so an empty cache sets it to null and a
        // refused show still records the ad.
        AppOpenLoader adHolder = (AppOpenLoader) adCache.getAd(placementId);
        optAppOpenMgr.currentAd = adHolder;
        IRenderView view = null;
        if (adHolder != null) {
            OptAdInfoInner adInfoInner = adHolder.adInfo;
            if (adInfoInner != null) {
                int platformId = adInfoInner.getPlatformId();
                // 平台 4、6 的广告不能在后台展示
                if ((platformId == 4 || platformId == 6) && !AdStateHolder.instance.isForeground) {
                    if (listener != null) {
                        OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_BACKGROUND_SHOW;
                        listener.onAdShowFailed(null,
                                new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
                    }
                    return view;
                }
            }
            AppOpenLoader currentAd = optAppOpenMgr.currentAd;
            ((ActualAdAppOpen) currentAd.actualAd).placementId = placementId;
            view = currentAd.show(context, scene, optAdSceneType, listener);
            AdLoaderManager.getInstance().removeAd(optAppOpenMgr.currentAd);
        } else if (listener != null) {
            OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD;
            listener.onAdShowFailed(null,
                    new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
        }
        return view;
    }

    public void showPlatform(Activity context, String scene, OptAdSceneType operatingTypeCode, int platformId, OptAdShowListener optAdShowListener) {
        AdCache adCache = AdLoaderManager.getInstance();
        String placementId = optAppOpenMgr.placementId;
        AppOpenLoader adHolder = (AppOpenLoader) adCache.getAdByPlatform(platformId, placementId);
        optAppOpenMgr.currentAd = adHolder;
        if (adHolder != null) {
            // 平台 4、6 的广告不能在后台展示
            if (adHolder.adInfo != null && (platformId == 4 || platformId == 6)
                    && !AdStateHolder.instance.isForeground) {
                if (optAdShowListener != null) {
                    OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_BACKGROUND_SHOW;
                    optAdShowListener.onAdShowFailed(null,
                            new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
                }
            } else {
                ((ActualAdAppOpen) adHolder.actualAd).placementId = placementId;
                adHolder.show(context, scene, operatingTypeCode, optAdShowListener);
                AdLoaderManager.getInstance().removeAd(optAppOpenMgr.currentAd);
            }
        } else if (optAdShowListener != null) {
            OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD;
            optAdShowListener.onAdShowFailed(null,
                    new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
        }
    }

    /**
     * 停止广告自动加载
     */
    @Override
    public void stopAutoLoad() {
        // Removing the loader before stopping it means isLoadComplete returns false from then on,
        // and a later destroy finds no loader to cancel.
        PlacementLoader loader = AdLoaderCache.getInstance().loaders.remove(optAppOpenMgr.placementId);
        if (loader != null) {
            loader.stopAutoLoad();
        }
    }

    @Override
    public OptAdInfo isReady(String scene) {
        // The lookup uses only the placement id.
        AbstractAdLoader adHolder = (AppOpenLoader) AdLoaderManager.getInstance().getAd(optAppOpenMgr.placementId);
        if (adHolder != null) {
            ActualAd actualAd = adHolder.actualAd;
            if (actualAd != null) {
                return ((ActualAdAppOpen) actualAd).adInfo;
            }
        }
        return null;
    }

    @Override
    public int getAdType() {
        return 5;
    }
}
