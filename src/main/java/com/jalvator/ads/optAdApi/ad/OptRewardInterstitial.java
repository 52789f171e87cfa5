/*
 * Wraps one placement id for rewarded-interstitial ads (type code 6) and passes load, readiness,
 * show and teardown calls to shared singletons. A load starts with a wrapper listener that clears
 * isLoading before forwarding to the caller. The load then either goes to a randomly delayed
 * background task or is queued behind SDK initialization. Readiness and show look up a ready
 * factory in AdManagerHub, and show stores it in placementManager.adLoader so that destroy can
 * release that ad later. The placement's auto-load loader is kept in AutoLoadRegistry under the
 * placement id, and stopAutoLoad and destroy take it out of there.
 */
package com.jalvator.ads.optAdApi.ad;

import android.app.Activity;
import android.content.Context;

import lorveno.AdStateHolder;


import ads.core.SdkInitializer;

import schedule.DelayScheduler;

import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdRewardedInterstitial;
import com.jalvator.ads.optAdApi.OptAdSdk;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptAdSceneType;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;

import ad.waterfall.PlacementLoader;
import waterfall.DelayedLoadTask;

import java.util.Random;

import adloader.AdLoadTask;

import report.AdEventReporter;

import adhub.AdManagerHub;
import autoload.AutoLoadRegistry;
import rd.PlacementManager;

import ads.creator.RewardedInterstitialAdFactory;

import appcontext.AppContextHolder;

public class OptRewardInterstitial implements IOptAd {

    /**
     * Holds the placement id and the factory last picked by show or showPlatform; destroy reads
     * that factory back.
     */
    private final PlacementManager placementManager;
    /**
     * Set when a load is dispatched and cleared by the wrapper listener on load end or on a
     * concurrency refusal, so isLoadComplete reports false while a load started here is pending.
     */
    private boolean isLoading = false;

    public OptRewardInterstitial(String placementId) {

        placementManager = new PlacementManager(placementId);
    }

    @Override
    public int getAdType() {
        // The same code 6 is passed to the should-show report and to AdLoadTask.
        return 6;
    }

    public String getPlacementId() {
        return placementManager.placementId;
    }

    @Override
    public boolean isLoadComplete() {

        boolean isCompleted = false;
        // With no loader registered for the placement, isCompleted stays false.
        PlacementLoader adLoader2 = AutoLoadRegistry.getInstance().loaders.get(placementManager.placementId);
        if (adLoader2 != null) {
            isCompleted = adLoader2.isLoadComplete();
        }

        // True only when a registered loader has finished and no load started through this object
        // is still outstanding.
        return (isCompleted && !isLoading);
    }

    @Override
    public void shouldShow(String sceneType) {
        AdEventReporter.reportShouldShow(6, placementManager.placementId, sceneType);
    }

    @Override
    public OptAdInfo isReady() {
        return isReady("default");
    }

    @Override
    public OptAdInfo isReady(String sceneType) {
        // The lookup uses only the placement id, so sceneType does not change the result; null
        // comes back if no factory is ready or it holds no actual ad.
        RewardedInterstitialAdFactory adLoader = (RewardedInterstitialAdFactory) AdManagerHub.getInstance().getReadyAd(placementManager.placementId);
        if (adLoader != null) {
            ActualAdRewardedInterstitial actualInterstitial = (ActualAdRewardedInterstitial) adLoader.actualAd;
            if (actualInterstitial != null) {
                return actualInterstitial.adInfo;
            }
        }
        return null;
    }

    public OptAdInfo isReadyPlatform(int platform) {
        // Same lookup as isReady, but only among ads from the given platform id.
        RewardedInterstitialAdFactory adLoader = (RewardedInterstitialAdFactory) AdManagerHub.getInstance().getReadyAdByPlatform(platform, placementManager.placementId);
        if (adLoader != null) {
            ActualAdRewardedInterstitial actualInterstitial = (ActualAdRewardedInterstitial) adLoader.actualAd;
            if (actualInterstitial != null) {
                return actualInterstitial.adInfo;
            }
        }
        return null;
    }

    @Override
    public void loadAd(boolean autoShow, OptAdLoadListener loadAdListener) {
        // Without SDK init the listener gets a failure at once and isLoading is left untouched.
        if (!OptAdSdk.checkInitialize()) {
            if (null != loadAdListener) {
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_LOAD_NO_SDK_INIT;
                loadAdListener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
            }
            return;
        }
        // Set before the task is dispatched, so isLoadComplete reads false until one of the
        // wrapper's end callbacks arrives.
        isLoading = true;
        OptAdLoadListener newLoadListener = new OptAdLoadListener() {
            @Override
            public void onAdLoadFirst(OptAdInfo loadAdInfo) {
                if (null != loadAdListener) loadAdListener.onAdLoadFirst(loadAdInfo);
            }

            @Override
            public void onAdLoadEnd(OptStatus loadState, OptAdInfo loadAdInfo, OptAdError error) {
                // The flag is cleared before forwarding, so a caller that checks isLoadComplete
                // inside its own callback sees the finished state.
                isLoading = false;
                if (null != loadAdListener) loadAdListener.onAdLoadEnd(loadState, loadAdInfo, error);
            }

            @Override
            public void cannotConcurrencyLoadByPlacementIsLoading() {
                isLoading = false;
                if (null != loadAdListener) loadAdListener.cannotConcurrencyLoadByPlacementIsLoading();
            }
        };

        // 后台整点加载控制：随机延迟 2~20 分钟后再加载
        if (!autoShow && SdkInitializer.getInstance().sdkConfig.isLoadHourlyControl()
                && !AdStateHolder.instance.isForeground && DelayScheduler.isAvailable()) {
            // The delayed path applies only when autoShow is false, hourly control is on, the app
            // is in the background and the scheduler is available. nextInt(19) yields 0 to 18, so
            // the delay runs from (0+2)*60*1000 = 120000 ms to (18+2)*60*1000 = 1200000 ms.
            DelayScheduler.postDelayed((new Random().nextInt(19) + 2) * 60 * 1000,
                    new DelayedLoadTask(placementManager, autoShow, newLoadListener, 9));
        } else {
            // Otherwise runAfterInit queues the load until SDK initialization has finished; the
            // trailing 6 is this ad type.
            AutoLoadRegistry registry = AutoLoadRegistry.getInstance();
            String placementId = placementManager.placementId;
            Context context = AppContextHolder.getInstance().getContext();
            SdkInitializer.getInstance().runAfterInit(context,
                    new AdLoadTask(registry, placementId, newLoadListener, autoShow, 6));
        }
    }

