/*
 * Wraps an AdMob rewarded interstitial ad as a SplashAdapter. reportEvent sets the unit id and
 * posts a RewardedInterstitialLoadTask to the main thread; RewardedInterstitialLoadCallback then
 * stores the loaded ad in rewardedInterstitialAd and attaches RewardedFullScreenCallback, which
 * clears it once the ad is on screen. show() refreshes adSourceId and adSourceInstanceId from the
 * response info before display. notifyLoadResult applies the eCPM reporting check and then calls
 * reportClose.
 */
package ads.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.video.SdkListenerDispatch;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.SplashAdapter;
import com.jalvator.ads.optUtils.AdmobEcpmUtil;
import ad.bid.BidResult;
import debug.DebugUtils;

import java.util.Map;

public final class AdmobRewardedInterstitialAd extends SplashAdapter {
    public final String tag = AdmobRewardedInterstitialAd.class.getSimpleName();
    public String adId = "";
    /**
     * Main-looper handler, so the load task always starts on the UI thread rather than inside
     * reportEvent.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public RewardedInterstitialAd rewardedInterstitialAd;
    public String adSourceId = "";
    public String adSourceInstanceId = "";
    public double ecpm = -1;

    public AdmobRewardedInterstitialAd(AdEventListener adEventListener) {
        super(adEventListener);
    }

    @Override
    public final void load() {
        // Just releases the held ad; a new request is only started by reportEvent.
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd = null;
        }
    }

    /**
     * An ecpm at or below 1e-12 skips reporting entirely. Otherwise it is compared with the stored
     * value for adId + "_4" when that is positive, else with serverEcpm: ecpm 2.0 against a stored
     * 1.5 is reported, ecpm 2.0 with nothing stored and serverEcpm 2.5 is not. reportClose follows
     * either way.
     */
    public static void notifyLoadResult(AdmobRewardedInterstitialAd self, double ecpm, double serverEcpm) {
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
        // Test mode swaps in a fixed unit id; this must happen before the post because the task
        // reads adId at run time.
        if (DebugUtils.isTestMode(priority)) {
            this.adId = "ca-app-pub-3940256099942544/5354046379";
        } else {
            this.adId = adId;
        }

        handler.post(new RewardedInterstitialLoadTask(this, extra));
    }

    @Override
    public final void reportError(String s, BidResult bidResult) {

    }

    @Override
    public final boolean show(Activity activity) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [激励式插页] 开始调用show，adId："),
                adId, "third");
        if (rewardedInterstitialAd != null && activity != null) {
            try {
                // getResponseInfo problems are caught and printed, so a show is never blocked by
                // them; stale source ids may remain.
                AdapterResponseInfo loadedAdapterResponseInfo = rewardedInterstitialAd.getResponseInfo().getLoadedAdapterResponseInfo();
                if (loadedAdapterResponseInfo != null) {
                    adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                    adSourceInstanceId = loadedAdapterResponseInfo.getAdSourceInstanceId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [激励式插页] 开始show，adId："),
                    adId, "third");
            // rewardedInterstitialAd stays set here; RewardedFullScreenCallback clears it when the
            // ad is shown.
            rewardedInterstitialAd.show(activity, new SdkListenerDispatch(this, 16));
            return true;
        }

        // No ad held or no activity gives false and nothing is shown.
        return false;
    }
}
