package interstitial;

import android.app.Activity;

import ads.creator.InterstitialAdFactory;

import com.jalvator.ads.optActualAd.ad.ActualAdInterstitial;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdSceneType;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import lorveno.AdStateHolder;

/**
 * An interstitial placement: its id, the ad it last took for display, and the show of its best
 * cached ad. Networks 4 and 6 may not show while the app is in the background.
 */
public final class InterstitialPlacement {
    public final String placementId;

    public InterstitialAdFactory currentAd;

    public InterstitialPlacement(String placementId) {
        this.placementId = placementId;
    }

    /** Shows the best cached ad; isPreload marks a show of a preloaded ad and changes nothing here. */
    public IRenderView show(Activity activity, String scene, OptAdSceneType sceneType, boolean isPreload,
                            OptAdShowListener listener) {
        return show(activity, scene, sceneType, (InterstitialAdFactory) InterstitialAdCache.getInstance().getAd(placementId), listener);
    }

    /** As show, with a cached ad of the given network only. */
    public IRenderView showPlatform(Activity activity, String scene, OptAdSceneType sceneType, boolean isPreload,
                                    int platformId, OptAdShowListener listener) {
        return show(activity, scene, sceneType,
                (InterstitialAdFactory) InterstitialAdCache.getInstance().getAdByPlatform(platformId, placementId), listener);
    }

    private IRenderView show(Activity activity, String scene, OptAdSceneType sceneType, InterstitialAdFactory ad,
                             OptAdShowListener listener) {
        currentAd = ad;
        if (ad == null) {
            fail(listener, OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD);
            return null;
        }
        int platformId = ad.adInfo == null ? -1 : ad.adInfo.getPlatformId();
        if ((platformId == 4 || platformId == 6) && !AdStateHolder.instance.isForeground) {
            fail(listener, OptAdErrorEnum.ERROR_SHOW_ERROR_BACKGROUND_SHOW);
            return null;
        }
        ((ActualAdInterstitial) ad.actualAd).placementId = placementId;
        ActualAdInterstitial view = ad.show(activity, scene, sceneType, listener);
        InterstitialAdCache.getInstance().onAdShown(ad);
        return view;
    }

    private static void fail(OptAdShowListener listener, OptAdErrorEnum error) {
        if (listener != null) {
            listener.onAdShowFailed(null, new OptAdError(error.getCode(), 0, error.getMsg()));
        }
    }
}
