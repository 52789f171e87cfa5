/*
 * Posts a failed-instance notification for one of two loader types, chosen by type, with an error
 * built from code, subCode and message.
 */
package ad.waterfall;

import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadExListener;

public final class AdLoadFailTask implements Runnable {
    public final int type;
    /**
     * Held as Object because it must be a WaterfallLoader when type is 0 and an AdWaterfallLoader
     * otherwise; a mismatched pair throws ClassCastException in run.
     */
    public final Object loader;
    public final OptAdInfo info;
    public final int code;
    public final int subCode;
    public final String message;

    @Override
    public final void run() {
        int taskType = this.type;
        switch (taskType) {
            case 0:
                WaterfallLoader waterfallLoader = (WaterfallLoader)this.loader;
                // Only extended listeners hear about single-instance failures, so a null or plain
                // listener gets nothing; both branches build the same error.
                if (waterfallLoader.loadListener instanceof OptAdLoadExListener) {
                    ((OptAdLoadExListener)waterfallLoader.loadListener).onInstanceLoadEnd(OptStatus.STATUS_FAILED, this.info, new OptAdError(this.code, this.subCode, this.message));
                }
                break;
            default:
                AdWaterfallLoader secondaryLoader = (AdWaterfallLoader)this.loader;
                if (secondaryLoader.loadListener instanceof OptAdLoadExListener) {
                    ((OptAdLoadExListener)secondaryLoader.loadListener).onInstanceLoadEnd(OptStatus.STATUS_FAILED, this.info, new OptAdError(this.code, this.subCode, this.message));
                }
        }

    }

    public AdLoadFailTask(Object loader, OptAdInfo info, int code, int subCode, String message, int type) {
        this.type = type;
        this.loader = loader;
        this.info = info;
        this.code = code;
        this.subCode = subCode;
        this.message = message;
    }
}
