/*
 * Handles the result of one AdMob app-open load request for an AppOpenAdWrapper. On failure it
 * records the failed floor request and reports code -1001. On success it stores the ad in the
 * wrapper, attaches a kind-0 PaidEventListener and an AdmobFullScreenCallback, records the floor,
 * and fills in the source ids before choosing which report to send. ecpmFloor serves both as the
 * loaded ad's ecpm and as the dynamic-floor marker for paid events.
 */
package ads.admob;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optUtils.AdmobEcpmUtil;

import app.ads.bridge.AdEventRelay;
import app.event.DimenUtils;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdWrapper adHolder;
    /**
     * A value of zero or less means no floor was used. In that case no request result is recorded
     * with AdEventRelay and the wrapper's ecpm stays -1.
     */
    public final double ecpmFloor;
    public final double fallbackEcpm;

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        double floor = this.ecpmFloor;
        AppOpenAdWrapper wrapper = this.adHolder;
        if (floor > 0.0d) {
            AdEventRelay.getInstance().recordRequestFailed(floor, wrapper.adUnitId);
        }

        AdLog.d("third", "[Admob] [开屏] 加载失败，adId：" + wrapper.adUnitId + " code：" + error.getCode() + " message：" + error.toString());
        // Load failures use the same reportShowFailure as show failures; -1001 tells them apart.
        wrapper.reportShowFailure(-1001, error.getCode(), "AdMob no msg,  onAdFailedToLoad errorMsg = " + error.toString());
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        double fallback = this.fallbackEcpm;
        super.onAdLoaded(ad);
        AppOpenAdWrapper wrapper = this.adHolder;
        AdLog.d("third", "[Admob] [开屏] 加载成功，adId：" + wrapper.adUnitId + ", message：" + ad.getResponseInfo());
        wrapper.appOpenAd = ad;
        double floor;
        // Kind 0 makes the listener cast this callback back to reach adHolder.
        ad.setOnPaidEventListener(new PaidEventListener(this, floor = this.ecpmFloor, 0));
        wrapper.appOpenAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
        if (floor > 0.0d) {
            AdEventRelay.getInstance().recordRequestSuccess(floor, wrapper.adUnitId);
            wrapper.ecpm = DimenUtils.roundPrice(floor);
        }

        try {
            // When adapter info is present and maps to a platform, the ecpm rule of
            // reportLoadedEcpm runs inline, but reportCallback(platform) replaces reportClose.
            // With no info, an unmapped source or an exception, reportLoadedEcpm handles it.
            AdapterResponseInfo info = wrapper.appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo();
            if (info != null) {
                wrapper.adSourceId = info.getAdSourceId();
                wrapper.adSourceInstanceId = info.getAdSourceInstanceId();
                int platform = AdmobUtils.getPlatformId(wrapper.adSourceId);
                if (platform > -1) {
                    if (floor > 1.0E-12d) {
                        String ecpmKey = wrapper.adUnitId + "_" + String.valueOf(4);
                        double savedEcpm = AdmobEcpmUtil.getInstance().getEcpm(ecpmKey);
                        if (savedEcpm > 1.0E-12d) {
                            // Example: a floor of 2.0 against a saved 1.0 is reported. A floor of
                            // 1.0 with nothing saved and a fallback of 1.5 is not.
                            if (floor > savedEcpm) {
                                wrapper.reportEcpm(floor);
                            }
                        } else if (floor > fallback) {
                            wrapper.reportEcpm(floor);
                        }
                    }

                    wrapper.reportCallback(platform);
                    return;
                }

                AppOpenAdWrapper.reportLoadedEcpm(wrapper, floor, fallback);
                return;
            }

            AppOpenAdWrapper.reportLoadedEcpm(wrapper, floor, fallback);
        } catch (Exception e) {
            e.printStackTrace();
            AppOpenAdWrapper.reportLoadedEcpm(wrapper, floor, fallback);
        }
    }

    public AppOpenLoadCallback(AppOpenAdWrapper adHolder, double ecpmFloor, double fallbackEcpm) {
        this.adHolder = adHolder;
        this.ecpmFloor = ecpmFloor;
        this.fallbackEcpm = fallbackEcpm;
    }
}
