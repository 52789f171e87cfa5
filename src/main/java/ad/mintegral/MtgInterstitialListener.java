/*
 * Ties SDK events to platform 14's loaded-id set as well as to the owner. Resource load success
 * adds the owner's adId, while resource load failure, show and show failure remove it. Campaign
 * load, video completion, end card and reward-close events are ignored.
 */
package ad.mintegral;

import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.jalvator.ads.adapter.mintegral.MintegralAdPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import ads.core.AdComponent;
import com.jalvator.ads.optActualAd.impl.AdPlatform;

/**
 * Routes Mintegral new-interstitial callbacks to the owning MintegralInterstitialAd. Each callback only
 * logs and then calls one or more of its report methods.
 */
public final class MtgInterstitialListener implements NewInterstitialListener{

    /**
     * The owner's adId is read at callback time, so a newer request on the owner changes the id
     * these callbacks mark and clear.
     */
    public final MintegralInterstitialAd interstitial;

    public MtgInterstitialListener(MintegralInterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
        // Marks this ad id as loaded on the Mintegral platform. While the mark is set,
        // MintegralInterstitialAd refuses another load of the same id with -2009.
        AdPlatform adPlatform = AdComponent.getRegistry().getPlatform(14);
        if (adPlatform instanceof MintegralAdPlatform) {
            ((MintegralAdPlatform) adPlatform).addLoadedAdId(interstitial.adId);
        }
        AdLog.d("third", "[Mtg] [" + "插页"  + "] 加载成功，adId：" + interstitial.adId);
        // Load success is reported through reportClose after the mark is set, so the owner's
        // duplicate guard is already active.
        interstitial.reportClose();
    }

    @Override
    public void onResourceLoadFail(MBridgeIds mBridgeIds, String s) {
        // The mark is cleared first so a failed id can be requested again; the failure goes out as
        // -1001 with the SDK message.
        interstitial.clearLoadedAdId();
        AdLog.d("third", "[Mtg] [" + "插页"  + "] 加载失败，adId：" + interstitial.adId + " code：-1001 message：" + s);
        interstitial.reportShowFailure(-1001, -1, s);
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        // A shown ad no longer counts as loaded, so its id may be requested again before
        // reportComplete and reportAdEvent are sent.
        interstitial.clearLoadedAdId();
        AdLog.d("third", "[Mtg] [" + "插页"  + "] show成功，adId：" + interstitial.adId);
        interstitial.reportComplete();
        interstitial.reportAdEvent();
    }

    @Override
    public void onAdClicked(MBridgeIds mBridgeIds) {
        AdLog.d("third", "[Mtg] [" + "插页"  + "] 点击，adId：" + interstitial.adId);
        interstitial.reportImpression();
    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        AdLog.d("third", "[Mtg] [" + "插页"  + "] 关闭，adId：" + interstitial.adId);
        // Closing is reported through reportClick.
        interstitial.reportClick();
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String s) {
        interstitial.clearLoadedAdId();
        AdLog.d("third", "[Mtg] [" + "插页"  + "] 展示失败，adId：" + interstitial.adId + " code：-4002 message：" + s);
        // Reports -4002 with a message built from the SDK unit id and text, for example "i | adId
        // = U | timeout" for unit U and message "timeout".
        interstitial.reportPlayError(-4002, -1, "i | adId = " + mBridgeIds.getUnitId() + " | " + s);
    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {}

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {}

    @Override
    public void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {}

}
