/*
 * Runs one deferred WaterfallLoader action picked by type: ending the waterfall, reporting a
 * refused concurrent load, reporting the final result, or starting another load.
 */
package ad.waterfall;

import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptStatus;

import ads.creator.AbstractAdLoader;

import java.util.List;

public final class LoaderCallbackTask implements Runnable {
    public final int type;
    public final WaterfallLoader loader;

    @Override
    public final void run() {
        int taskType = this.type;
        final WaterfallLoader waterfallLoader;
        switch (taskType) {
            case 0:
                // Types 0 and 2 make the same state change, marking loading over and complete;
                // they differ only in the log, one for the end 10 s after stopWork and one for the
                // direct end after 50 s.
                waterfallLoader = this.loader;
                waterfallLoader.loading.set(false);
                waterfallLoader.loadComplete.set(true);
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), waterfallLoader.placementName,
                        "] stopWork10s后结束瀑布流", "algorithm");
                break;
            case 1:
                // Tells the client that a load was refused because the placement is already
                // loading.
                if (this.loader.loadListener != null) {
                    this.loader.loadListener.cannotConcurrencyLoadByPlacementIsLoading();
                }
                break;
            case 2:
                waterfallLoader = this.loader;
                waterfallLoader.loading.set(false);
                waterfallLoader.loadComplete.set(true);
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), waterfallLoader.placementName,
                        "] 50s后直接结束瀑布流", "algorithm");
                break;
            case 3:
                // Success is reported with the first cached ad for the placement, which need not
                // be the last one loaded; an empty cache is reported as a no-ad failure.
                List followCaches = this.loader.getCacheManager().getAds(this.loader.placementName);
                if (followCaches.size() != 0) {
                    if (this.loader.loadListener != null) {
                        this.loader.loadListener.onAdLoadEnd(OptStatus.STATUS_SUCCESS, ((AbstractAdLoader)followCaches.get(0)).actualAd.adInfo, null);
                    }
                } else if (this.loader.loadListener != null) {
                    OptAdErrorEnum err = OptAdErrorEnum.ERROR_LOAD_WF_NO_AD;
                    this.loader.loadListener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(err.getCode(), 0, err.getMsg()));
                }
                break;
            case 4:
                if (this.loader.loadListener != null) {
                    OptAdErrorEnum err = OptAdErrorEnum.ERROR_LOAD_WF_NO_AD;
                    this.loader.loadListener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(err.getCode(), 0, err.getMsg()));
                }
                break;
            // Any other type, negative or above 4, starts a new load with runLoad(true).
            default:
                this.loader.runLoad(true);
        }

    }

    public LoaderCallbackTask(WaterfallLoader loader, int type) {
        this.type = type;
        this.loader = loader;
    }
}
