package ads.admob;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Show-time callbacks for the rewarded ad, as RewardedFullScreenCallback's for the rewarded
 * interstitial: shown is reported with the serving platform where one is known, dismissed as the
 * close.
 */
public final class RewardedAdFullScreenCallback extends FullScreenContentCallback {
    public final AdmobRewardedLoadCallback loadCallback;

    public RewardedAdFullScreenCallback(AdmobRewardedLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdmobRewardedAd adapter = loadCallback.holder.adapter;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [激励] 关闭，adId："), adapter.adId, "third");
        adapter.reportClick();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdmobRewardedAd adapter = loadCallback.holder.adapter;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [激励] show成功，adId："), adapter.adId, "third");
        int id = AdmobUtils.getPlatformId(adapter.adSourceId);
        if (id > -1) {
            adapter.reportReward(id);
        } else {
            adapter.reportComplete();
        }
    }
}
