/*
 * Follows the same pattern for video ads (type code 10), using VideoAutoLoadRegistry for
 * auto-loaders and PreloadCache for ready ads. show takes a ViewGroup and sets up the actual video
 * ad before its checks: placement id, position from sceneType, scene type, refresh timer and
 * listener. It then reports a show request and calls onShowFailed on the actual ad with a code
 * chosen from platform init and load state. Loading uses a wrapper listener around isLoading, as
 * in the interstitial class, and the background path adds a fixed debug delay.
 */
package com.jalvator.ads.optAdApi.ad;

import android.content.Context;
import android.view.ViewGroup;

import lorveno.AdStateHolder;


import ads.core.SdkInitializer;

import schedule.DelayScheduler;

import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdVideo;
import com.jalvator.ads.optAdApi.OptAdSdk;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptAdSceneType;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import ad.waterfall.PlacementLoader;
import waterfall.DelayedLoadTask;

import java.util.Random;

import adloader.AdLoadTask;

import report.AdEventReporter;

import preload.PreloadCache;
import videoautoload.VideoAutoLoadRegistry;
import sd.VideoPlacementManager;

import ads.creator.VideoAdFactory;

import debug.DebugUtils;

import appcontext.AppContextHolder;

public class OptVideo implements IOptAdRender {

    /**
     * Holds the placement id and the factory last taken from PreloadCache by show; destroy
     * releases that factory's ad.
     */
    private final VideoPlacementManager videoPlacementManager;

    /**
     * True from dispatch of a load until the wrapper listener gets an end or concurrency-refusal
     * callback.
     */
    private boolean isLoading = false;

    public OptVideo(String placementId) {
        videoPlacementManager = new VideoPlacementManager(placementId);
    }

    @Override
    public int getAdType() {
        return 10;
    }

    @Override
    public boolean isLoadComplete() {

        boolean isCompleted = false;
        // Loaders for video come from VideoAutoLoadRegistry, not the shared AutoLoadRegistry.
        PlacementLoader adLoader2 = VideoAutoLoadRegistry.getInstance().loaders.get(videoPlacementManager.placementId);
        if (adLoader2 != null) {
            isCompleted = adLoader2.isLoadComplete();
        }

        return (isCompleted && !isLoading);
    }

    @Override
    public OptAdInfo isReady() {
        return isReady("default");
    }

    @Override
    public void shouldShow(String sceneType) {
        AdEventReporter.reportShouldShow(10, videoPlacementManager.placementId, sceneType);
    }

    @Override
    public OptAdInfo isReady(String sceneType) {
        // Ready video ads are looked up in PreloadCache by placement id only; sceneType is not
        // used.
        VideoAdFactory adFactory = (VideoAdFactory) PreloadCache.getInstance().getReadyAd(videoPlacementManager.placementId);
        if (adFactory != null) {
            ActualAdVideo actualAdVideo = (ActualAdVideo) adFactory.actualAd;
            if (actualAdVideo != null) {
                return actualAdVideo.adInfo;
            }
        }
        return null;
    }

    @Override
    public void loadAd(boolean autoShow, OptAdLoadListener loadAdListener) {
        // If the SDK is not initialized the load fails immediately and isLoading stays unchanged.
        if (!OptAdSdk.checkInitialize()) {
            if (null != loadAdListener) {
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_LOAD_NO_SDK_INIT;
                loadAdListener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
            }
            return;
        }
        // Raised only after the init check passes, so a load refused for missing init never leaves
        // the flag set.
        isLoading = true;
        OptAdLoadListener newLoadListener = new OptAdLoadListener() {
            @Override
            public void onAdLoadFirst(OptAdInfo loadAdInfo) {
                if (null != loadAdListener) loadAdListener.onAdLoadFirst(loadAdInfo);
            }

            @Override
            public void onAdLoadEnd(OptStatus loadState, OptAdInfo loadAdInfo, OptAdError error) {
                // Cleared before forwarding, so isLoadComplete is consistent inside the caller's
                // callback.
                isLoading = false;
                if (null != loadAdListener) loadAdListener.onAdLoadEnd(loadState, loadAdInfo, error);
            }

            @Override
            public void cannotConcurrencyLoadByPlacementIsLoading() {
                isLoading = false;
                if (null != loadAdListener) loadAdListener.cannotConcurrencyLoadByPlacementIsLoading();
            }
        };
        // 后台整点加载控制：随机延迟 2~20 分钟后再加载，调试时固定 20 秒
        if (!autoShow && SdkInitializer.getInstance().sdkConfig.isLoadHourlyControl()
                && !AdStateHolder.instance.isForeground && DelayScheduler.isAvailable()) {
            // nextInt(19) gives 0 to 18 minutes plus 2. For example, a draw of 5 gives
            // (5+2)*60*1000 = 420000 ms.
            long delayTime = (new Random().nextInt(19) + 2) * 60 * 1000;
            // Debug builds replace the random delay with 20 seconds.
            if (DebugUtils.isDebug()) {
                delayTime = 20000L;
            }
            AdLog.d("framework",
                    "\u540e\u53f0\u6574\u70b9\u52a0\u8f7d\u63a7\u5236\uff0c\u5f00\u59cb\uff0cdelayTime: " + delayTime);
            // The delayed task is given 10 while AdLoadTask below is given 7; the two arguments
            // are passed as they stand.
            DelayScheduler.postDelayed(delayTime, new DelayedLoadTask(videoPlacementManager, autoShow, newLoadListener, 10));
        } else {
            VideoAutoLoadRegistry registry = VideoAutoLoadRegistry.getInstance();
            String placementId = videoPlacementManager.placementId;
            Context context = AppContextHolder.getInstance().getContext();
            // Without background delay, the load is queued behind SDK initialization.
            SdkInitializer.getInstance().runAfterInit(context,
                    new AdLoadTask(registry, placementId, newLoadListener, autoShow, 7));
        }
    }