    public void show(Activity activity, String sceneType, OptAdSceneType adSceneType,
                     OptAdShowListener OptAdShowListener) {
        String placementId = placementManager.placementId;
        RewardedInterstitialAdFactory adFactory = (RewardedInterstitialAdFactory) AdManagerHub.getInstance().getReadyAd(placementId);
        // Assigned even when null, so a show with no ready ad drops the earlier factory that
        // destroy would have released.
        placementManager.adLoader = adFactory;
        if (adFactory != null) {
            if (adFactory.adInfo != null) {
                int platform = adFactory.adInfo.getPlatformId();
                // 平台 4、6 不允许后台展示
                if ((platform == 4 || platform == 6) && !AdStateHolder.instance.isForeground) {
                    if (null != OptAdShowListener) {
                        OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_BACKGROUND_SHOW;
                        OptAdShowListener.onAdShowFailed(null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
                    }
                    return;
                }
            }
            // The cast assumes the hub's ready factory for this placement wraps an
            // ActualAdRewardedInterstitial.
            ActualAdRewardedInterstitial actualAdRewardedInterstitial = (ActualAdRewardedInterstitial) placementManager.adLoader.actualAd;
            actualAdRewardedInterstitial.placementId = placementId;
            placementManager.adLoader.show(activity, sceneType, adSceneType, OptAdShowListener);
            // The hub is told the ad was shown as soon as show has been called, whatever the
            // listener later reports.
            AdManagerHub.getInstance().onAdShown(placementManager.adLoader);
        } else {
            if (null != OptAdShowListener) {
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD;
                OptAdShowListener.onAdShowFailed(null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
            }
        }
    }

    public void showPlatform(Activity activity, String sceneType, OptAdSceneType adSceneType, int platform,
                             OptAdShowListener OptAdShowListener) {
        String placementId = placementManager.placementId;
        RewardedInterstitialAdFactory adLoader = (RewardedInterstitialAdFactory) AdManagerHub.getInstance().getReadyAdByPlatform(platform, placementId);
        // This works like show, except the factory is chosen by platform. Here the background rule
        // tests the requested platform id, not the ad's own platform.
        placementManager.adLoader = adLoader;
        if (adLoader != null) {
            if (adLoader.adInfo != null) {
                if ((platform == 4 || platform == 6)) {
                    // 平台 4、6 不允许后台展示
                    if (!AdStateHolder.instance.isForeground) {
                        if (null != OptAdShowListener) {
                            OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_BACKGROUND_SHOW;
                            OptAdShowListener.onAdShowFailed(null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
                        }
                        return;
                    }
                }
            }
            ActualAdRewardedInterstitial actualAdRewardedInterstitial = (ActualAdRewardedInterstitial) adLoader.actualAd;
            actualAdRewardedInterstitial.placementId = placementId;
            adLoader.show(activity, sceneType, adSceneType, OptAdShowListener);
            AdManagerHub.getInstance().onAdShown(placementManager.adLoader);
        } else {
            if (null != OptAdShowListener) {
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD;
                OptAdShowListener.onAdShowFailed(null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
            }
        }
    }

    @Override
    public void stopAutoLoad() {
        // Once the loader is removed, isLoadComplete returns false until a new load registers
        // another one.
        PlacementLoader adLoader2 = AutoLoadRegistry.getInstance().loaders.remove(placementManager.placementId);
        if (adLoader2 != null) {
            adLoader2.stopAutoLoad();
        }
    }

    @Override
    public void destroy() {
        String placementId = placementManager.placementId;
        // Teardown order: cancel and destroy the auto-loader, drop the hub's ready ads for the
        // placement, destroy the actual ad of the last shown factory, then clear the reference.
        PlacementLoader adLoader2 = AutoLoadRegistry.getInstance().loaders.remove(placementId);
        if (adLoader2 != null) {
            adLoader2.cancel();
            adLoader2.destroy();
        }
        AdManagerHub.getInstance().removeAds(placementId);
        RewardedInterstitialAdFactory adLoader = placementManager.adLoader;
        if (adLoader != null) {
            ActualAd actualAd = adLoader.actualAd;
            if (actualAd != null) {
                ((ActualAdRewardedInterstitial) actualAd).destroy();
            }
        }
        placementManager.adLoader = null;
    }
}
