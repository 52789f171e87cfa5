/*
 * Handles the splash load result for a MintegralSplashAd. Success registers the id in platform
 * 14's loaded set, which the ad's duplicate guard checks, then calls reportClose. Failure clears
 * the entry and reports -1001 with the SDK message and request type.
 */
package ad.mintegral;

import ads.core.AdComponent;

import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.jalvator.ads.adapter.mintegral.MintegralAdPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdPlatform;

public final class MintegralSplashLoadListener implements MBSplashLoadListener {

    public final MintegralSplashAd ad;
    /**
     * Captured at construction, so the registered id is the one this load requested.
     */
    public final String adId;

    public MintegralSplashLoadListener(MintegralSplashAd ad, String adId) {
        this.ad = ad;
        this.adId = adId;
    }

    @Override
    public final void onLoadSuccessed(MBridgeIds ids, int reqType) {
        AdPlatform platform = AdComponent.getInstance().getPlatform(14);
        if (platform instanceof MintegralAdPlatform) {
            ((MintegralAdPlatform) platform).addLoadedAdId(adId);
        }
        AdLog.d("third", "[Mtg] [开屏] 加载成功，adId：" + adId);
        ad.reportClose();
    }

    @Override
    public final void onLoadFailed(MBridgeIds ids, String msg, int reqType) {
        ad.clearLoadedAd();
        AdLog.d("third", "[Mtg] [开屏] 加载失败，adId：" + adId + " code：-1001 message：" + msg);
        // For msg "timeout" and reqType 1 this builds "msg : timeout | reqType : 1".
        final String message = "msg : " + msg + " | reqType : " + reqType;
        ad.reportShowFailure(-1001, -1, message);
    }

    /**
     * Zoom-out support is not acted on.
     */
    @Override
    public final void isSupportZoomOut(MBridgeIds ids, boolean supported) {

    }
}
