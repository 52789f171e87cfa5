/*
 * Receives the outcome of one rewarded interstitial request made by RewardedInterstitialLoadTask,
 * carrying the floor and server eCPM parsed there. On failure it records the failed floor and
 * reports a show failure; on success it stores the ad on the adapter, attaches paid-event and
 * full-screen callbacks, and records the floor. It then resolves the filling source: a mapped
 * platform id leads to the eCPM check and reportCallback, anything else or an exception to
 * notifyLoadResult.
 */
package ads.admob;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optUtils.AdmobEcpmUtil;
import app.ads.bridge.AdEventRelay;
import app.event.DimenUtils;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final RewardedInterstitialLoadTask owner;
    /**
     * Floor parsed from the request parameters, -1 when absent or unparseable; on success it also
     * serves as the ad's eCPM.
     */
    public final double floorEcpm;
    public final double serverEcpm;

    public RewardedInterstitialLoadCallback(RewardedInterstitialLoadTask task, double floorEcpm, double serverEcpm) {
        this.owner = task;
        this.floorEcpm = floorEcpm;
        this.serverEcpm = serverEcpm;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Only a positive floor is recorded, so requests made without a floor leave no entry.
        if (floorEcpm > 0) {
            AdEventRelay.getInstance().recordRequestFailed(floorEcpm, owner.adapter.adId);
        }

        AdLog.d("third", "[Admob] [激励式插页] 加载失败，adId：" + owner.adapter.adId + " code：" + loadAdError.getCode() + " message：" + loadAdError.toString());
        // -1001 is passed as the first code with the SDK error code and message.
        owner.adapter.reportShowFailure(-1001, loadAdError.getCode(), "AdMob no msg,  onAdFailedToLoad errorMsg = " + loadAdError.toString());
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd ad) {  // 加载成功的回调
        super.onAdLoaded(ad);
        AdLog.d("third", "[Admob] [激励式插页] 加载成功，adId：" + owner.adapter.adId + ", message：" + ad.getResponseInfo());
        // The ad and its callbacks are attached before any reporting, so a show() triggered by a
        // later report finds them in place.
        owner.adapter.rewardedInterstitialAd = ad;
        ad.setOnPaidEventListener(new PaidEventListener(this, floorEcpm, 5));
        owner.adapter.rewardedInterstitialAd.setFullScreenContentCallback(new RewardedFullScreenCallback(this));

        if (floorEcpm > 0) {
            AdEventRelay.getInstance().recordRequestSuccess(floorEcpm, owner.adapter.adId);
            // Only set when a floor exists; otherwise ecpm keeps its earlier value, -1 for a fresh
            // adapter.
            owner.adapter.ecpm = DimenUtils.normalize(floorEcpm);
        }

        // Becomes true only when getPlatformId maps the source id; that path sends
        // reportCallback(id) and skips notifyLoadResult, so reportClose is not called.
        boolean hasMediationBidder = false;
        try {
            AdapterResponseInfo loadedAdapterResponseInfo = owner.adapter.rewardedInterstitialAd.getResponseInfo().getLoadedAdapterResponseInfo();
            if (loadedAdapterResponseInfo != null) {
                owner.adapter.adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                owner.adapter.adSourceInstanceId = loadedAdapterResponseInfo.getAdSourceInstanceId();
                int id = AdmobUtils.getPlatformId(owner.adapter.adSourceId);
                if (id > -1) {
                    hasMediationBidder = true;
                    // Same test as notifyLoadResult: a floor of 2.0 against a stored 1.5 is
                    // reported, while a floor of 2.0 with nothing stored and serverEcpm 2.5 is
                    // not.
                    if (floorEcpm > 1e-12) {
                        String key = owner.adapter.adId + "_" + String.valueOf(4);
                        double currentBestEcpm = AdmobEcpmUtil.getInstance().getEcpm(key);
                        if (currentBestEcpm > 1e-12) {
                            if (floorEcpm > currentBestEcpm) {
                                owner.adapter.reportEcpm(floorEcpm);
                            }
                        } else if (floorEcpm > serverEcpm) {
                            owner.adapter.reportEcpm(floorEcpm);
                        }
                    }
                    owner.adapter.reportCallback(id);
                }
            }

            // An unmapped source or missing adapter info goes through notifyLoadResult, which ends
            // with reportClose.
            if (!hasMediationBidder) {
                AdmobRewardedInterstitialAd.notifyLoadResult(owner.adapter, floorEcpm, serverEcpm);
            }
        } catch (Exception exp) {
            exp.printStackTrace();
            // If reading the response info throws, the load is still completed through
            // notifyLoadResult.
            AdmobRewardedInterstitialAd.notifyLoadResult(owner.adapter, floorEcpm, serverEcpm);
        }
    }
}
