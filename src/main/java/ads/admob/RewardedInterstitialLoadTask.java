/*
 * Runs on the main thread to request one rewarded interstitial ad for the adapter's current unit
 * id. It reads an optional floor and server eCPM from the parameter map and passes both to a new
 * RewardedInterstitialLoadCallback, which handles the result.
 */
package ads.admob;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.jalvator.ads.admanager.log.AdLog;
import appcontext.AppContextHolder;

import java.util.Map;

public final class RewardedInterstitialLoadTask implements Runnable {
    public final AdmobRewardedInterstitialAd adapter;
    public final Map params;

    public RewardedInterstitialLoadTask(AdmobRewardedInterstitialAd adapter, Map params) {
        this.adapter = adapter;
        this.params = params;
    }

    public final void run() {
        AdLog.d("third", "[Admob] [激励式插页] 开始加载，adId：" + this.adapter.adId);
        Context context = AppContextHolder.getInstance().getContext();
        String adId = this.adapter.adId;
        String floorParam = "";
        // -1 marks a value that was not supplied; floor and server eCPM both start there.
        double serverEcpm = -1D;
        double floorEcpm = serverEcpm;

        try {
            Map params = this.params;
            if (params != null) {
                // A missing key yields null, which TextUtils.isEmpty treats as empty, so floorEcpm
                // stays -1; a non-String value throws and leaves floorParam as "".
                floorParam = (String) params.get("arg_cpm_for_floor");
                floorEcpm = serverEcpm;
                if (!TextUtils.isEmpty(floorParam)) {
                    // The parameter is divided by 100: "250" gives 2.5. An unparseable string
                    // throws, leaving floorEcpm at -1 while floorParam keeps that string.
                    floorEcpm = Double.parseDouble(floorParam) / 100.0D;
                }

                // Only a boxed Double is accepted; an Integer or String is ignored. If the parse
                // above threw, this line is never reached and serverEcpm stays -1.
                Object serverValue = params.get("arg_cpm_for_server");
                if (serverValue instanceof Double) {
                    serverEcpm = (Double) serverValue;
                }
            }
        } catch (Exception e) {
            // keep the values read so far
        }

        RewardedInterstitialLoadCallback callback = new RewardedInterstitialLoadCallback(this, floorEcpm, serverEcpm);
        // The raw floor text, not the divided value, goes to the request builder.
        AdRequest request = AdmobUtils.newRequestBuilder(floorParam).build();
        RewardedInterstitialAd.load(context, adId, request, callback);
    }
}
