package banner;

import android.view.ViewGroup;

import ads.creator.BannerLoader;

import com.jalvator.ads.optActualAd.ad.ActualAdBanner;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdSceneType;
import com.jalvator.ads.optAdApi.bean.OptBannerType;
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

/**
 * A banner placement: its id and size, the banner it last took for display, and the show of its
 * best cached banner into the screen's container.
 */
public final class BannerPlacement {
    public final String placementId;
    public final OptBannerType optBannerType;

    public BannerLoader currentAd;

    public BannerPlacement(String placementId, OptBannerType optBannerType) {
        this.placementId = placementId;
        this.optBannerType = optBannerType;
    }

    /** Shows the best cached banner; a bgColor of 0 keeps the container's own background. */
    public IRenderView show(ViewGroup container, int bgColor, String scene, OptAdSceneType sceneType,
                            OptAdRenderShowListener listener) {
        return show(container, bgColor, scene, sceneType,
                (BannerLoader) BannerAdCache.getInstance().getAd(placementId), listener);
    }

    /** As show, with a cached banner of the given network only. */
    public IRenderView showPlatform(ViewGroup container, int bgColor, String scene, OptAdSceneType sceneType,
                                    int platformId, OptAdRenderShowListener listener) {
        return show(container, bgColor, scene, sceneType,
                (BannerLoader) BannerAdCache.getInstance().getAdByPlatform(platformId, placementId), listener);
    }

    private IRenderView show(ViewGroup container, int bgColor, String scene, OptAdSceneType sceneType,
                             BannerLoader ad, OptAdRenderShowListener listener) {
        currentAd = ad;
        if (ad == null) {
            if (listener != null) {
                OptAdErrorEnum error = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD;
                listener.onAdShowFailed(null, new OptAdError(error.getCode(), 0, error.getMsg()));
            }
            return null;
        }
        if (bgColor != 0) {
            container.setBackgroundColor(bgColor);
        }
        ActualAdBanner banner = (ActualAdBanner) ad.actualAd;
        banner.placementId = placementId;
        banner.setAdPositionId(scene);
        banner.adSceneType = sceneType;
        banner.show(container, ad.adInfo == null ? 0 : ad.adInfo.getBannerSize(), listener);
        BannerAdCache.getInstance().onAdShown(ad);
        return banner;
    }
}
