/*
 * Exposes a native ad placement: loading goes through a native manager, loaded ads are kept in a
 * shared per-placement cache, and each loader is tracked in a placement registry. The show and
 * showPlatform methods take an ad from the cache (any ad, or one from a given platform), record it
 * as the manager's current ad, configure it with placement, position and scene, and render it into
 * the caller's container. getAvailableCacheNum counts usable cached ads and prunes unusable ones,
 * while getNativeRatioBeforeShow reads the value of the next cached ad before it is shown. A local
 * flag tracks in-flight loads so isLoadComplete stays false until the wrapped listener reports an
 * end.
 */
package com.jalvator.ads.optAdApi.ad;

import ad.waterfall.PlacementLoader;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import report.AdEventReporter;

import cache.AdCache;

import ads.creator.AbstractAdLoader;

import ads.creator.NativeBannerAdFactory;

import appcontext.AppContextHolder;

import ads.core.SdkInitializer;

import app.ads.placement.AdManager;
import app.ads.placement.PlacementCache;
import nativead.NativeMgr;
import app.ads.placement.PlacementLoadTask;

import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdNative;
import com.jalvator.ads.optActualAd.impl.NativeAdapter;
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
import java.util.Iterator;
import java.util.List;

public class OptNative implements IOptAdRender {
    private final NativeMgr optNativeMgr;

    /**
     * True from a successful start of loadAd until the wrapped listener gets onAdLoadEnd or the
     * concurrency callback.
     */
    private boolean isLoading = false;

    public OptNative(String placementId) {
        optNativeMgr = new NativeMgr(placementId);
    }

    @Override
    public int getAdType() {
        return 3;
    }

    /**
     * Stops and removes the placement's loader, clears the placement's cached ads, then destroys
     * the ad last shown and drops the reference; each step is skipped when its object is null.
     */
    @Override
    public void destroy() {
        NativeMgr optNativeMgr = this.optNativeMgr;
        HashMap loaders = PlacementCache.getInstance().loaders;
        String placementId = optNativeMgr.placementId;
        PlacementLoader adLoader = (PlacementLoader) loaders.remove(placementId);
        if (adLoader != null) {
            adLoader.cancel();
            adLoader.destroy();
        }
        AdManager.getInstance().removeAds(placementId);
        AbstractAdLoader currentAd = optNativeMgr.currentAd;
        if (currentAd != null) {
            ActualAd actualAd = currentAd.actualAd;
            if (actualAd != null) {
                ((ActualAdNative) actualAd).destroy();
            }
        }
        optNativeMgr.currentAd = null;
    }

