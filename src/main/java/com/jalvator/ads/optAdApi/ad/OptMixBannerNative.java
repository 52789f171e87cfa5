/*
 * Exposes a mixed banner/native placement to the app by combining three shared singletons: a
 * registry of per-placement loaders, a cache of loaded ads keyed by placement id, and a manager
 * that renders and remembers the ad currently shown. loadAd is gated on SDK initialization and may
 * be postponed by a random delay while the app is in the background. A local flag tracks an
 * in-flight load, so isLoadComplete stays false until the wrapped listener reports an end. destroy
 * and stopAutoLoad both detach the placement's loader from the registry, so isLoadComplete reports
 * false afterwards.
 */
package com.jalvator.ads.optAdApi.ad;

import ad.waterfall.PlacementLoader;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.core.AdConfigManager;
import ads.core.SdkInitializer;

import appcontext.AppContextHolder;
import appcontext.ColorDefaults;

import adcache.AdCacheManager;
import registry.LoaderRegistry;
import mixbanner.MixBannerNativeMgr;

import report.AdEventReporter;

import schedule.DelayScheduler;

import lorveno.AdStateHolder;

import ads.creator.AbstractAdLoader;
import waterfall.DelayedLoadTask;

import adloader.AdLoadTask;

import ads.creator.NativeBannerAdFactory;

import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optAdApi.OptAdSdk;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptAdSceneType;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import java.util.HashMap;
import java.util.Random;

public class OptMixBannerNative implements IOptAdRender {

    /**
     * Set true when loadAd gets past the initialization check and cleared only by the wrapped
     * listener's end or concurrency callbacks, so it stays true for the whole random delay of a
     * postponed load.
     */
    private boolean isLoading = false;
    /**
     * Owns the placement id used as the key into both the loader registry and the ad cache, and
     * holds the ad last shown through it.
     */
    private final MixBannerNativeMgr optMixBannerNativeMgr;

    public OptMixBannerNative(String placementId) {
        optMixBannerNativeMgr = new MixBannerNativeMgr(placementId);
    }

    @Override
    public int getAdType() {
        return 7;
    }

    /**
     * Tears down in order: remove and stop the loader so no further ads arrive, drop cached ads
     * for the placement, then destroy the shown ad's underlying ad and forget it. Calling it twice
     * is harmless because every step checks for null.
     */
    @Override
    public void destroy() {
        MixBannerNativeMgr optMixBannerNativeMgr = this.optMixBannerNativeMgr;
        HashMap loaders = LoaderRegistry.getInstance().loaders;
        String placementId = optMixBannerNativeMgr.placementId;
        PlacementLoader adLoader = (PlacementLoader) loaders.remove(placementId);
        if (adLoader != null) {
            adLoader.cancel();
            adLoader.destroy();
        }
        AdCacheManager.getInstance().removeAds(placementId);
        AbstractAdLoader currentAd = optMixBannerNativeMgr.currentAd;
        if (currentAd != null) {
            ActualAd actualAd = currentAd.actualAd;
            if (actualAd != null) {
                actualAd.destroy();
            }
        }
        optMixBannerNativeMgr.currentAd = null;
    }

    public String getPlacementId() {
        return optMixBannerNativeMgr.placementId;
    }

    @Override
    public boolean isLoadComplete() {
        PlacementLoader adLoader = LoaderRegistry.getInstance().loaders
                .get(optMixBannerNativeMgr.placementId);
        // All three conditions must hold; for example, a loader that reports complete while a load
        // is still waiting out its delay gives false.
        return adLoader != null && adLoader.isLoadComplete() && !isLoading;
    }

    @Nullable
    @Override
    public OptAdInfo isReady() {
        // Uses the fixed position id "default"; the readiness result comes from the cache, as in
        // isReady(String).
        return isReady("default");
    }

    /**
     * Before the SDK is initialized the caller gets an immediate STATUS_FAILED with
     * ERROR_LOAD_NO_SDK_INIT and isLoading is left unchanged; the listener may be null, in which
     * case nothing is reported.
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

        isLoading = true;
        MixBannerNativeMgr optMixBannerNativeMgr = this.optMixBannerNativeMgr;
        // Wraps the caller's listener so isLoading is cleared on both terminal callbacks;
        // onAdLoadFirst only forwards, because more results may still follow.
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
        // The delay applies only when the load is not forced, hourly load control is enabled in
        // the SDK config, the app is not in the foreground and the scheduler allows a delay.
        // nextInt(19) yields 0 to 18, so the wait is 2 to 20 minutes; for example, 5 gives (5 + 2)
        // * 60 * 1000 = 420000 ms.
        if (!isForceLoadAd && SdkInitializer.getInstance().sdkConfig.isLoadHourlyControl()
                && !AdStateHolder.instance.isForeground && DelayScheduler.canDelayLoad()) {
            // 随机延迟 2~20 分钟后再加载
            DelayScheduler.postDelayed((new Random().nextInt(19) + 2) * 60 * 1000,
                    new DelayedLoadTask(optMixBannerNativeMgr, isForceLoadAd, wrappedListener, 6));
        } else {
            LoaderRegistry registry = LoaderRegistry.getInstance();
            String placementId = optMixBannerNativeMgr.placementId;
            Context context = AppContextHolder.getInstance().getContext();
            // Otherwise the load task is queued to run once SDK initialization has finished, using
            // the application context held by the singleton.
            SdkInitializer.getInstance().runAfterInit(context,
                    new AdLoadTask(registry, placementId, wrappedListener, isForceLoadAd, 3));
        }
    }

    @Override
    public void shouldShow(String adPositionID) {
        // Reports the same type code that getAdType returns, together with this placement and the
        // caller's position id.
        AdEventReporter.reportShouldShow(7, optMixBannerNativeMgr.placementId, adPositionID);
    }

    @Nullable
    public IRenderView show(ViewGroup adContainer, String adPositionID, OptAdSceneType adSceneType, @LayoutRes int templateLayoutID, OptAdRenderShowListener showListener) {
        // Same as the full overload but with the shared default text color.
        return optMixBannerNativeMgr.show(adContainer, adPositionID, adSceneType, ColorDefaults.defaultColor, templateLayoutID, showListener);
    }

    @Override
    public void stopAutoLoad() {
        PlacementLoader adLoader = LoaderRegistry.getInstance().loaders
                .remove(optMixBannerNativeMgr.placementId);
        if (adLoader != null) {
            adLoader.stopAutoLoad();
        }
    }

    @Nullable
    @Override
    public OptAdInfo isReady(String adPositionID) {
        // Reads the cache without showing anything and returns the info of the cached ad's
        // underlying ad, or null when nothing is cached or the wrapper has no underlying ad.
        AbstractAdLoader adWrapper = (NativeBannerAdFactory) AdCacheManager.getInstance()
                .getAd(optMixBannerNativeMgr.placementId);
        if (adWrapper != null) {
            ActualAd actualAd = adWrapper.actualAd;
            if (actualAd != null) {
                return actualAd.adInfo;
            }
        }
        return null;
    }

    @Nullable
    public IRenderView show(ViewGroup adContainer,
                            String adPositionID,
                            OptAdSceneType adSceneType,
                            @ColorInt int textColor,
                            @LayoutRes int templateLayoutID,
                            @Nullable OptAdRenderShowListener showListener) {
        return optMixBannerNativeMgr.show(adContainer, adPositionID, adSceneType, textColor, templateLayoutID, showListener);
    }
}
