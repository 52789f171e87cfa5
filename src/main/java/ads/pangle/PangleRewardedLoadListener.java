/*
 * Receives the result of a rewarded load started from a bid payload. It logs the load, stores the
 * ad in the owner and calls reportClose, with no null check and no price reading. SDK errors are
 * logged and sent to reportShowFailure under -1001 with the SDK's code and message.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

public final class PangleRewardedLoadListener implements PAGRewardedAdLoadListener
{
    public final String adId;
    public final PangleRewardedAd2 owner;

    public PangleRewardedLoadListener(final PangleRewardedAd2 owner, final String adId) {
        this.owner = owner;
        this.adId = adId;
    }

    @Override
    public final void onAdLoaded(final PAGRewardedAd rewardedAd) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [激励] 加载成功，adId："),
                this.adId, "third");
        final PangleRewardedAd2 owner = this.owner;
        // Overwrites any earlier ad with this result, even when the result is null.
        owner.rewardedAd = rewardedAd;
        owner.reportClose();
    }

    @Override
    public final void onError(final int n, final String s) {
        final StringBuilder builder = new StringBuilder("[Pangle] [激励] 加载失败，adId：");
        androidx.concurrent.futures.StringHelpers.appendErrorHead(builder, this.adId, " code：", n, " message：");
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(builder, s, "third");
        this.owner.reportShowFailure(-1001, n, s);
    }
}