    /**
     * 获取可用缓存个数
     */
    public int getAvailableCacheNum(String placementId) {
        // Holds the cache's lock and then the map's lock while iterating, so the count and the
        // pruning happen as one step; any other code taking both locks should take them in this
        // order. Counting also mutates the list: for a list of [valid, expired, null] the result
        // is 1 and only the valid entry remains. The placement id parameter is used as given, not
        // this instance's own id.
        AdCache adCache = AdManager.getInstance();
        int count;
        synchronized (adCache) {
            List list = (List) adCache.adsByPlacement.get(placementId);
            count = 0;
            if (list != null) {
                synchronized (adCache.adsByPlacement) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        AbstractAdLoader adWrapper = (AbstractAdLoader) iterator.next();
                        if (adWrapper != null) {
                            ActualAd actualAd = adWrapper.actualAd;
                            if (actualAd != null && !actualAd.isExpired()) {
                                count++;
                                continue;
                            }
                        }
                        // 移除空的或已过期的缓存
                        iterator.remove();
                    }
                }
            }
        }
        return count;
    }

    /**
     * 获取 Native比例
     *
     * @return 默认是0.0
     */
    public double getNativeRatioBeforeShow() {
        // Takes the next cached ad and stores it as the manager's current ad, so a later destroy
        // will release it even if it is never shown. Returns the platform ad's getEcpm2 value, or
        // 0.0 when the cache is empty or the wrapper has no platform ad.
        NativeMgr optNativeMgr = this.optNativeMgr;
        NativeBannerAdFactory adWrapper = (NativeBannerAdFactory) AdManager.getInstance().getAd(optNativeMgr.placementId);
        optNativeMgr.currentAd = adWrapper;
        if (adWrapper != null) {
            NativeAdapter nativeAdapter = ((ActualAdNative) adWrapper.actualAd).platformAd;
            if (nativeAdapter != null) {
                return nativeAdapter.getEcpm2();
            }
        }
        return 0.0;
    }

    public String getPlacementId() {
        return optNativeMgr.placementId;
    }

    @Override
    public boolean isLoadComplete() {
        PlacementLoader adLoader = PlacementCache.getInstance().loaders
                .get(optNativeMgr.placementId);
        // False when no loader is registered, for example after destroy or stopAutoLoad, or while
        // a load is still running.
        return adLoader != null && adLoader.isLoadComplete() && !isLoading;
    }

    @Nullable
    @Override
    public OptAdInfo isReady() {
        return isReady("default");
    }

    /**
     * Same lookup as isReady but restricted to ads from the given platform id; null when the cache
     * holds none.
     */
    @Nullable
    public OptAdInfo isReadyPlatform(int platformId) {
        AbstractAdLoader adWrapper = (NativeBannerAdFactory) AdManager.getInstance()
                .getAdByPlatform(platformId, optNativeMgr.placementId);
        if (adWrapper != null) {
            ActualAd actualAd = adWrapper.actualAd;
            if (actualAd != null) {
                return ((ActualAdNative) actualAd).adInfo;
            }
        }
        return null;
    }

    /**
     * Before the SDK is initialized the listener, if any, gets STATUS_FAILED with
     * ERROR_LOAD_NO_SDK_INIT and isLoading is not set.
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
        // Unlike the banner and reward wrappers, the load is handed straight to the manager; the
        // anonymous listener only keeps isLoading in step and forwards every callback when a
        // caller listener exists.
        optNativeMgr.loadAd(isForceLoadAd, new OptAdLoadListener() {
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
        });
    }

    /**
     * 设置网页url
     *
     * @param contentUrl 网页url;
     */
    public void setContentUrl(String contentUrl) {
        // Queues a task carrying the content URL for this placement to run once SDK initialization
        // has finished; the URL is not applied synchronously.
        PlacementCache registry = PlacementCache.getInstance();
        Context context = AppContextHolder.getInstance().getContext();
        SdkInitializer.getInstance().runAfterInit(context,
                new PlacementLoadTask(registry, optNativeMgr.placementId, contentUrl));
    }

    @Override
    public void shouldShow(String adPositionID) {
        AdEventReporter.reportShouldShow(3, optNativeMgr.placementId, adPositionID);
    }

    /**
     * @param adContainer      广告容器
     * @param adPositionID     位置
     * @param adSceneType      场景
     * @param templateLayoutId 模板布局
     * @param showListener     非必要，展现回调
     * @return null 无广告可展现
     */
    @Nullable
    public IRenderView show(final ViewGroup adContainer,
                            String adPositionID,
                            @NonNull OptAdSceneType adSceneType,
                            @LayoutRes int templateLayoutId,
                            final OptAdRenderShowListener showListener) {
        // The returned view is the cached ad's own ActualAdNative, or null when the cache is
        // empty. Position and scene are set on the ad before show so that rendering sees them, and
        // the cache is told the ad was shown only after show returns.
        NativeMgr optNativeMgr = this.optNativeMgr;
        AdCache adCache = AdManager.getInstance();
        String placementId = optNativeMgr.placementId;
        NativeBannerAdFactory adWrapper = (NativeBannerAdFactory) adCache.getAd(placementId);
        optNativeMgr.currentAd = adWrapper;
        ActualAdNative actualAdNative;
        if (adWrapper != null) {
            actualAdNative = (ActualAdNative) adWrapper.actualAd;
            actualAdNative.placementId = placementId;
            actualAdNative.setAdPositionId(adPositionID);
            actualAdNative.adSceneType = adSceneType;
            actualAdNative.show(adContainer, templateLayoutId, showListener);
            AdManager.getInstance().onAdShown(optNativeMgr.currentAd);
        } else {
            // On an empty cache the failure is reported to the caller and to the cache only when a
            // listener was given; with a null listener the method just returns null.
            actualAdNative = null;
            if (showListener != null) {
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD;
                showListener.onAdShowFailed(null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
                AdManager.getInstance().notifyShowFailed(placementId, showListener);
            }
        }
        return actualAdNative;
    }

    @Nullable
    public IRenderView showPlatform(final ViewGroup adContainer,
                                    String adPositionID, @NonNull OptAdSceneType adSceneType, @LayoutRes int templateLayoutId, int platformId,
                                    final OptAdRenderShowListener showListener) {
        // Mirrors show but picks the cached ad from the given platform id; the platform id is not
        // stored on the ad.
        NativeMgr optNativeMgr = this.optNativeMgr;
        AdCache adCache = AdManager.getInstance();
        String placementId = optNativeMgr.placementId;
        NativeBannerAdFactory adWrapper = (NativeBannerAdFactory) adCache.getAdByPlatform(platformId, placementId);
        optNativeMgr.currentAd = adWrapper;
        ActualAdNative actualAdNative;
        if (adWrapper != null) {
            actualAdNative = (ActualAdNative) adWrapper.actualAd;
            actualAdNative.placementId = placementId;
            actualAdNative.setAdPositionId(adPositionID);
            actualAdNative.adSceneType = adSceneType;
            actualAdNative.show(adContainer, templateLayoutId, showListener);
            AdManager.getInstance().onAdShown(optNativeMgr.currentAd);
        } else {
            actualAdNative = null;
            if (showListener != null) {
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD;
                showListener.onAdShowFailed(null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
                AdManager.getInstance().notifyShowFailed(placementId, showListener);
            }
        }
        return actualAdNative;
    }

    @Override
    public void stopAutoLoad() {
        // Removing the loader means isLoadComplete reports false afterwards, and destroy will find
        // no loader to cancel.
        PlacementLoader adLoader = PlacementCache.getInstance().loaders
                .remove(optNativeMgr.placementId);
        if (adLoader != null) {
            adLoader.stopAutoLoad();
        }
    }

    @Nullable
    @Override
    public OptAdInfo isReady(String adPositionID) {
        // Reads the cache without consuming or showing the ad; null when nothing is cached or the
        // wrapper has no underlying ad.
        AbstractAdLoader adWrapper = (NativeBannerAdFactory) AdManager.getInstance().getAd(optNativeMgr.placementId);
        if (adWrapper != null) {
            ActualAd actualAd = adWrapper.actualAd;
            if (actualAd != null) {
                return ((ActualAdNative) actualAd).adInfo;
            }
        }
        return null;
    }

}
