/*
 * Handles the result of a banner load that PangleBannerAd.reportLoaded starts from a bid payload.
 * On success it stores the banner on the owner and calls reportClose without reading any price. On
 * failure it logs the ad id, code and message, then calls the owner's reportShowFailure with -1001
 * and the SDK's code and message.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

public final class BannerLoadListener implements PAGBannerAdLoadListener {
    public final PangleBannerAd owner;
    public final String adId;

    public BannerLoadListener(PangleBannerAd owner, String adId) {
        this.owner = owner;
        this.adId = adId;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGBannerAd ad = (PAGBannerAd) obj;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [Banner] 加载成功，adId："),
                this.adId, "third");
        PangleBannerAd owner = this.owner;
        owner.bannerAd = ad;
        owner.reportClose();
    }

    @Override
    public final void onError(int code, String message) {
        StringBuilder builder = new StringBuilder("[Pangle] [Banner] 加载失败，adId：");
        androidx.concurrent.futures.StringHelpers.appendErrorHead(builder, this.adId, " code：", code, " message：");
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(builder, message, "third");
        owner.reportShowFailure(-1001, code, message);
    }
}
