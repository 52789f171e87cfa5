/*
 * Builds interstitial ad objects and shows them. createActualAd wraps the config's platform id and
 * ad id, together with a callback from createAdCallback, in an ActualAdInterstitial. show casts
 * the loader's actualAd back to that type, sets its position and scene, and installs the listener.
 * It then checks platform init, load state and expiry before handing the activity to the platform
 * adapter. The ad is returned only when the adapter reports a successful show. Every other outcome
 * calls onShowFailed with an OptAdErrorEnum code and returns null.
 */
package ads.creator;

import android.app.Activity;

import ads.core.SdkInitializer;
import report.AdEventReporter;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdInterstitial;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdSceneType;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;

import java.util.UUID;

public final class InterstitialAdFactory extends AbstractAdLoader {
    @Override
    public final ActualAd createActualAd(OptAdInfoInner info) {
        return new ActualAdInterstitial(
                info.getPlatformId(),
                info.getAdId(),
                createAdCallback());
    }

    public final ActualAdInterstitial show(Activity activity, String adPositionId, OptAdSceneType adSceneType, OptAdShowListener listener) {
        // The cast throws ClassCastException if actualAd holds anything other than an
        // ActualAdInterstitial, as created by createActualAd.
        ActualAdInterstitial actualAd = (ActualAdInterstitial) this.actualAd;

        actualAd.setAdPositionId(adPositionId);
        actualAd.adSceneType = adSceneType;
        // These steps run before any readiness check, so the timer is cancelled and the request
        // reported even when the show then fails.
        actualAd.cancelRefreshTimer();
        AdEventReporter.reportShowRequest(actualAd.adInfoInner, actualAd.adPositionId, actualAd.placementId);
        // 更新当前ad展示事件回调接口
        actualAd.showListener = listener;

        int platform = actualAd.platform;
        boolean isPlatformReady = SdkInitializer.getInstance().isPlatformInitSucceed(platform);
        if (!isPlatformReady || !actualAd.isLoaded() || actualAd.isExpired()) {
            // The order of the checks decides which single error is reported: an ad that is
            // uninitialised, unloaded and expired reports only NOT_INIT.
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
            com.jalvator.ads.optActualAd.impl.RewardedAdapter platformAd = actualAd.platformAd;
            // Any result other than platformAd.show(activity) returning true falls through to the
            // error reporting below.
            if (platformAd != null && platformAd.show(activity)) {
                return actualAd;
            }

            // This reads the field again to tell a missing adapter (IS_NULL) apart from an adapter
            // whose show returned false (CALL_SHOW_ERROR).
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
        // A null return means the failure has already been passed to onShowFailed.
        return null;
    }

    public InterstitialAdFactory(String unitId, String requestId, OptAdInfoInner info, UUID loadId) {
        super(unitId, requestId, info, loadId);
    }
}
