/*
 * Passes full-screen events of a rewarded interstitial to the AdmobRewardedInterstitialAd reached
 * through the load callback's owner task. Click and show events branch on AdmobUtils.getPlatformId
 * of the stored adSourceId: an id above -1 goes to reportRewardStatus or reportReward with that
 * id, any other result to reportImpression or reportComplete.
 */
package ads.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.jalvator.ads.admanager.log.AdLog;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final RewardedInterstitialLoadCallback loadCallback;

    public RewardedFullScreenCallback(RewardedInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [激励式插页] 点击，adId："),
                loadCallback.owner.adapter.adId, "third");
        // adSourceId is set when the ad loads and refreshed in show(), so the lookup uses the
        // source that filled this ad.
        int id = AdmobUtils.getPlatformId(loadCallback.owner.adapter.adSourceId);
        if (id > -1) {
            loadCallback.owner.adapter.reportRewardStatus(id);
        } else {
            loadCallback.owner.adapter.reportImpression();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [激励式插页] 关闭，adId："),
                loadCallback.owner.adapter.adId, "third");
        // Dismissal is forwarded only through reportClick, with no platform-id branch.
        loadCallback.owner.adapter.reportClick();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) { // show失败的回调
        AdLog.d("third", "[Admob] [激励式插页] show失败，adId：" + loadCallback.owner.adapter.adId + " code：" + adError.getCode() + " message：" + adError.toString());
        // Reports -4001 as the first code, the SDK error code as the second, and a text built from
        // the adapter tag, unit id and error.
        loadCallback.owner.adapter.reportPlayError(-4001, adError.getCode(), loadCallback.owner.adapter.tag + " | adId = " + loadCallback.owner.adapter.adId + " | " + adError.toString());
    }

    @Override
    public final void onAdShowedFullScreenContent() { // show成功的回调
        // Cleared first so a later show() returns false until a new ad loads; the ad already on
        // screen is unaffected.
        loadCallback.owner.adapter.rewardedInterstitialAd = null;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [激励式插页] show成功，adId："),
                loadCallback.owner.adapter.adId, "third");
        int id = AdmobUtils.getPlatformId(loadCallback.owner.adapter.adSourceId);
        if (id > -1) {
            loadCallback.owner.adapter.reportReward(id);
        } else {
            loadCallback.owner.adapter.reportComplete();
        }
    }
}
