/*
 * Exposes one interstitial placement to callers. Loaders are kept in InterstitialCacheHolder's map
 * and ready ads in InterstitialAdCache, both keyed by the placement id. loadAd either queues an
 * AdLoadTask behind SDK initialisation or, under hourly load control, schedules a DelayedLoadTask;
 * in debug builds the delay is shortened and logged. A wrapper listener clears isLoading when
 * loading ends. Showing is handed to InterstitialPlacement, and isPreload defaults to false unless
 * a caller uses the overloads that take it.
 */
package com.jalvator.ads.optAdApi.ad;

import android.app.Activity;
import android.content.Context;

import ads.core.AdConfigManager;
import ads.core.SdkInitializer;

import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdInterstitial;
import com.jalvator.ads.optAdApi.OptAdSdk;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptAdSceneType;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import lorveno.AdStateHolder;

import schedule.DelayScheduler;

import waterfall.DelayedLoadTask;
import ad.waterfall.PlacementLoader;

import appcontext.AppContextHolder;
import ads.creator.AbstractAdLoader;
import ads.creator.InterstitialAdFactory;
import report.AdEventReporter;
import debug.DebugUtils;

import adloader.AdLoadTask;

import interstitial.InterstitialAdCache;
import interstitial.InterstitialCacheHolder;
import interstitial.InterstitialPlacement;

import java.util.HashMap;
import java.util.Random;

public class OptInterstitial implements IOptAd {

    /**
     * Holds the placement id and currentAd, and carries out the show logic that the show methods
     * forward to.
     */
    private final InterstitialPlacement optInterstitialMgr;

    /**
     * Set true by loadAd and reset only by the wrapper listener's terminal callbacks. Until then,
     * isLoadComplete answers false.
     */
    private boolean isLoading = false;

    public OptInterstitial(String placementID) {
        optInterstitialMgr = new InterstitialPlacement(placementID);
    }

    @Override
    public void destroy() {
        // The loader is removed from the map first and then cancelled and destroyed. Next the
        // placement's cached ads are cleared, and finally the ad held as currentAd is destroyed
        // and dropped.
        HashMap loaders = InterstitialCacheHolder.getInstance().loaders;
        String placementId = optInterstitialMgr.placementId;
        PlacementLoader loader = (PlacementLoader) loaders.remove(placementId);
        if (loader != null) {
            loader.cancel();
            loader.destroy();
        }
        InterstitialAdCache.getInstance().clearPlacement(placementId);
        AbstractAdLoader currentAd = optInterstitialMgr.currentAd;
        if (currentAd != null) {
            ActualAd actualAd = currentAd.actualAd;
            if (actualAd != null) {
                ((ActualAdInterstitial) actualAd).destroy();
            }
        }
        optInterstitialMgr.currentAd = null;
    }

    public String getPlacementId() {
        return optInterstitialMgr.placementId;
    }

    @Override
    public boolean isLoadComplete() {
        PlacementLoader loader = InterstitialCacheHolder.getInstance().loaders.get(optInterstitialMgr.placementId);
        // A missing loader counts as not complete. A complete loader also counts as not complete
        // while a load started here is still pending.
        boolean isLoadComplete = loader == null ? false : loader.isLoadComplete();
        return isLoadComplete && !isLoading;
    }

    @Override
    public OptAdInfo isReady() {
        return isReady("default");
    }

    public OptAdInfo isReadyPlatform(int platformId) {
        // Returns the ad info of the cached ad for that platform, or null when there is no ad or
        // no actual ad behind it.
        AbstractAdLoader adHolder = (InterstitialAdFactory) InterstitialAdCache.getInstance().getAdByPlatform(platformId, optInterstitialMgr.placementId);
        if (adHolder != null) {
            ActualAd actualAd = adHolder.actualAd;
            if (actualAd != null) {
                return ((ActualAdInterstitial) actualAd).adInfo;
            }
        }
        return null;
    }

