/*
 * Builds rewarded-interstitial ad objects and shows them. createActualAd wraps the platform id, ad
 * id and a callback from createAdCallback in an ActualAdRewardedInterstitial. show prepares that
 * ad in a fixed order: it sets position and scene, cancels the refresh timer, reports the show
 * request and sets the listener. It then checks platform init, load state and expiry before
 * calling the adapter's show. show returns nothing, so callers learn of failure only through
 * onShowFailed and its OptAdErrorEnum code.
 */
package ads.creator;

import android.app.Activity;

import ads.core.SdkInitializer;
import report.AdEventReporter;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdRewardedInterstitial;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdSceneType;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;

import java.util.UUID;

public final class RewardedInterstitialAdFactory extends AbstractAdLoader {
    @Override
    public final ActualAd createActualAd(OptAdInfoInner info) {
        return new ActualAdRewardedInterstitial(info.getPlatformId(),
                info.getAdId(),
                createAdCallback());
    }

    public final void show(Activity activity, String adPositionId, OptAdSceneType adSceneType, OptAdShowListener listener) {
        // The cast throws ClassCastException unless actualAd was built by createActualAd.
        ActualAdRewardedInterstitial actualAd = (ActualAdRewardedInterstitial) this.actualAd;

        actualAd.setAdPositionId(adPositionId);
        actualAd.adSceneType = adSceneType;
        // This runs before readiness is checked, so the timer stops even for a show that then
        // fails.
        actualAd.cancelRefreshTimer();
        AdEventReporter.reportShowRequest(actualAd.adInfoInner, actualAd.adPositionId, actualAd.placementId);
        // 更新当前ad展示事件回调接口
        actualAd.showListener = listener;

        int adPlatform = actualAd.platform;
        boolean isReady = SdkInitializer.getInstance().isPlatformInitSucceed(adPlatform);
        // Only the first failing condition in the chain below is reported; for example, an ad that
        // is loaded but expired on an initialised platform reports IS_EXPIRED.
        if (!isReady || !actualAd.isLoaded() || actualAd.isExpired()) {
            // 未初始化
            if (!SdkInitializer.getInstance().isPlatformInitSucceed(adPlatform)) {
                actualAd.onShowFailed(OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_INIT.getCode(),
                        0,
                        OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_INIT.getMsg());
            }
            // 未加载
            else if (!actualAd.isLoaded()) {
                actualAd.onShowFailed(OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_LOAD.getCode(),
                        0,
                        OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_LOAD.getMsg());
            }
            // 已过期
            else if (actualAd.isExpired()) {
                actualAd.onShowFailed(OptAdErrorEnum.ERROR_SHOW_ERROR_IS_EXPIRED.getCode(),
                        0,
                        OptAdErrorEnum.ERROR_SHOW_ERROR_IS_EXPIRED.getMsg());
            }
        } else {
            com.jalvator.ads.optActualAd.impl.SplashAdapter platformAd = actualAd.platformAd;
            // Short-circuit evaluation keeps show from being called on a null adapter. A false
            // result from show is treated like a missing adapter, and the inner check picks the
            // error code.
            if (platformAd == null || !platformAd.show(activity)) {
                if (actualAd.platformAd == null) {
                    actualAd.onShowFailed(OptAdErrorEnum.ERROR_SHOW_ERROR_IS_NULL.getCode(),
                            0,
                            OptAdErrorEnum.ERROR_SHOW_ERROR_IS_NULL.getMsg());
                } else {
                    actualAd.onShowFailed(OptAdErrorEnum.ERROR_SHOW_ERROR_CALL_SHOW_ERROR.getCode(),
                            0,
                            OptAdErrorEnum.ERROR_SHOW_ERROR_CALL_SHOW_ERROR.getMsg());
                }
            }
        }
    }

    public RewardedInterstitialAdFactory(String unitId, String requestId, OptAdInfoInner info, UUID loadId) {
        super(unitId, requestId, info, loadId);
    }
}