    public IRenderView show(ViewGroup group, String sceneType, OptAdSceneType adSceneType, OptAdShowListener onAdShowlistener) {
        String placementId = videoPlacementManager.placementId;
        VideoAdFactory adFactory = (VideoAdFactory) PreloadCache.getInstance().getReadyAd(placementId);
        // Stored even when null, which drops any factory an earlier show left for destroy.
        videoPlacementManager.adLoader = adFactory;
        if (adFactory != null){
            if (adFactory.adInfo != null){
                int platform = adFactory.adInfo.getPlatformId();
                // 平台 4、6 不允许后台展示
                if ((platform == 4 || platform == 6) && !AdStateHolder.instance.isForeground) {
                    if (null!=onAdShowlistener){
                        OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_BACKGROUND_SHOW;
                        onAdShowlistener.onAdShowFailed(null,new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
                    }
                    return null;
                }
            }


            // The cast assumes PreloadCache returns a VideoAdFactory wrapping an ActualAdVideo for
            // this placement.
            ActualAdVideo actualAdVideo = (ActualAdVideo) videoPlacementManager.adLoader.actualAd;
            actualAdVideo.placementId = placementId;
            // 在展示前，存储新的AdPostionId
            actualAdVideo.setAdPositionId(sceneType);
            actualAdVideo.adSceneType = adSceneType;
            //打开自刷新
            actualAdVideo.startRefreshTimer();

            // 上报显示请求
            AdEventReporter.reportShowRequest(actualAdVideo.adInfoInner, actualAdVideo.adPositionId, actualAdVideo.placementId);
            // The listener is attached before the checks below, which report through onShowFailed
            // on the actual ad.
            actualAdVideo.showListener = onAdShowlistener;
            int platformId = actualAdVideo.platform;
            // isExpired runs only when the platform is initialized and the ad is loaded; its
            // return value is not used.
            if (SdkInitializer.isPlatformInitSucceed(platformId) && actualAdVideo.isLoaded()) {
                actualAdVideo.isExpired();
            }
            // Platform-not-initialized is tested first, then not-loaded; otherwise the expired
            // code is used.
            if (!SdkInitializer.isPlatformInitSucceed(platformId)) {
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_INIT;
                actualAdVideo.onShowFailed(errorEnum.getCode(), 0, errorEnum.getMsg());
            } else if (!actualAdVideo.isLoaded()) {
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_LOAD;
                actualAdVideo.onShowFailed(errorEnum.getCode(), 0, errorEnum.getMsg());
            } else {
                actualAdVideo.isExpired();
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_IS_EXPIRED;
                actualAdVideo.onShowFailed(errorEnum.getCode(), 0, errorEnum.getMsg());
            }

            // The cache is notified after the checks, whichever failure code was sent.
            PreloadCache.getInstance().onAdShown(videoPlacementManager.adLoader);
        } else {
            if (null != onAdShowlistener) {
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD;
                onAdShowlistener.onAdShowFailed(null,new OptAdError(errorEnum.getCode(),0, errorEnum.getMsg()));
            }
        }
        // Every path in this method returns null.
        return null;
    }

    /**
     * 停止自动加载
     */
    @Override
    public void stopAutoLoad() {
        // Removing the loader makes isLoadComplete report false until a new load registers one.
        PlacementLoader adLoader2 = VideoAutoLoadRegistry.getInstance().loaders.remove(videoPlacementManager.placementId);
        if (adLoader2 != null) {
            adLoader2.stopAutoLoad();
        }
    }

    @Override
    public void destroy() {
        String placementId = videoPlacementManager.placementId;
        // Tears down the auto-loader, then drops the placement's cached ads, then destroys the
        // video ad of the last stored factory.
        PlacementLoader adLoader2 = VideoAutoLoadRegistry.getInstance().loaders.remove(placementId);
        if (adLoader2 != null) {
            adLoader2.cancel();
            adLoader2.destroy();
        }
        PreloadCache.getInstance().removeAds(placementId);
        VideoAdFactory adLoader = videoPlacementManager.adLoader;
        if (adLoader != null) {
            ActualAd actualAd = adLoader.actualAd;
            if (actualAd != null) {
                ((ActualAdVideo) actualAd).destroy();
            }
        }
        videoPlacementManager.adLoader = null;
    }
}
