/*
 * Loads and shows app-open ads. createActualAd builds an ActualAdAppOpen wired to an
 * AdCallbackAdapter. show prepares that ad for a scene and reports the show start. It then either
 * posts the display to the main thread or fails through the ad's onShowFailed. show only succeeds
 * after the ad has loaded and its platform has initialized.
 */
package ads.creator;

import android.app.Activity;

import com.google.firebase.messaging.AdTaskRunnable;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdAppOpen;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdSceneType;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;
import ads.core.SdkInitializer;
import app.ads3.AdCallbackAdapter;
import report.AdEventReporter;

import java.util.UUID;

public final class AppOpenLoader extends AbstractAdLoader {
    @Override
    public final ActualAd createActualAd(OptAdInfoInner adInfoInner) {
        int platformId = adInfoInner.getPlatformId();
        String adId = adInfoInner.getAdId();

        AdCallbackAdapter adCall = createAdCallback();
        return new ActualAdAppOpen(platformId, adCall, adId);
    }

    public AppOpenLoader(String templateAdId, String unitAdId, OptAdInfoInner adInfoInner, UUID loaderId) {
        super(templateAdId, unitAdId, adInfoInner, loaderId);
    }

    /**
     * Returns the ad as a render view only when its platform's init succeeded and the ad is loaded
     * and not expired. Otherwise it returns null after one failure callback. The scene, refresh
     * timer, start report and show listener are set first in every case, so a failed show is still
     * reported as started.
     */
    public final IRenderView show(Activity activity, String sceneName, OptAdSceneType sceneType, OptAdShowListener showListener) {
        // The cast holds because createActualAd here always builds an ActualAdAppOpen.
        ActualAdAppOpen actualAdAppOpen = (ActualAdAppOpen) actualAd;
        actualAdAppOpen.setAdPositionId(sceneName);
        actualAdAppOpen.adSceneType = sceneType;
        actualAdAppOpen.startRefreshTimer();
        AdEventReporter.reportShowStart(actualAdAppOpen.adInfoInner, actualAdAppOpen.adPositionId, actualAdAppOpen.placementId);
        actualAdAppOpen.showListener = showListener;

        SdkInitializer.getInstance();
        int platformId = actualAdAppOpen.platform;

        if (SdkInitializer.isPlatformInitSucceed(platformId) && actualAdAppOpen.isLoaded() && !actualAdAppOpen.isExpired()) {
            // The display is posted to the main thread, so this returns the ad before it appears.
            AdCallbackAdapter.getInstance().runOnMainThread(new AdTaskRunnable(16, actualAdAppOpen, activity));
            return actualAdAppOpen;
        }

        // Failures are checked in order: not initialized, then not loaded, then expired. Only the
        // first that applies is reported.
        if (!SdkInitializer.isPlatformInitSucceed(platformId)) {
            OptAdErrorEnum optAdError = OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_INIT;

            actualAdAppOpen.onShowFailed(optAdError.getCode(), 0, optAdError.getMsg());
            return null;
        }

        if (!actualAdAppOpen.isLoaded()) {
            OptAdErrorEnum error = OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_LOAD;
            actualAdAppOpen.onShowFailed(error.getCode(), 0, error.getMsg());
        } else if (actualAdAppOpen.isExpired()) {
            OptAdErrorEnum error = OptAdErrorEnum.ERROR_SHOW_ERROR_IS_EXPIRED;
            actualAdAppOpen.onShowFailed(error.getCode(), 0, error.getMsg());
        }
        return null;
    }
}
