/*
 * Exposes a rewarded ad placement to the app: loaders are kept per placement in a shared holder,
 * loaded ads live in a shared cache keyed by placement id, and a manager remembers the ad last
 * picked for showing. loadAd checks SDK initialization, wraps the listener to track an in-flight
 * load, and either postpones the load by a random delay while the app is in the background or
 * queues it to run after initialization. show and showPlatform take an ad from the cache, refuse
 * to display ads from platforms 4 and 6 while the app is in the background, and otherwise show it
 * full screen from the given activity and report it shown to the cache.
 */
package com.jalvator.ads.optAdApi.ad;

import ad.waterfall.PlacementLoader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdRewarded;
import com.jalvator.ads.optAdApi.OptAdSdk;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptAdSceneType;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import ads.creator.RewardedAdFactory;

import lorveno.AdStateHolder;

import ads.creator.AbstractAdLoader;
import waterfall.DelayedLoadTask;

import adloader.AdLoadTask;

import cache.AdCache;

import appcontext.AppContextHolder;

import ads.core.AdConfigManager;
import ads.core.SdkInitializer;

import report.AdEventReporter;

import schedule.DelayScheduler;

import bannercache.BannerCache;
import reward.RewardCacheHolder;
import reward.RewardMgr;

import java.util.HashMap;
import java.util.Random;

public class OptReward implements IOptAd {

    /**
     * Holds the placement id used as the key into the loader holder and the ad cache, and the ad
     * last taken from the cache by show or showPlatform.
     */
    private RewardMgr optRewardMgr;

    private boolean isLoading = false;

    public OptReward(String placementId) {
        optRewardMgr = new RewardMgr(placementId);
    }

    @Override
    public int getAdType() {
        return 4;
    }

    /**
     * Stops and removes the placement's loader first so no new ads are added, then clears cached
     * ads and destroys the ad last picked for showing; every step tolerates a missing object.
     */
    @Override
    public void destroy() {
        RewardMgr optRewardMgr = this.optRewardMgr;
        HashMap loaders = RewardCacheHolder.getInstance().loaders;
        String placementId = optRewardMgr.placementId;
        PlacementLoader adLoader = (PlacementLoader) loaders.remove(placementId);
        if (adLoader != null) {
            adLoader.cancel();
            adLoader.destroy();
        }
        BannerCache.getInstance().removeAds(placementId);
        AbstractAdLoader currentAd = optRewardMgr.currentAd;
        if (currentAd != null) {
            ActualAd actualAd = currentAd.actualAd;
            if (actualAd != null) {
                ((ActualAdRewarded) actualAd).destroy();
            }
        }
        optRewardMgr.currentAd = null;
    }

    public String getPlacementId() {
        return optRewardMgr.placementId;
    }

    @Override
    public boolean isLoadComplete() {
        PlacementLoader adLoader = RewardCacheHolder.getInstance().loaders
                .get(optRewardMgr.placementId);
        // True only when a loader is registered, that loader is complete and no load started here
        // is still pending or delayed.
        return adLoader != null && adLoader.isLoadComplete() && !isLoading;
    }

    @Nullable
    @Override
    public OptAdInfo isReady() {
        return isReady("default");
    }

    /**
     * Looks up a cached ad from the given platform without showing it; null when none is cached or
     * it has no underlying ad.
     */
    @Nullable
    public OptAdInfo isReadyPlatform(int platformId) {
        AbstractAdLoader adWrapper = (RewardedAdFactory) BannerCache.getInstance()
                .getAdByPlatform(platformId, optRewardMgr.placementId);
        if (adWrapper != null) {
            ActualAd actualAd = adWrapper.actualAd;
            if (actualAd != null) {
                return ((ActualAdRewarded) actualAd).adInfo;
            }
        }
        return null;
    }

