/*
 * Receives the result of a native load that PangleNativeAd2.reportError started from a bid
 * payload. It stores the ad, even if null, in the owner. It then reports no fill (-1001, -1) for a
 * null ad or calls reportClose for a loaded one. SDK errors go to reportShowFailure with -1001 and
 * the SDK's own code and message. It reads no price.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.jalvator.ads.admanager.log.AdLog;

public final class PangleNativeLoadListener implements PAGNativeAdLoadListener
{
    public final String adId;
    public final PangleNativeAd2 owner;

    public PangleNativeLoadListener(final PangleNativeAd2 owner, final String adId) {
        this.owner = owner;
        this.adId = adId;
    }

    @Override
    public final void onAdLoaded(final PAGNativeAd nativeAd) {
        final PangleNativeAd2 owner = this.owner;
        // Stored before the null check, so a no-fill result also replaces any ad loaded earlier.
        owner.nativeAd = nativeAd;
        final String adId = this.adId;
        if (nativeAd == null) {
            owner.reportShowFailure(-1001, -1, "feedAdListener loaded success .but ad no fill ");
            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("[Pangle] [原生] 加载失败，adId："),
                    adId, " code：-1001 message：feedAdListener loaded success .but ad no fill ", "third");
        }
        else {
            AdLog.d("third", "[Pangle] [原生] 加载成功，adId：" + adId);
            owner.reportClose();
        }
    }

    @Override
    public final void onError(final int n, final String s) {
        final StringBuilder builder = new StringBuilder("[Pangle] [原生] 加载失败，adId：");
        androidx.concurrent.futures.StringHelpers.appendErrorHead(builder, this.adId, " code：", n, " message：");
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(builder, s, "third");
        this.owner.reportShowFailure(-1001, n, s);
    }
}
