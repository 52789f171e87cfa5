/*
 * Per-instance listener that passes an ad load's outcome back into a BaseWaterfallLoader. Load
 * success and failure both go to the static handleLoadResult, and load timing is reported first
 * when AppContextHolder allows the platform. A shown ad reports the bid win and a show event. On
 * platform id 22, a show or show failure on a repeating, started loader posts a RetryTask that
 * schedules another load. Click, revenue, open, close, video and reward callbacks do nothing.
 */
package ad.waterfall;

import android.content.Context;

import appcontext.AppContextHolder;
import ad.bid.BidCallback;
import ad.bid.BidResult;
import ad.bid.LossReason;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import ads.creator.AbstractAdLoader;
import cd.AdEventListener;
import report.AdEventReporter;
import app.ads3.AdCallbackAdapter;

import java.util.List;

/**
 * Listener for one ad instance load. It reports load timing, tells the bid listener about win or
 * loss, and passes the outcome to handleLoadResult. In candidates, the first element is used
 * as the winner on a loss and the second as the runner-up on a win.
 */
public final class LoadCallback implements AdEventListener {
    public final BaseWaterfallLoader manager;
    public final OptAdInfoInner adInfo;
    /**
     * Time in ms when the load began; the reported load time is the current time minus this.
     */
    public final long startTime;
    public final Context context;
    /**
     * Passed to handleLoadResult on success and removed from the cache by onAdReady.
     */
    public final AbstractAdLoader bidder;
    public final List candidates;
    public final boolean isBidding;
    public final boolean isPreload;
    public final boolean isFallback;

    public LoadCallback(BaseWaterfallLoader manager, OptAdInfoInner adInfo, long startTime, Context context, AbstractAdLoader bidder, List candidates, boolean isBidding, boolean isPreload, boolean isFallback) {
        this.manager = manager;
        this.adInfo = adInfo;
        this.startTime = startTime;
        this.context = context;
        this.bidder = bidder;
        this.candidates = candidates;
        this.isBidding = isBidding;
        this.isPreload = isPreload;
        this.isFallback = isFallback;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onRevenuePaid(double revenue) {
    }

    @Override
    public final void onPriceReceived(double revenue) {

    }

    @Override
    public final void close() {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdReady() {
        // Removes this loader's bidder entry from the cache manager under the loader's placement.
        this.manager.getCacheManager().removeAd(this.manager.adPlacement, this.bidder);
    }

    @Override
    public final void onAdLoadFailed(int code, int subCode, String message, String detail) {
        AppContextHolder.getInstance().getClass();
        // Load timing is reported only for platforms AppContextHolder allows, as a failure with
        // the elapsed ms.
        if (AppContextHolder.shouldReport(this.adInfo.getPlatformId())) {
            long currentTimeMillis = System.currentTimeMillis();
            AdEventReporter.reportLoad(this.adInfo, currentTimeMillis - this.startTime, false);
        }
        if(this.adInfo.getBidInfo()!=null&&this.adInfo.getBidInfo().listener!=null){
            BidCallback callback = this.adInfo.getBidInfo().listener;
            // Code -2009 skips the loss notice; any other code reports AD_LOAD_FAIL against the
            // first candidate, or against null when candidates is empty.
            if (code !=-2009) {
                List candidates = this.candidates;
                if(candidates.size()>0){
                    callback.onBidLoss(this.adInfo,(OptAdInfoInner) candidates.get(0), LossReason.AD_LOAD_FAIL);
                } else {
                    callback.onBidLoss(this.adInfo, null, LossReason.AD_LOAD_FAIL);
                }
            }
        }
        BaseWaterfallLoader manager = this.manager;
        Context context = this.context;
        OptAdInfoInner adInfo = this.adInfo;
        // Failure path: no bidder, success false, and the codes and message passed through.
        BaseWaterfallLoader.handleLoadResult(manager, context, adInfo, null, this.candidates, false, this.isBidding, code, subCode, message, this.isPreload, this.isFallback);
    }

    @Override
    public final void onAdShown(OptAdInfoInner adInfo) {
        BaseWaterfallLoader manager = this.manager;
        // A show on platform id 22 while the loader is repeating and started queues RetryTask kind
        // 0 on the main thread, which calls scheduleLoad(true).
        if (manager.repeating && manager.workStarted && adInfo != null && adInfo.getPlatformId() == 22) {
            AdLog.d("algorithm", adInfo.getPlacementId() + " 展示成功Tradplus，准备重新检查");
            AdCallbackAdapter.getInstance().runOnMainThread(new RetryTask(this,0));
        }
        if (adInfo!=null) {
            BidResult bidInfo = adInfo.getBidInfo();
            if(bidInfo!=null){
                if(bidInfo.listener!=null){
                    // With zero or one candidate the win is reported with a null runner-up.
                    if(this.candidates.size() > 1){
                        bidInfo.listener.onBidWin(adInfo,(OptAdInfoInner) candidates.get(1));
                    } else {
                        bidInfo.listener.onBidWin(adInfo,null);
                    }
                }
            }
            AppContextHolder.getInstance().getClass();
            if (AppContextHolder.shouldReport(adInfo.getPlatformId())) {
                AdEventReporter.reportShow(adInfo);
            }
        }
    }

    @Override
    public final void onVideoStarted() {
    }

    @Override
    public final void onAdLoaded(OptAdInfoInner inner) {
        AppContextHolder.getInstance().getClass();
        // The report check uses the loaded ad's platform id, while the timing is recorded against
        // the requested adInfo.
        if (AppContextHolder.shouldReport(inner.getPlatformId())) {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = currentTimeMillis - this.startTime;
            AdEventReporter.reportLoad(this.adInfo, elapsed, true);
        }
        BaseWaterfallLoader manager = this.manager;
        Context context = this.context;
        OptAdInfoInner adInfo = inner;
        AbstractAdLoader bidder = this.bidder;
        // Success path: the bidder is passed, the codes are 0 and the message is empty.
        BaseWaterfallLoader.handleLoadResult(manager, context, adInfo, bidder, this.candidates, true, this.isBidding, 0, 0, "", this.isPreload, this.isFallback);
    }

    @Override
    public final void onVideoCompleted() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowFailed(OptAdInfoInner adInfo) {
        BaseWaterfallLoader manager = this.manager;
        // Same retry rule as onAdShown, posting RetryTask kind 1.
        if (manager.repeating && manager.workStarted && adInfo.getPlatformId() == 22) {
            AdLog.d("algorithm", adInfo.getPlacementId() + " 展示失败Tradplus，准备重新检查");
            AdCallbackAdapter.getInstance().runOnMainThread(new RetryTask(this,1));
        }
    }

    @Override
    public final void onUserEarnedReward() {
    }
}
