/*
 * Passes Mintegral interstitial-video events to InterstitialVideoAd. Video load success calls
 * reportClose, video load failure calls reportShowFailure with -1001, show calls reportComplete
 * then reportAdEvent, close calls reportClick and click calls reportImpression. Unlike the
 * new-interstitial listener it keeps no loaded-id marks, and the remaining events are ignored.
 */
package ad.mintegral;

import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public final class MtgInterstitialVideoListener implements InterstitialVideoListener {
    public final InterstitialVideoAd owner;

    public MtgInterstitialVideoListener(InterstitialVideoAd splashAd) {
        this.owner = splashAd;
    }

    @Override
    public void onLoadSuccess(MBridgeIds mBridgeIds) {}

    @Override
    public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        owner.reportClose();
    }

    @Override
    public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
        owner.reportShowFailure(-1001, -1, s);
    }

    /**
     * Show failures are dropped, so the owner hears nothing when show returned true but the ad
     * fails to display.
     */
    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String s) {}

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        owner.reportComplete();
        owner.reportAdEvent();
    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        owner.reportClick();
    }

    @Override
    public void onVideoAdClicked(MBridgeIds mBridgeIds) {
        owner.reportImpression();
    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {}

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {}

    @Override
    public void onAdCloseWithIVReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {}
}
