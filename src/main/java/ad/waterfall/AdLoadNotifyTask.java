/*
 * Runnable that delivers one load notification to the owning AdWaterfallLoader's loadListener,
 * read when the task runs rather than at construction. Type 0 sends onAdLoadFirst; any other type
 * sends a successful onInstanceLoadEnd, but only when the listener is an OptAdLoadExListener.
 */
package ad.waterfall;

import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadExListener;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

/**
 * 广告加载完成通知任务
 */
public final class AdLoadNotifyTask implements Runnable {
    public final AdWaterfallLoader owner;
    public final OptAdInfo adInfo;
    public final int type;

    public AdLoadNotifyTask(AdWaterfallLoader owner, OptAdInfo adInfo, int type) {
        this.type = type;
        this.owner = owner;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // 首个广告加载完成回调
                OptAdLoadListener listener = owner.loadListener;
                // A null listener makes this case a no-op.
                if (listener != null) {
                    listener.onAdLoadFirst(adInfo);
                }
                break;
            default:
                // 单个实例加载完成回调（仅扩展监听器）
                OptAdLoadListener adLoadListener = owner.loadListener;
                // A plain OptAdLoadListener has no per-instance callback, so the notice is dropped
                // for it.
                if (adLoadListener instanceof OptAdLoadExListener) {
                    OptAdLoadExListener exListener = (OptAdLoadExListener) adLoadListener;
                    exListener.onInstanceLoadEnd(
                            OptStatus.STATUS_SUCCESS, adInfo, null);
                }
                break;
        }
    }
}
