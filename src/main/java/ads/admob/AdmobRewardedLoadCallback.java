package ads.admob;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optUtils.AdmobEcpmUtil;
import app.ads.bridge.AdEventRelay;
import app.event.DimenUtils;

/**
 * Receives the rewarded load result and carries the floor and server prices parsed by the task.
 */
public final class AdmobRewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedLoadTask holder;
    public final double floorEcpm;
    public final double serverEcpm;

    public AdmobRewardedLoadCallback(RewardedLoadTask task, double floorEcpm, double serverEcpm) {
        this.holder = task;
        this.floorEcpm = floorEcpm;
        this.serverEcpm = serverEcpm;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if (floorEcpm > 0) {
            AdEventRelay.getInstance().recordRequestFailed(floorEcpm, holder.adapter.adId);
        }
        AdLog.d("third", "[Admob] [激励] 加载失败，adId：" + holder.adapter.adId + " code：" + loadAdError.getCode() + " message：" + loadAdError.toString());
        holder.adapter.reportShowFailure(-1001, loadAdError.getCode(), "AdMob no msg,  onAdFailedToLoad errorMsg = " + loadAdError.toString());
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        super.onAdLoaded(ad);
        AdLog.d("third", "[Admob] [激励] 加载成功，adId：" + holder.adapter.adId + ", message：" + ad.getResponseInfo());
        holder.adapter.rewardedAd = ad;
        ad.setOnPaidEventListener(new PaidEventListener(this, floorEcpm, 4));
        ad.setFullScreenContentCallback(new RewardedAdFullScreenCallback(this));
        if (floorEcpm > 0) {
            AdEventRelay.getInstance().recordRequestSuccess(floorEcpm, holder.adapter.adId);
            holder.adapter.ecpm = DimenUtils.normalize(floorEcpm);
        }
        boolean hasMediationBidder = false;
        try {
            AdapterResponseInfo info = ad.getResponseInfo().getLoadedAdapterResponseInfo();
            if (info != null) {
                holder.adapter.adSourceId = info.getAdSourceId();
                holder.adapter.adSourceInstanceId = info.getAdSourceInstanceId();
                int id = AdmobUtils.getPlatformId(holder.adapter.adSourceId);
                if (id > -1) {
                    hasMediationBidder = true;
                    if (floorEcpm > 1e-12) {
                        double currentBestEcpm = AdmobEcpmUtil.getInstance().getEcpm(holder.adapter.adId + "_" + 4);
                        if (currentBestEcpm > 1e-12) {
                            if (floorEcpm > currentBestEcpm) {
                                holder.adapter.reportEcpm(floorEcpm);
                            }
                        } else if (floorEcpm > serverEcpm) {
                            holder.adapter.reportEcpm(floorEcpm);
                        }
                    }
                    holder.adapter.reportCallback(id);
                }
            }
            if (!hasMediationBidder) {
                AdmobRewardedAd.notifyLoadResult(holder.adapter, floorEcpm, serverEcpm);
            }
        } catch (Exception exp) {
            exp.printStackTrace();
            AdmobRewardedAd.notifyLoadResult(holder.adapter, floorEcpm, serverEcpm);
        }
    }
}
