/*
 * Handles the result of an interstitial load for PangleInterstitialAd2 that comes from a bid
 * payload. On success it stores the ad on the owner and calls reportClose, with no price lookup.
 * On failure it logs the ad id, code and message, then calls reportShowFailure with -1001 and the
 * SDK's code and message so the owner learns of the failed load.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

public final class InterstitialLoadListener implements PAGInterstitialAdLoadListener {
    public final PangleInterstitialAd2 owner;
    public final String adId;

    public InterstitialLoadListener(PangleInterstitialAd2 owner, String adId) {
        this.owner = owner;
        this.adId = adId;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGInterstitialAd ad = (PAGInterstitialAd) obj;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [插页] 加载成功，adId："),
                this.adId, "third");
        PangleInterstitialAd2 owner = this.owner;
        owner.interstitialAd = ad;
        owner.reportClose();
    }

    @Override
    public final void onError(int code, String message) {
        StringBuilder builder = new StringBuilder("[Pangle] [插页] 加载失败，adId：");
        androidx.concurrent.futures.StringHelpers.appendErrorHead(builder, this.adId, " code：", code, " message：");
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(builder, message, "third");
        owner.reportShowFailure(-1001, code, message);
    }
}
