/*
 * Receives the result of an app-open load that PangleAppOpenAd2.reportError starts from a bid
 * payload. Unlike AppOpenBiddingListener, a success does no price lookup: it only stores the ad on
 * the owner and calls reportClose. A failure is logged with the ad id and passed to
 * reportShowFailure with -1001 and the SDK's code and message.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;

public final class AppOpenLoadListener implements PAGAppOpenAdLoadListener {
    public final PangleAppOpenAd2 owner;
    public final String adId;

    public AppOpenLoadListener(PangleAppOpenAd2 owner, String adId) {
        this.owner = owner;
        this.adId = adId;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGAppOpenAd ad = (PAGAppOpenAd) obj;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [开屏] 加载成功，adId："),
                this.adId, "third");
        PangleAppOpenAd2 owner = this.owner;
        owner.appOpenAd = ad;
        owner.reportClose();
    }

    @Override
    public final void onError(int code, String message) {
        StringBuilder builder = new StringBuilder("[Pangle] [开屏] 加载失败，adId：");
        androidx.concurrent.futures.StringHelpers.appendErrorHead(builder, this.adId, " code：", code, " message：");
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(builder, message, "third");
        owner.reportShowFailure(-1001, code, message);
    }
}
