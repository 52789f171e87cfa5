/*
 * Relays AdMob banner callbacks into the BannerAdWrapper that the load task currently holds,
 * logging each event and reporting it through wrapper methods. When a positive floor price was
 * set, load success and failure are also recorded with AdEventRelay. On load, the winning
 * adapter's source id is stored on the wrapper and mapped to a platform id. The impression and
 * open callbacks later reuse that stored id to choose between platform-specific and generic
 * reports.
 */
package ads.admob;

import app.ads.bridge.AdEventRelay;
import app.event.DimenUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optUtils.AdmobEcpmUtil;

public final class AdmobBannerListener extends AdListener {
    public final BannerLoadTask loadTask;
    public final AdView adView;
    /**
     * A positive value turns on relay recording and sets cpmValue. It is also compared against a
     * cached eCPM, or against serverCpm, before it is reported.
     */
    public final double floorCpm;
    /**
     * Used only when no cached eCPM above 1e-12 exists for the ad key.
     */
    public final double serverCpm;

    public AdmobBannerListener(BannerLoadTask loadTask, AdView adView, double floorCpm, double serverCpm) {
        this.loadTask = loadTask;
        this.adView = adView;
        this.floorCpm = floorCpm;
        this.serverCpm = serverCpm;
    }

    @Override
    public void onAdClosed() {
        // The wrapper is read from the task at callback time, so whichever wrapper the task holds
        // then gets the report.
        BannerAdWrapper ad = loadTask.bannerAd;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [Banner] 关闭，adId："), ad.adUnitId, "third");
        ad.reportClick();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        BannerAdWrapper ad = loadTask.bannerAd;
        if (floorCpm > 0) {
            AdEventRelay.getInstance().recordRequestFailed(floorCpm, ad.adUnitId);
        }
        AdLog.d("third", "[Admob] [Banner] 加载失败，adId：" + ad.adUnitId + " code：" + loadAdError.getCode() + " message：" + loadAdError.toString());
        // The fixed code -1001 is sent together with AdMob's own error code.
        ad.reportShowFailure(-1001, loadAdError.getCode(), "AdMob no msg, BannerAd Load Fail, errorMsg = " + loadAdError.toString());
    }

    @Override
    public void onAdImpression() {
        BannerAdWrapper ad = loadTask.bannerAd;
        // If the wrapper is not yet marked as showing, nothing is reported here; only showPending
        // is set.
        if (ad.isShowing) {
            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [Banner] show成功，adId："), ad.adUnitId, "third");
            // A platform id of -1 or lower means the source is unmapped, so the generic report is
            // used instead.
            int platformId = AdmobUtils.getPlatformId(ad.adSourceId);
            if (platformId > -1) {
                ad.reportReward(platformId);
            } else {
                ad.reportComplete();
            }
        } else {
            ad.showPending = true;
        }
    }

    @Override
    public void onAdLoaded() {
        BannerAdWrapper ad = loadTask.bannerAd;
        AdLog.d("third", "[Admob] [Banner] 加载成功，adId：" + ad.adUnitId + " Collapsible:" + ad.adView.isCollapsible() + ", message：" + adView.getResponseInfo());
        if (floorCpm > 0) {
            AdEventRelay.getInstance().recordRequestSuccess(floorCpm, ad.adUnitId);
            ad.cpmValue = DimenUtils.normalizeCpm(floorCpm);
        }
        // Any exception in the response-info chain falls back to the same path as an unmapped
        // source.
        try {
            AdapterResponseInfo adapterResponseInfo = ad.adView.getResponseInfo().getLoadedAdapterResponseInfo();
            if (adapterResponseInfo != null) {
                ad.adSourceId = adapterResponseInfo.getAdSourceId();
                ad.adSourceInstanceId = adapterResponseInfo.getAdSourceInstanceId();
                int platformId = AdmobUtils.getPlatformId(ad.adSourceId);
                if (platformId > -1) {
                    // A floor at or below 1e-12 is treated as absent, so no eCPM is reported.
                    if (floorCpm > 1e-12) {
                        // For example, ad unit "abc" gives the key "abc_4".
                        String adKey = ad.adUnitId + "_" + String.valueOf(4);
                        double newEcpm = AdmobEcpmUtil.getInstance().getEcpm(adKey);
                        // With a floor of 2.0, a cached 1.5 reports 2.0 and a cached 3.0 reports
                        // nothing. With no cache and a server price of 1.0, the floor 2.0 is
                        // reported.
                        if (newEcpm > 1e-12) {
                            if (floorCpm > newEcpm) {
                                ad.reportEcpm(floorCpm);
                            }
                        } else if (floorCpm > serverCpm) {
                            ad.reportEcpm(floorCpm);
                        }
                    }
                    // This runs for every mapped source, whether or not an eCPM was reported.
                    ad.reportCallback(platformId);
                } else {
                    BannerAdWrapper.reportEcpmAndLoad(ad, floorCpm, serverCpm);
                }
            } else {
                BannerAdWrapper.reportEcpmAndLoad(ad, floorCpm, serverCpm);
            }
        } catch (Exception e) {
            e.printStackTrace();
            BannerAdWrapper.reportEcpmAndLoad(ad, floorCpm, serverCpm);
        }
    }

    @Override
    public void onAdOpened() {
        BannerAdWrapper ad = loadTask.bannerAd;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [Banner] 点击，adId："), ad.adUnitId, "third");
        // The adSourceId read here is the one stored by onAdLoaded.
        int platformId = AdmobUtils.getPlatformId(ad.adSourceId);
        if (platformId > -1) {
            ad.reportRewardStatus(platformId);
        } else {
            ad.reportImpression();
        }
    }
}
