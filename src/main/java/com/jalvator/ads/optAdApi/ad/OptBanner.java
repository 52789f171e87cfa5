/*
 * Exposes one banner placement to callers, in one of two sizes; the size also selects the ad type
 * code reported to the ad system. Loading mirrors the other placements: loaders live in
 * BannerCacheHolder's map, and ready ads live in BannerAdCache. loadAd routes the load either
 * through SDK-init gating or through a delayed task under hourly load control. A wrapper listener
 * clears isLoading when loading ends. Rendering into a ViewGroup is handed entirely to
 * BannerPlacement, with a default background colour unless the caller passes one.
 */
package com.jalvator.ads.optAdApi.ad;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import ads.core.AdConfigManager;
import ads.core.SdkInitializer;

import lorveno.AdStateHolder;

import schedule.DelayScheduler;

import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdBanner;
import com.jalvator.ads.optAdApi.OptAdSdk;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptAdSceneType;
import com.jalvator.ads.optAdApi.bean.OptBannerType;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import waterfall.DelayedLoadTask;
import ad.waterfall.PlacementLoader;

import appcontext.AppContextHolder;
import appcontext.ColorDefaults;
import ads.creator.AbstractAdLoader;
import ads.creator.BannerLoader;
import report.AdEventReporter;

import adloader.AdLoadTask;

import banner.BannerAdCache;
import banner.BannerCacheHolder;
import banner.BannerPlacement;

import java.util.HashMap;
import java.util.Random;

public class OptBanner implements IOptAdRender {

    /**
     * Holds the placement id, the banner type and currentAd. It also performs the show and
     * showPlatform rendering that the methods here forward to.
     */
    private final BannerPlacement optBannerMgr;
    private boolean isLoading = false;

    /**
     * Fixed at construction: 1 for TYPE_BANNER_320_50 and 8 for any other value, including a null
     * type, since the comparison is by reference.
     */
    private final int adType;

    public OptBanner(String placementId, OptBannerType optBannerType) {
        optBannerMgr = new BannerPlacement(placementId, optBannerType);
        if (optBannerType == OptBannerType.TYPE_BANNER_320_50) {
            adType = 1;
        } else {
            adType = 8;
        }
    }

    @Override
    public void destroy() {
        // Loaders come from BannerCacheHolder while cached ads come from BannerAdCache. Both must
        // be cleared for a placement, and the loader is removed from its map before being
        // cancelled and destroyed.
        HashMap loaders = BannerCacheHolder.getInstance().loaders;
        String placementId = optBannerMgr.placementId;
        PlacementLoader loader = (PlacementLoader) loaders.remove(placementId);
        if (loader != null) {
            loader.cancel();
            loader.destroy();
        }
        BannerAdCache.getInstance().clearPlacement(placementId);
        AbstractAdLoader currentAd = optBannerMgr.currentAd;
        if (currentAd != null) {
            ActualAd actualAd = currentAd.actualAd;
            if (actualAd != null) {
                ((ActualAdBanner) actualAd).destroy();
            }
        }
        // Nulling currentAd after destroying it keeps a second destroy from touching the same ad.
        optBannerMgr.currentAd = null;
    }

    public String getPlacementId() {
        return optBannerMgr.placementId;
    }

    @Override
    public boolean isLoadComplete() {
        PlacementLoader loader = BannerCacheHolder.getInstance().loaders.get(optBannerMgr.placementId);
        // With no loader, for example after stopAutoLoad or destroy, this returns false. It also
        // returns false while this object's own load is still in flight.
        boolean isLoadComplete = loader == null ? false : loader.isLoadComplete();
        return isLoadComplete && !isLoading;
    }

    @Override
    public OptAdInfo isReady() {
        return isReady("default");
    }

    public OptAdInfo isReadyPlatform(int platformId) {
        OptBannerType type = OptBannerType.TYPE_BANNER_320_50;
        // Returns null when BannerAdCache has nothing for that platform or the cached ad has no
        // actual ad yet.
        AbstractAdLoader adHolder = (BannerLoader) BannerAdCache.getInstance().getAdByPlatform(platformId, optBannerMgr.placementId);
        if (adHolder != null) {
            ActualAd actualAd = adHolder.actualAd;
            if (actualAd != null) {
                return ((ActualAdBanner) actualAd).adInfo;
            }
        }
        return null;
    }

