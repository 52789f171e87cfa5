/*
 * Runs a deferred action on an AdWaterfallLoader, chosen by the type given at construction. Types
 * 0 and 2 end a waterfall pass by clearing canceling and setting loadComplete, and differ only in
 * the log line. Type 1 tells the listener that a concurrent load was refused, and type 3 calls
 * notifyCacheEcpm. Types 4 and 5 send the final onAdLoadEnd, and any other type calls
 * scheduleWork(true).
 */
package ad.waterfall;

import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

import java.util.List;

import ads.creator.AbstractAdLoader;

public final class TimeoutTask implements Runnable {
    public final AdWaterfallLoader owner;
    public final int type;

    public TimeoutTask(AdWaterfallLoader owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // 10秒停止：重置状态
                owner.canceling.set(false);
                owner.loadComplete.set(true);
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), owner.placementId,
                        "] stopWork10s后结束瀑布流", "algorithm");
                break;

            case 1: {
                // Every listener call in this task first checks loadListener, read when the task
                // runs, for null.
                OptAdLoadListener listener = owner.loadListener;
                if (listener != null) {
                    listener.cannotConcurrencyLoadByPlacementIsLoading();
                }
                break;
            }

            case 2:
                // 50秒硬超时：强制重置状态
                owner.canceling.set(false);
                owner.loadComplete.set(true);
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), owner.placementId,
                        "] 50s后直接结束瀑布流", "algorithm");
                break;

            case 3:
                // 9秒超时处理
                AdLog.d("algorithm", "[" + owner.placementId
                        + "] handleCustomAssist 9秒超时处理");
                owner.notifyCacheEcpm();
                break;

            case 4: {
                List<AbstractAdLoader> cachedAds = owner.getCacheManager()
                        .getAds(owner.placementId);

                // The outcome follows the cache at run time. With cached ads [X, Y] the listener
                // gets success with X's adInfo and no error. With no cached ads it gets failure
                // with ERROR_LOAD_WF_NO_AD's code and message and a sub-code of 0.
                if (cachedAds.size() != 0) {
                    // 有缓存广告，通知成功
                    OptAdLoadListener listener = owner.loadListener;
                    if (listener != null) {
                        AbstractAdLoader firstAd = cachedAds.get(0);
                        listener.onAdLoadEnd(
                                OptStatus.STATUS_SUCCESS,
                                firstAd.actualAd.adInfo,
                                null);
                    }
                } else {
                    // 无缓存广告，通知失败
                    OptAdLoadListener listener = owner.loadListener;
                    if (listener != null) {
                        OptAdErrorEnum erno = OptAdErrorEnum.ERROR_LOAD_WF_NO_AD;
                        listener.onAdLoadEnd(
                                OptStatus.STATUS_FAILED,
                                null,
                                new OptAdError(erno.getCode(), 0, erno.getMsg()));
                    }
                }
                break;
            }

            case 5: {
                // Unlike type 4, this always reports ERROR_LOAD_WF_NO_AD without looking at the
                // cache.
                OptAdLoadListener listener = owner.loadListener;
                if (listener != null) {
                    OptAdErrorEnum erno = OptAdErrorEnum.ERROR_LOAD_WF_NO_AD;
                    listener.onAdLoadEnd(
                            OptStatus.STATUS_FAILED,
                            null,
                            new OptAdError(erno.getCode(), 0, erno.getMsg()));
                }
                break;
            }

            default:
                // Any type outside 0 to 5 falls through to scheduleWork with true.
                owner.scheduleWork(true);
                break;
        }
    }
}
