/*
 * Wraps an AdMob rewarded ad as an AppOpenAdapter. reportEvent chooses the unit id and posts a
 * RewardedLoadTask to the main thread, which sends the request; the loaded RewardedAd is kept in
 * rewardedAd. show() reads the filling source's ids from the ad's response info, then hands the ad
 * to the SDK. notifyLoadResult decides whether a load's eCPM gets reported and then always calls
 * reportClose.
 */
package ads.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.video.SdkListenerDispatch;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.AppOpenAdapter;
import com.jalvator.ads.optUtils.AdmobEcpmUtil;
import ad.bid.BidResult;
import debug.DebugUtils;

import java.util.Map;

public final class AdmobRewardedAd extends AppOpenAdapter {
    public final String tag = AdmobRewardedAd.class.getSimpleName();
    public String adId = "";
    /**
     * Bound to the main looper, so every load task posted through it runs on the UI thread, after
     * reportEvent returns.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public RewardedAd rewardedAd;
    public int sourceIndex = 0;
    public String adSourceId = "";
    public String adSourceInstanceId = "";
    public double ecpm = -1;

    public AdmobRewardedAd(AdEventListener adEventListener) {
        super(adEventListener);
    }

    @Override
    public final void load() {
        // Only drops the held ad; no request is sent here, since loading starts from reportEvent.
        if (rewardedAd != null) {
            rewardedAd = null;
        }
    }

    /**
     * Reports ecpm only when it beats the best stored under key adId + "_4", or, when no positive
     * value is stored, when it beats serverEcpm; values at or below 1e-12 count as none. For
     * example ecpm 3.0 with a stored 2.5 is reported, while ecpm 3.0 with nothing stored and
     * serverEcpm 4.0 is not. reportClose runs in every case, including when ecpm is -1.
     */
    public static void notifyLoadResult(AdmobRewardedAd self, double ecpm, double serverEcpm) {
        if (ecpm > 1e-12) {
            String key = self.adId + "_" + String.valueOf(4);
            double currentBestEcpm = AdmobEcpmUtil.getInstance().getEcpm(key);

            if (currentBestEcpm > 1e-12) {
                if (ecpm > currentBestEcpm) {
                    self.reportEcpm(ecpm);
                }
            } else if (ecpm > serverEcpm) {
                self.reportEcpm(ecpm);
            }
        }
        self.reportClose();
    }

    @Override
    public final void reportEvent(String adId, Map extra) {
        // In test mode a fixed unit id replaces the given one; the load task reads this field only
        // when it runs, so it has to be set before posting.
        if (DebugUtils.isTestMode(priority)) {
            this.adId = "ca-app-pub-3940256099942544/5224354917";
        } else {
            this.adId = adId;
        }
        handler.post(new RewardedLoadTask(this, extra));
    }

    @Override
    public final void reportError(String s, BidResult bidResult) {

    }

    @Override
    public final boolean show(Activity activity) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [激励] 开始调用show，adId："),
                adId, "third");
        if (rewardedAd != null && activity != null) {
            try {
                // A failure reading the response info is only printed; the show still goes ahead,
                // keeping any source ids set earlier.
                AdapterResponseInfo loadedAdapterResponseInfo = rewardedAd.getResponseInfo().getLoadedAdapterResponseInfo();
                if (loadedAdapterResponseInfo != null) {
                    adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                    adSourceInstanceId = loadedAdapterResponseInfo.getAdSourceInstanceId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [激励] 开始show，adId："),
                    adId, "third");
            sourceIndex = 0;
            rewardedAd.show(activity, new SdkListenerDispatch(this, 15));
            return true;
        }
        // Returns false without showing when no ad is held or the activity is null.
        return false;
    }
}
