package mixbanner;

import android.view.ViewGroup;

import adcache.AdCacheManager;
import ads.creator.AbstractAdLoader;

import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdBanner;
import com.jalvator.ads.optActualAd.ad.ActualAdNative;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdSceneType;
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

/**
 * A mixed banner/native placement: its id, the ad it last took for display, and the show of its
 * best cached ad into the screen's container.
 */
public final class MixBannerNativeMgr {
    public final String placementId;

    public AbstractAdLoader currentAd;

    public MixBannerNativeMgr(String placementId) {
        this.placementId = placementId;
    }

    /**
     * A native ad renders into templateLayoutId, a banner at its own size. textColor is taken for
     * the template's text, which the native renderers here draw in their own colours.
     */
    public IRenderView show(ViewGroup container, String adPositionId, OptAdSceneType sceneType, int textColor,
                            int templateLayoutId, OptAdRenderShowListener listener) {
        AbstractAdLoader ad = AdCacheManager.getInstance().getAd(placementId);
        currentAd = ad;
        if (ad == null) {
            if (listener != null) {
                OptAdErrorEnum error = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD;
                listener.onAdShowFailed(null, new OptAdError(error.getCode(), 0, error.getMsg()));
                AdCacheManager.getInstance().notifyShowFailed(placementId, listener);
            }
            return null;
        }
        ActualAd actualAd = ad.actualAd;
        actualAd.placementId = placementId;
        actualAd.setAdPositionId(adPositionId);
        actualAd.adSceneType = sceneType;
        if (actualAd instanceof ActualAdNative) {
            ((ActualAdNative) actualAd).show(container, templateLayoutId, listener);
        } else {
            ((ActualAdBanner) actualAd).show(container, ad.adInfo == null ? 0 : ad.adInfo.getBannerSize(), listener);
        }
        AdCacheManager.getInstance().onAdShown(ad);
        return actualAd;
    }
}
