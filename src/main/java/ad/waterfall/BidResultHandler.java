/*
 * Continues a waterfall once a bid step reports its list ready, taking the path fixed by the
 * constructor's mode. Mode 0 runs the local serial load over the loader's localAds, or ends the
 * flow with finishFlow when they are empty. Any other mode loads the loader's bidAds through
 * loadInstances, or calls releaseLatch when they are empty. The list passed to onListReady is
 * never read. Both paths decide only from the loader's own fields.
 */
package ad.waterfall;

import android.content.Context;
import android.os.Looper;

import lorveno.TaskScheduler;
import ad.floor.BidListener;
import logging.AdLogger;
import app.dispatch.DispatchRunnable2;

import java.util.List;

public final class BidResultHandler  implements BidListener {
    // 广告加载器
    public final BaseWaterfallLoader loader;
    // 上下文
    public final Context context;
    // 模式：0 为局部加载，其他为 bid 分支
    public final int mode;

    public BidResultHandler(BaseWaterfallLoader baseWaterfallLoader, Context context, int mode) {
        this.mode = mode;
        this.loader = baseWaterfallLoader;
        this.context = context;
    }

    @Override
    public final void onListReady(List list) {
        int mode = this.mode;
        BaseWaterfallLoader baseWaterfallLoader = this.loader;
        switch (mode) {
            case 0:
                StringBuilder sb = new StringBuilder("[");
                String placement = baseWaterfallLoader.adPlacement;
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(sb, placement, "] 局部加载，bid完成", "algorithm");
                // An empty local list ends the whole flow through finishFlow(true, false), while
                // the bid branch below only calls releaseLatch.
                if (baseWaterfallLoader.localAds.isEmpty()) {
                    AdLogger.log("[", placement, "] 局部加载，bid完成，加载列表为空", "algorithm");
                    baseWaterfallLoader.finishFlow(true, false);
                } else {
                    // The start time is stamped before the thread check. Any time spent waiting in
                    // TaskScheduler therefore counts toward the waterfall duration.
                    baseWaterfallLoader.waterfallStartTime = System.currentTimeMillis();
                    // The current thread is the main thread exactly when it is the main Looper's
                    // thread.
                    boolean isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
                    Context context = this.context;
                    if (isMainThread) {
                        // On the main thread the serial load is handed to TaskScheduler through
                        // DispatchRunnable2 with selector 24. Off the main thread, loadLocalSerial
                        // runs directly on the caller's thread.
                        TaskScheduler.execute(new DispatchRunnable2(baseWaterfallLoader, context, 24));
                        return;
                    } else {
                        baseWaterfallLoader.loadLocalSerial(context);
                        return;
                    }
                }
                break;
            default:
                Context bidContext = this.context;
                StringBuilder bidBuilder = new StringBuilder("[");
                String bidPlacement = baseWaterfallLoader.adPlacement;
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(bidBuilder, bidPlacement, "] bid分支，bid完成", "algorithm");
                if (baseWaterfallLoader.bidAds.isEmpty()) {
                    AdLogger.log("[", bidPlacement, "] bid分支，bid完成，加载列表为空", "algorithm");
                    baseWaterfallLoader.releaseLatch(false, false);
                    return;
                } else {
                    // The loader's own bidAds list is passed back into loadInstances, together
                    // with the fixed flags true, false, false.
                    baseWaterfallLoader.loadInstances(bidContext, baseWaterfallLoader.bidAds, true, false, false);
                    return;
                }
        }
    }
}
