/*
 * Loaded marks follow the interstitial rule: video load success adds the owner's adId to platform
 * 14's set, and load failure, show and show failure remove it. On close, the reward outcome goes
 * out first through reportLoadFailure, and reportClick follows.
 */
package ad.mintegral;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.jalvator.ads.adapter.mintegral.MintegralAdPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdPlatform;
import ads.core.AdComponent;

/**
 * Forwards Mintegral reward-video callbacks to MintegralRewardVideoAd and keeps the platform's loaded-id
 * marks in step, as the interstitial listener does.
 */
public final class MtgRewardVideoListener implements RewardVideoListener {
    public final MintegralRewardVideoAd owner;

    public MtgRewardVideoListener(MintegralRewardVideoAd rewardVideoAd) {
        this.owner = rewardVideoAd;
    }

    @Override
    public void onLoadSuccess(MBridgeIds mBridgeIds) {}

    @Override
    public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        AdPlatform adPlatform = AdComponent.getRegistry().getPlatform(14);
        if (adPlatform instanceof MintegralAdPlatform) {
            ((MintegralAdPlatform) adPlatform).addLoadedAdId(owner.adId);
        }
        AdLog.d("third", "[Mtg] [" + "激励"  + "] 加载成功，adId：" + owner.adId);
        // The mark is set before reportClose, so the owner's duplicate-id guard is active by the
        // time it learns of the load.
        this.owner.reportClose();
    }

    @Override
    public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
        this.owner.clearLoadedAdId();
        AdLog.d("third", "[Mtg] [" + "激励"  + "] 加载失败，adId：" + this.owner.adId + " code：-1001 message：" + s);
        this.owner.reportShowFailure(-1001, -1, s);
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        this.owner.clearLoadedAdId();
        AdLog.d("third", "[Mtg] [" + "激励"  + "] show成功，adId：" + this.owner.adId);
        this.owner.reportComplete();
        this.owner.reportAdEvent();
    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        // The reward needs a non-null RewardInfo with isCompleteView true; a close with null
        // RewardInfo sends reportLoadFailure(0).
        if (rewardInfo != null && rewardInfo.isCompleteView()) {
            AdLog.d("third", "[Mtg] [" + "激励" + "] 获奖，adId：" + this.owner.adId);
            this.owner.reportLoadFailure(1);
        } else {
            this.owner.reportLoadFailure(0);
        }
        AdLog.d("third", "[Mtg] [" + "激励"  + "] 关闭，adId：" + this.owner.adId);
        this.owner.reportClick();
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String s) {
        this.owner.clearLoadedAdId();
        AdLog.d("third", "[Mtg] [" + "激励"  + "] 加载失败，adId：" + this.owner.adId + " code：-4002 message：" + s);
        // Reports -4002 with code 0; for SDK message "timeout" the text is "r | timeout = null".
        this.owner.reportPlayError(-4002, 0, "r" + " | " + s + " = " + "null");
    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {}

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {}

    @Override
    public void onVideoAdClicked(MBridgeIds mBridgeIds) {
        // Video clicks are reported through reportImpression.
        this.owner.reportImpression();
    }
}