    @Override
    public void loadAd(boolean isBackground, OptAdLoadListener listener) {
        // Fails straight away through onAdLoadEnd when the SDK is not initialised; isLoading is
        // not set in this case.
        if (!OptAdSdk.checkInitialize()) {
            if (listener != null) {
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_LOAD_NO_SDK_INIT;
                listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null,
                        new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
            }
            return;
        }

        isLoading = true;

        // onAdLoadEnd and cannotConcurrencyLoadByPlacementIsLoading reset isLoading before
        // forwarding; onAdLoadFirst forwards without touching it.
        OptAdLoadListener optAdLoadListener = new OptAdLoadListener() {
            @Override
            public void onAdLoadFirst(OptAdInfo optAdInfo) {
                if (listener != null) {
                    listener.onAdLoadFirst(optAdInfo);
                }
            }

            @Override
            public void onAdLoadEnd(OptStatus status, OptAdInfo optAdInfo, OptAdError error) {
                isLoading = false;
                if (listener != null) {
                    listener.onAdLoadEnd(status, optAdInfo, error);
                }
            }

            @Override
            public void cannotConcurrencyLoadByPlacementIsLoading() {
                isLoading = false;
                if (listener != null) {
                    listener.cannotConcurrencyLoadByPlacementIsLoading();
                }
            }
        };

        // Postponement needs all four conditions at once: a non-background request, hourly control
        // on, the app not in the foreground, and the scheduler approving.
        if (!isBackground && SdkInitializer.getInstance().sdkConfig.isLoadHourlyControl()
                && !AdStateHolder.instance.isForeground && DelayScheduler.shouldDelayLoad()) {
            // 后台整点加载控制：随机延迟 2~20 分钟后再加载，调试模式下固定 20 秒
            long delayTime = (new Random().nextInt(19) + 2) * 60 * 1000;
            if (DebugUtils.isDebug()) {
                delayTime = 20000L;
            }
            // Logs the delay actually used, so a debug build shows 20000.
            AdLog.d("framework",
                    "\u540e\u53f0\u6574\u70b9\u52a0\u8f7d\u63a7\u5236\uff0c\u5f00\u59cb\uff0cdelayTime: " + delayTime);
            DelayScheduler.postDelayed(delayTime,
                    new DelayedLoadTask(optInterstitialMgr, isBackground, optAdLoadListener, 5));
        } else {
            InterstitialCacheHolder loaderManager = InterstitialCacheHolder.getInstance();
            String placementId = optInterstitialMgr.placementId;
            Context context = AppContextHolder.getInstance().getContext();
            // The fifth AdLoadTask argument differs per placement kind: 0 here for app-open, 1 for
            // banner and 2 for interstitial.
            SdkInitializer.getInstance().runAfterInit(context,
                    new AdLoadTask(loaderManager, placementId, optAdLoadListener, isBackground, 2));
        }
    }

    @Override
    public void shouldShow(String scene) {
        // Reports ad type 2, the same code getAdType returns.
        AdEventReporter.reportShouldShow(2, optInterstitialMgr.placementId, scene);
    }

    public IRenderView show(Activity context, String scene, OptAdSceneType optAdSceneType, OptAdShowListener optAdShowListener) {
        // The two simple show methods always pass isPreload as false.
        return optInterstitialMgr.show(context, scene, optAdSceneType, false, optAdShowListener);
    }

    public IRenderView showPlatform(Activity context, String scene, OptAdSceneType operatingTypeCode, int platformId, OptAdShowListener optAdShowListener) {
        return optInterstitialMgr.showPlatform(context, scene, operatingTypeCode, false, platformId, optAdShowListener);
    }


    @Override
    public void stopAutoLoad() {
        // Removing the loader means isLoadComplete returns false and destroy has nothing to cancel
        // until a new load registers a loader.
        PlacementLoader loader = InterstitialCacheHolder.getInstance().loaders.remove(optInterstitialMgr.placementId);
        if (loader != null) {
            loader.stopAutoLoad();
        }
    }

    @Override
    public OptAdInfo isReady(String scene) {
        // Only the placement id decides which ad is found.
        AbstractAdLoader adHolder = (InterstitialAdFactory) InterstitialAdCache.getInstance().getAd(optInterstitialMgr.placementId);
        if (adHolder != null) {
            ActualAd actualAd = adHolder.actualAd;
            if (actualAd != null) {
                return ((ActualAdInterstitial) actualAd).adInfo;
            }
        }
        return null;
    }

    @Override
    public int getAdType() {
        return 2;
    }

    public IRenderView show(Activity context, String scene, OptAdSceneType optAdSceneType,
                            boolean isPreload, OptAdShowListener optAdShowListener) {
        // isPreload is passed through unchanged to InterstitialPlacement.
        return optInterstitialMgr.show(context, scene, optAdSceneType, isPreload, optAdShowListener);
    }

    public IRenderView showPlatform(Activity context, String scene, OptAdSceneType operatingTypeCode,
                                    boolean isPreload, int platformId, OptAdShowListener optAdShowListener) {
        return optInterstitialMgr.showPlatform(context, scene, operatingTypeCode, isPreload, platformId, optAdShowListener);
    }
}
