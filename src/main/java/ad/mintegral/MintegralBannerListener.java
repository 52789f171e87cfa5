/*
 * Forwards Mintegral banner callbacks to the owning MintegralBannerAd after logging each with the
 * ad id. Load success calls reportClose, and load failure calls reportShowFailure with code -1001.
 * An impression calls reportComplete then reportAdEvent, a click calls reportImpression, and
 * closing the banner calls reportClick. Leave-app and full-screen events are ignored.
 */
package ad.mintegral;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.jalvator.ads.admanager.log.AdLog;

public final class MintegralBannerListener implements BannerAdListener {
    public final MintegralBannerAd ad;
    /**
     * Fixed at construction, so logs keep the id of the load that created this listener even after
     * the ad's own adId changes.
     */
    public final String adId;

    public MintegralBannerListener(MintegralBannerAd ad, String adId) {
        this.ad = ad;
        this.adId = adId;
    }

    @Override
    public final void onLoadSuccessed(MBridgeIds ids) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Mtg] [Banner] 加载成功，adId："),
                adId, "third");
        ad.reportClose();
    }

    @Override
    public final void onLoadFailed(MBridgeIds ids, String msg) {
        AdLog.d("third", "[Mtg] [Banner] 加载失败，adId：" + adId + " code：-1001 message：" + msg);
        // The -1 second argument and the SDK message go to the adapter unchanged.
        ad.reportShowFailure(-1001, -1, msg);
    }

    @Override
    public final void onLogImpression(MBridgeIds ids) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Mtg] [Banner] show成功，adId："),
                adId, "third");
        // The two reports run in this order on every impression.
        ad.reportComplete();
        ad.reportAdEvent();
    }

    @Override
    public final void onClick(MBridgeIds ids) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Mtg] [Banner] 点击，adId："),
                adId, "third");
        ad.reportImpression();
    }

    /**
     * Leaving the app, and entering or leaving full screen, produce no report.
     */
    @Override
    public final void onLeaveApp(MBridgeIds ids) {

    }

    @Override
    public final void showFullScreen(MBridgeIds ids) {

    }

    @Override
    public final void closeFullScreen(MBridgeIds ids) {

    }

    @Override
    public final void onCloseBanner(MBridgeIds ids) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Mtg] [Banner] 关闭，adId："),
                adId, "third");
        ad.reportClick();
    }
}
