/*
 * Posts one ad-load notification for a WaterfallLoader: type 0 reports the first fill to the
 * listener, and any other type reports one successful instance load.
 */
package ad.waterfall;

import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadExListener;

public final class AdLoadEventTask implements Runnable {
    public final int type;
    public final WaterfallLoader loader;
    public final OptAdInfo info;

    @Override
    public final void run() {
        int taskType = this.type;
        WaterfallLoader waterfallLoader;
        switch (taskType) {
            case 0:
                waterfallLoader = this.loader;
                if (waterfallLoader.loadListener != null) {
                    waterfallLoader.loadListener.onAdLoadFirst(this.info);
                }
                break;
            default:
                waterfallLoader = this.loader;
                // The instanceof test also covers a null listener, so listeners of the plain type
                // get no instance-level callback; the error argument is null on success.
                if (this.loader.loadListener instanceof OptAdLoadExListener) {
                    ((OptAdLoadExListener)waterfallLoader.loadListener).onInstanceLoadEnd(OptStatus.STATUS_SUCCESS, this.info, null);
                }
        }

    }

    public AdLoadEventTask(WaterfallLoader loader, OptAdInfo info, int type) {
        this.type = type;
        this.loader = loader;
        this.info = info;
    }
}
