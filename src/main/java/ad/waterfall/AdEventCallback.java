/*
 * Receives the per-ad event callbacks for one ad loaded during a waterfall pass and turns them
 * into work on the owning WaterfallLoader. Load success and load failure both end in
 * WaterfallLoader.handleLoadResult. Before that, the load may be reported with the time since
 * startTime, and a failure may also send a bid-loss notice. A ready ad is put into the loader's
 * cache under its placement name. A show success or show failure on platform id 22 posts a
 * ReloadTask to the main thread while the loader is enabled and working, and a show also reports a
 * bid win or a plain show event.
 */
package ad.waterfall;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.List;

import cd.AdEventListener;
import ad.bid.BidResult;
import ad.bid.LossReason;
import report.AdEventReporter;
import ads.creator.AbstractAdLoader;
import appcontext.AppContextHolder;
import app.ads3.AdCallbackAdapter;

public final class AdEventCallback implements AdEventListener {
    public final WaterfallLoader loader;
    public final OptAdInfoInner adInfo;
    /**
     * Wall-clock millis taken when the load began; each load report subtracts it from
     * System.currentTimeMillis(), so a start of 1000 and a callback at 3500 reports 2500.
     */
    public final long startTime;
    public final Context context;
    public final AbstractAdLoader loadedAd;
    /**
     * Ranking passed unchanged to handleLoadResult; its first element is named on a bid loss and
     * its second on a bid win.
     */
    public final List<OptAdInfoInner> rankedAds;
    public final boolean storedFlag;
    public final boolean trailingFlag;

    public AdEventCallback(
            WaterfallLoader owner,
            OptAdInfoInner adInfo,
            long startTime,
            Context ctx,
            AbstractAdLoader loadedAd,
            List<OptAdInfoInner> rankedAds,
            boolean storedFlag,
            boolean trailingFlag) {
        this.loader = owner;
        this.adInfo = adInfo;
        this.startTime = startTime;
        this.context = ctx;
        this.loadedAd = loadedAd;
        this.rankedAds = rankedAds;
        this.storedFlag = storedFlag;
        this.trailingFlag = trailingFlag;
    }

    @Override
    public final void onPriceReceived(double price) {
    }

    @Override
    public final void onRevenuePaid(double price) {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onAdReady() {
        WaterfallLoader owner = loader;
        // Stores the loaded ad in the loader's cache keyed by placementName, the same key other
        // code uses to look up ads for this placement.
        owner.getCacheManager().put(owner.placementName, loadedAd);
    }

    @Override
    public final void onAdLoadFailed(int errorCode, int errorSubCode, String errorMsg, String info) {
        if (AppContextHolder.getInstance().isReportPlatform(adInfo.getPlatformId())) {
            long elapsed = System.currentTimeMillis() - startTime;
            AdEventReporter.reportLoad(adInfo, elapsed, false);
        }

        // Bid-loss notices go only to ads that carry a bid listener, and are skipped for error
        // code -2009. With rankedAds [A, B] the loss names A; with an empty list it names null.
        BidResult currentBid = adInfo.getBidInfo();
        if (currentBid != null && currentBid.listener != null
                && errorCode != -2009) {
            List<OptAdInfoInner> list = rankedAds;
            if (list.size() > 0) {
                currentBid.listener.onBidLoss(adInfo, list.get(0),
                        LossReason.AD_LOAD_FAIL);
            } else {
                currentBid.listener.onBidLoss(adInfo, null,
                        LossReason.AD_LOAD_FAIL);
            }
        }

        // Reports the failure to the loader with no ad and a false success flag, passing the error
        // details through; this runs whether or not a bid-loss notice was sent.
        WaterfallLoader.handleLoadResult(loader, context, adInfo, null,
                rankedAds, false, storedFlag, errorCode, errorSubCode, errorMsg, trailingFlag);
    }

    @Override
    public final void onAdShown(OptAdInfoInner info) {
        // Tradplus 展示成功后重新检查
        WaterfallLoader owner = loader;
        // Only platform id 22 triggers a reload, and only while the loader is both enabled and
        // working; the ReloadTask is posted through runOnMainThread rather than run here.
        if (owner.enabled && owner.working && info != null) {
            if (info.getPlatformId() == 22) {
                AdLog.d("algorithm", info.getPlacementId()
                        + " 展示成功Tradplus，准备重新检查");
                AdCallbackAdapter.getInstance().runOnMainThread(new ReloadTask(this, 1));
            }
        }

        if (info == null) return;
        BidResult currentBid = info.getBidInfo();
        // Without a bid listener the show is reported only for platforms that isReportPlatform
        // accepts; with one, the win is sent and the show is reported below without that platform
        // check.
        if (currentBid == null || currentBid.listener == null) {
            // 普通展示事件上报
            AppContextHolder aci = AppContextHolder.getInstance();
            if (aci.isReportPlatform(info.getPlatformId())) {
                AdEventReporter.reportShow(info);
            }
            return;
        }

        List<OptAdInfoInner> list = rankedAds;
        // The win names the second ranked ad when there is one: rankedAds [A, B, C] passes B,
        // while a single-element list passes null.
        if (list.size() > 1) {
            currentBid.listener.onBidWin(info, list.get(1));
        } else {
            currentBid.listener.onBidWin(info, null);
        }

        AdEventReporter.reportShow(info);
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLoaded(OptAdInfoInner info) {
        // The platform check uses the info passed in, but the report uses the adInfo captured at
        // construction; handleLoadResult then gets the passed info with loadedAd, a true success
        // flag, zero error codes and an empty message.
        AppContextHolder aci = AppContextHolder.getInstance();
        if (aci.isReportPlatform(info.getPlatformId())) {
            long elapsed = System.currentTimeMillis() - startTime;
            AdEventReporter.reportLoad(adInfo, elapsed, true);
        }

        WaterfallLoader.handleLoadResult(loader, context, info, loadedAd,
                rankedAds, true, storedFlag, 0, 0, "", trailingFlag);
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onVideoStarted() {
    }

    @Override
    public final void onVideoCompleted() {
    }

    @Override
    public final void onAdShowFailed(OptAdInfoInner info) {
        // Tradplus 展示失败后重新检查
        WaterfallLoader owner = loader;
        // Same reload rule as onAdShown, but info is not null-checked here and the ReloadTask gets
        // type 0.
        if (owner.enabled && owner.working) {
            if (info.getPlatformId() == 22) {
                AdLog.d("algorithm", info.getPlacementId()
                        + " 展示失败Tradplus，准备重新检查");
                AdCallbackAdapter.getInstance().runOnMainThread(new ReloadTask(this, 0));
            }
        }
    }

    @Override
    public final void onUserEarnedReward() {
    }
}