    @Override
    public void loadAd(boolean isBackground, OptAdLoadListener listener) {
        // The early return happens before isLoading is set, so a rejected load leaves the flag as
        // it was.
        if (!OptAdSdk.checkInitialize()) {
            if (listener != null) {
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_LOAD_NO_SDK_INIT;
                listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null,
                        new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
            }
            return;
        }

        isLoading = true;

        // Only the two terminal callbacks clear isLoading; the first-load callback just forwards.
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

        // Postponement needs the hourly control enabled, the app not in the foreground, the
        // scheduler agreeing, and a non-background request. The wait is whole minutes from 2 (draw
        // 0) to 20 (draw 18).
        if (!isBackground && SdkInitializer.getInstance().sdkConfig.isLoadHourlyControl()
                && !AdStateHolder.instance.isForeground && DelayScheduler.shouldDelayLoad()) {
            // 后台整点加载控制：随机延迟 2~20 分钟后再加载
            DelayScheduler.postDelayed((new Random().nextInt(19) + 2) * 60 * 1000,
                    new DelayedLoadTask(optBannerMgr, isBackground, optAdLoadListener, 4));
        } else {
            BannerCacheHolder loaderManager = BannerCacheHolder.getInstance();
            String placementId = optBannerMgr.placementId;
            Context context = AppContextHolder.getInstance().getContext();
            SdkInitializer.getInstance().runAfterInit(context,
                    new AdLoadTask(loaderManager, placementId, optAdLoadListener, isBackground, 1));
        }
    }

    @Override
    public void shouldShow(String scene) {
        // Uses the same 1 or 8 mapping as adType, so a TYPE_BANNER_320_50 placement reports 1.
        if (optBannerMgr.optBannerType == OptBannerType.TYPE_BANNER_320_50) {
            AdEventReporter.reportShouldShow(1, optBannerMgr.placementId, scene);
        } else {
            AdEventReporter.reportShouldShow(8, optBannerMgr.placementId, scene);
        }
    }

    public IRenderView show(ViewGroup containerLayout, String scene, OptAdSceneType optAdSceneType, OptAdRenderShowListener listener) {
        // Uses ColorDefaults.defaultColor as the background colour. The overload below lets
        // callers pass their own.
        return optBannerMgr.show(containerLayout, ColorDefaults.defaultColor, scene, optAdSceneType, listener);
    }

    public IRenderView showPlatform(ViewGroup container, String scene, OptAdSceneType operatingTypeCode, int platformId, OptAdRenderShowListener optAdShowListener) {
        return optBannerMgr.showPlatform(container, ColorDefaults.defaultColor, scene, operatingTypeCode, platformId, optAdShowListener);
    }

    @Override
    public void stopAutoLoad() {
        // After this, the loader is gone from the map, so isLoadComplete reports false until a new
        // load registers one.
        PlacementLoader loader = BannerCacheHolder.getInstance().loaders.remove(optBannerMgr.placementId);
        if (loader != null) {
            loader.stopAutoLoad();
        }
    }

    @Override
    public OptAdInfo isReady(String scene) {
        OptBannerType type = OptBannerType.TYPE_BANNER_320_50;
        // The ad is looked up by placement id alone.
        AbstractAdLoader adHolder = (BannerLoader) BannerAdCache.getInstance().getAd(optBannerMgr.placementId);
        if (adHolder != null) {
            ActualAd actualAd = adHolder.actualAd;
            if (actualAd != null) {
                return ((ActualAdBanner) actualAd).adInfo;
            }
        }
        return null;
    }

    public IRenderView show(ViewGroup containerLayout, @ColorInt int showBgColor, String scene, OptAdSceneType optAdSceneType,
                            OptAdRenderShowListener listener) {
        // showBgColor is passed straight to BannerPlacement along with the container and listener.
        return optBannerMgr.show(containerLayout, showBgColor, scene, optAdSceneType, listener);
    }

    public IRenderView showPlatform(ViewGroup container, @ColorInt int showBgColor, String scene, OptAdSceneType operatingTypeCode, int platformId,
                                    OptAdRenderShowListener optAdShowListener) {
        return optBannerMgr.showPlatform(container, showBgColor, scene, operatingTypeCode, platformId,
                optAdShowListener);
    }

    @Override
    public int getAdType() {
        return adType;
    }
}