    /**
     * Without SDK initialization the listener, if any, gets STATUS_FAILED with
     * ERROR_LOAD_NO_SDK_INIT and nothing is scheduled.
     */
    @Override
    public void loadAd(boolean isForceLoadAd, OptAdLoadListener loadListener) {

        // 检查广告平台是否初始化
        if (!OptAdSdk.checkInitialize()) {
            if (loadListener != null) {
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_LOAD_NO_SDK_INIT;
                OptAdError error = new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg());
                loadListener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, error);
            }
            return;
        }

        this.isLoading = true;
        RewardMgr optRewardMgr = this.optRewardMgr;
        // Clears isLoading on the concurrency refusal and on onAdLoadEnd; onAdLoadFirst leaves it
        // set, since the load may continue.
        OptAdLoadListener wrappedListener = new OptAdLoadListener() {
            @Override
            public void cannotConcurrencyLoadByPlacementIsLoading() {
                isLoading = false;
                if (loadListener != null) {
                    loadListener.cannotConcurrencyLoadByPlacementIsLoading();
                }
            }

            @Override
            public void onAdLoadFirst(OptAdInfo adInfo) {
                if (loadListener != null) {
                    loadListener.onAdLoadFirst(adInfo);
                }
            }

            @Override
            public void onAdLoadEnd(@NonNull OptStatus status, OptAdInfo adInfo, @NonNull OptAdError error) {
                isLoading = false;
                if (loadListener != null) {
                    loadListener.onAdLoadEnd(status, adInfo, error);
                }
            }
        };
        // Postponed only when not forced, hourly load control is enabled, the app is in the
        // background and the scheduler permits it. The wait is (nextInt(19) + 2) minutes, 2 to 20;
        // for example, a draw of 0 gives 120000 ms.
        if (!isForceLoadAd && SdkInitializer.getInstance().sdkConfig.isLoadHourlyControl()
                && !AdStateHolder.instance.isForeground && DelayScheduler.canDelayLoad()) {
            // 随机延迟 2~20 分钟后再加载
            DelayScheduler.postDelayed((new Random().nextInt(19) + 2) * 60 * 1000,
                    new DelayedLoadTask(optRewardMgr, isForceLoadAd, wrappedListener, 8));
        } else {
            RewardCacheHolder registry = RewardCacheHolder.getInstance();
            String placementId = optRewardMgr.placementId;
            Context context = AppContextHolder.getInstance().getContext();
            // Runs the load once SDK initialization has completed, using the application context.
            SdkInitializer.getInstance().runAfterInit(context,
                    new AdLoadTask(registry, placementId, wrappedListener, isForceLoadAd, 5));
        }
    }

    @Override
    public void shouldShow(String adPositionID) {
        // Reports the same type code as getAdType for this placement and position.
        AdEventReporter.reportShouldShow(4, optRewardMgr.placementId, adPositionID);
    }

    @Nullable
    public IRenderView show(Activity activity, String adPositionID, OptAdSceneType adSceneType, OptAdShowListener showListener) {
        RewardMgr optRewardMgr = this.optRewardMgr;
        AdCache adCache = BannerCache.getInstance();
        String placementId = optRewardMgr.placementId;
        RewardedAdFactory adWrapper = (RewardedAdFactory) adCache.getAd(placementId);
        // The picked ad is stored as current before the background check, so a refused show still
        // leaves it to be released by destroy.
        optRewardMgr.currentAd = adWrapper;
        IRenderView view = null;
        if (adWrapper != null) {
            OptAdInfoInner adInfoInner = adWrapper.adInfo;
            if (adInfoInner != null) {
                // The platform is read from the ad's own info; when that info is null the
                // background check is skipped and the ad is shown.
                int platformId = adInfoInner.getPlatformId();
                // 平台 4、6 不允许在后台展示
                if ((platformId == 4 || platformId == 6) && !AdStateHolder.instance.isForeground) {
                    if (showListener != null) {
                        OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_BACKGROUND_SHOW;
                        showListener.onAdShowFailed(null,
                                new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
                    }
                    return view;
                }
            }
            // Tags the underlying ad with this placement before showing, then notifies the cache
            // only after show returns.
            RewardedAdFactory currentAd = optRewardMgr.currentAd;
            ((ActualAdRewarded) currentAd.actualAd).placementId = placementId;
            view = currentAd.show(activity, adPositionID, adSceneType, showListener);
            BannerCache.getInstance().onAdShown(optRewardMgr.currentAd);
        } else if (showListener != null) {
            OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD;
            showListener.onAdShowFailed(null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
        }
        return view;
    }

    /**
     * Unlike show, the background check uses the caller's platform id rather than the ad's, and
     * still needs the ad's info to be non-null. A refused or empty show returns null and does not
     * notify the cache.
     */
    @Nullable
    public IRenderView showPlatform(Activity activity, String adPositionID, OptAdSceneType adSceneType, int platformId, OptAdShowListener showListener) {
        RewardMgr optRewardMgr = this.optRewardMgr;
        AdCache adCache = BannerCache.getInstance();
        String placementId = optRewardMgr.placementId;
        RewardedAdFactory adWrapper = (RewardedAdFactory) adCache.getAdByPlatform(platformId, placementId);
        optRewardMgr.currentAd = adWrapper;
        IRenderView view = null;
        if (adWrapper != null) {
            // 平台 4、6 不允许在后台展示
            if (adWrapper.adInfo != null && (platformId == 4 || platformId == 6)
                    && !AdStateHolder.instance.isForeground) {
                if (showListener != null) {
                    OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_BACKGROUND_SHOW;
                    showListener.onAdShowFailed(null,
                            new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
                }
            } else {
                ((ActualAdRewarded) adWrapper.actualAd).placementId = placementId;
                view = adWrapper.show(activity, adPositionID, adSceneType, showListener);
                BannerCache.getInstance().onAdShown(optRewardMgr.currentAd);
            }
        } else if (showListener != null) {
            OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD;
            showListener.onAdShowFailed(null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
        }
        return view;
    }

    @Override
    public void stopAutoLoad() {
        // After removal isLoadComplete returns false, and destroy will find no loader for this
        // placement.
        PlacementLoader adLoader = RewardCacheHolder.getInstance().loaders
                .remove(optRewardMgr.placementId);
        if (adLoader != null) {
            adLoader.stopAutoLoad();
        }
    }

    @Nullable
    @Override
    public OptAdInfo isReady(String adPositionID) {
        // Checks the shared cache for this placement without consuming the ad, returning the
        // underlying ad's info or null.
        AbstractAdLoader adWrapper = (RewardedAdFactory) BannerCache.getInstance().getAd(optRewardMgr.placementId);
        if (adWrapper != null) {
            ActualAd actualAd = adWrapper.actualAd;
            if (actualAd != null) {
                return ((ActualAdRewarded) actualAd).adInfo;
            }
        }
        return null;
    }

}
