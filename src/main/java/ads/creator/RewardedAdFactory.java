/*
 * Builds rewarded ad objects and shows them. createActualAd wraps the platform id, ad id and a
 * callback from createAdCallback in an ActualAdRewarded. show casts the loader's actualAd to that
 * type, sets its position, scene and listener, cancels the refresh timer and reports the show
 * request. It then requires platform init, a loaded ad and no expiry before the platform adapter
 * is asked to show. On success the ad itself is returned as an IRenderView; otherwise onShowFailed
 * gets an OptAdErrorEnum code and the method returns null.
 */
package ads.creator;

import android.app.Activity;

import ads.core.SdkInitializer;
import report.AdEventReporter;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdRewarded;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdSceneType;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import java.util.UUID;

public final class RewardedAdFactory extends AbstractAdLoader {
    @Override
    public final ActualAd createActualAd(OptAdInfoInner info) {
        return new ActualAdRewarded(info.getPlatformId(),
                info.getAdId(),
                createAdCallback());
    }

    public final IRenderView show(Activity activity, String adPositionId, OptAdSceneType adSceneType, OptAdShowListener listener) {
        // The cast throws ClassCastException unless actualAd was created as an ActualAdRewarded.
        ActualAdRewarded actualAd = (ActualAdRewarded) this.actualAd;

        actualAd.setAdPositionId(adPositionId);
        actualAd.adSceneType = adSceneType;
        // Timer cancellation and the show-request report run before readiness is checked, so both
        // happen even when the show fails.
        actualAd.cancelRefreshTimer();
        AdEventReporter.reportShowRequest(actualAd.adInfoInner, actualAd.adPositionId, actualAd.placementId);
        // 更新当前ad展示事件回调接口
        actualAd.showListener = listener;

        int platform = actualAd.platform;
        boolean isPlatformReady = SdkInitializer.getInstance().isPlatformInitSucceed(platform);
        if (!isPlatformReady || !actualAd.isLoaded() || actualAd.isExpired()) {
            // The checks are ordered, so only the first failing one is reported: an ad that is
            // uninitialised and unloaded reports NOT_INIT, not NOT_LOAD.
            if (!SdkInitializer.getInstance().isPlatformInitSucceed(platform)) {
                actualAd.onShowFailed(OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_INIT.getCode(),
                        0,
                        OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_INIT.getMsg());
            } else if (!actualAd.isLoaded()) {
                actualAd.onShowFailed(OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_LOAD.getCode(),
                        0,
                        OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_LOAD.getMsg());
            } else if (actualAd.isExpired()) {
                actualAd.onShowFailed(OptAdErrorEnum.ERROR_SHOW_ERROR_IS_EXPIRED.getCode(),
                        0,
                        OptAdErrorEnum.ERROR_SHOW_ERROR_IS_EXPIRED.getMsg());
            }
        } else {
            com.jalvator.ads.optActualAd.impl.AppOpenAdapter platformAd = actualAd.platformAd;
            // Only a true result from platformAd.show(activity) counts as shown; false or a null
            // platformAd both report an error.
            if (platformAd != null && platformAd.show(activity)) {
                return actualAd;
            }

            // The field is re-read so that a null adapter reports IS_NULL and an adapter whose
            // show returned false reports CALL_SHOW_ERROR.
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

        // Null tells the caller that nothing is on screen and that onShowFailed has already been
        // called.
        return null;
    }

    public RewardedAdFactory(String unitId, String requestId, OptAdInfoInner info, UUID loadId) {
        super(unitId, requestId, info, loadId);
    }
}
