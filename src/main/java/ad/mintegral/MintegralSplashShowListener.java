/*
 * Maps Mintegral splash show callbacks onto the owning MintegralSplashAd. Success and failure both
 * unregister the loaded id first, then report completion plus an ad event, or a play error with
 * code -4002. A click calls reportImpression, and a dismiss hides the container before calling
 * reportClick. The end of a zoom-out hides the container; ticks and the zoom-out start are
 * ignored.
 */
package ad.mintegral;

import android.view.View;

import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.jalvator.ads.admanager.log.AdLog;

public final class MintegralSplashShowListener implements MBSplashShowListener {

    public final MintegralSplashAd ad;
    public final String adId;

    public MintegralSplashShowListener(MintegralSplashAd ad, String adId) {
        this.ad = ad;
        this.adId = adId;
    }

    @Override
    public final void onShowSuccessed(MBridgeIds ids) {
        // Unregistering before reporting lets the same id load again right after a show.
        ad.clearLoadedAd();
        AdLog.d("third", "[Mtg] [开屏] show成功，adId：" + adId);
        ad.reportComplete();
        ad.reportAdEvent();
    }

    @Override
    public final void onShowFailed(MBridgeIds ids, String msg) {
        ad.clearLoadedAd();
        AdLog.d("third", "[Mtg] [开屏] 加载失败，adId：" + adId + " code：-4002 message：" + msg);
        final String message = androidx.concurrent.futures.StringHelpers.appendAndGet(new StringBuilder(), "c", " | msg : ", msg);
        ad.reportPlayError(-4002, 0, message);
    }

    @Override
    public final void onAdClicked(MBridgeIds ids) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Mtg] [开屏] 点击，adId："),
                adId, "third");
        ad.reportImpression();
    }

    @Override
    public final void onDismiss(MBridgeIds ids, int arg1) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Mtg] [开屏] 关闭，adId："),
                adId, "third");
        // Guarded because container stays null when show returned before assigning it.
        if (ad.container != null) {
            ad.container.setVisibility(View.GONE);
        }
        ad.reportClick();
    }

    @Override
    public final void onAdTick(MBridgeIds ids, long arg1) {

    }

    @Override
    public final void onZoomOutPlayStart(MBridgeIds ids) {

    }

    @Override
    public final void onZoomOutPlayFinish(MBridgeIds ids) {
        // Unlike onDismiss this has no null check, so it relies on show having assigned the
        // container.
        ad.container.setVisibility(View.GONE);
    }
}
