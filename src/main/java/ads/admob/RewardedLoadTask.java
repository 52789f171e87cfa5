/*
 * Runs on the main thread to request one rewarded ad for the adapter's current unit id. It reads
 * an optional floor and server eCPM from the parameter map and hands them to an
 * AdmobRewardedLoadCallback along with this task.
 */
package ads.admob;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.jalvator.ads.admanager.log.AdLog;
import appcontext.AppContextHolder;

import java.util.Map;

public final class RewardedLoadTask implements Runnable {
    public final AdmobRewardedAd adapter;
    public final Map params;

    public RewardedLoadTask(AdmobRewardedAd adapter, Map params) {
        this.adapter = adapter;
        this.params = params;
    }

    public final void run() {
        AdmobRewardedAd adapter = this.adapter;
        String adId = adapter.adId;
        StringBuilder message = new StringBuilder("[Admob] [激励] 开始加载，adId：");
        message.append(adId);
        AdLog.d("third", message.toString());
        Context context = AppContextHolder.getInstance().getContext();
        // -1 stands for no value on both eCPM figures.
        double serverEcpm = -1.0D;
        String floorParam = "";
        double floorEcpm = -1.0D;
        Map params;
        // A null map skips parsing, so the request goes out with an empty floor text and both
        // values at -1.
        if ((params = this.params) != null) {
            try {
                // A missing key gives null and leaves floorEcpm at -1; a non-String value throws
                // before floorParam changes.
                floorParam = (String) params.get("arg_cpm_for_floor");
                if (!TextUtils.isEmpty(floorParam)) {
                    // Divided by 100, so "120" becomes 1.2; a parse failure jumps to the catch
                    // with floorEcpm still -1.
                    floorEcpm = Double.parseDouble(floorParam) / 100.0D;
                }

                // Only a Double object is read; any other type leaves -1, as does an earlier
                // exception.
                Object serverValue = params.get("arg_cpm_for_server");
                if (serverValue instanceof Double) {
                    serverEcpm = (Double) serverValue;
                }
            } catch (Exception e) {
                // keep the values read so far
            }
        }

        AdmobRewardedLoadCallback callback = new AdmobRewardedLoadCallback(this, floorEcpm, serverEcpm);
        // floorParam is passed as text, including an unparseable one.
        AdRequest request = AdmobUtils.newRequestBuilder(floorParam).build();
        RewardedAd.load(context, adId, request, callback);
    }
}
