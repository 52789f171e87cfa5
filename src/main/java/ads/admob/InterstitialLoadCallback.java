/*
 * Handles the result of an interstitial request started by InterstitialLoadTask. On failure it
 * records the failed floor request and reports code -1001 to the wrapper. On success it stores the
 * ad in the wrapper, attaches the paid-event and full-screen callbacks, records the floor and
 * reads the serving source. A known mediation platform gets an eCPM check and reportCallback. An
 * unknown source, missing adapter info or an exception goes to reportEcpmAndLoad instead.
 */
package ads.admob;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optUtils.AdmobEcpmUtil;

import app.ads.bridge.AdEventRelay;
import app.event.DimenUtils;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialLoadTask loadTask;
    public final double floorCpm;
    public final double serverCpm;

    public InterstitialLoadCallback(InterstitialLoadTask loadTask, double floorCpm, double serverCpm) {
        this.loadTask = loadTask;
        this.floorCpm = floorCpm;
        this.serverCpm = serverCpm;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        InterstitialAdWrapper ad = loadTask.wrapper;
        // Only requests that carried a positive floor are recorded; the -1 default skips this.
        if (floorCpm > 0) {
            AdEventRelay.getInstance().recordRequestFailed(floorCpm, ad.adUnitId);
        }
        AdLog.d("third", "[Admob] [插页] 加载失败，adId：" + ad.adUnitId + " code：" + loadAdError.getCode() + " message：" + loadAdError.toString());
        ad.reportShowFailure(-1001, loadAdError.getCode(), loadAdError.toString());
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        InterstitialAdWrapper ad = loadTask.wrapper;
        AdLog.d("third", "[Admob] [插页] 加载成功，adId：" + ad.adUnitId + ", message：" + interstitialAd.getResponseInfo());
        // Stored first because the next two lines attach the listeners through the wrapper's
        // field.
        ad.interstitialAd = interstitialAd;
        ad.interstitialAd.setOnPaidEventListener(new PaidEventListener(this, floorCpm, 2));
        ad.interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
        if (floorCpm > 0) {
            AdEventRelay.getInstance().recordRequestSuccess(floorCpm, ad.adUnitId);
            // cpmValue is set only on this path; without a positive floor it keeps its previous
            // value.
            ad.cpmValue = DimenUtils.normalizeCpm(floorCpm);
        }
        try {
            AdapterResponseInfo adapterResponseInfo = ad.interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo();
            if (adapterResponseInfo != null) {
                ad.adSourceId = adapterResponseInfo.getAdSourceId();
                ad.adSourceInstanceId = adapterResponseInfo.getAdSourceInstanceId();
                int platformId = AdmobUtils.getPlatformId(ad.adSourceId);
                if (platformId > -1) {
                    // Same eCPM rule as reportEcpmAndLoad, but followed by reportCallback with the
                    // platform id instead of reportClose.
                    if (floorCpm > 1e-12) {
                        String adKey = ad.adUnitId + "_" + String.valueOf(4);
                        double newEcpm = AdmobEcpmUtil.getInstance().getEcpm(adKey);
                        if (newEcpm > 1e-12) {
                            if (floorCpm > newEcpm) {
                                ad.reportEcpm(floorCpm);
                            }
                        } else if (floorCpm > serverCpm) {
                            ad.reportEcpm(floorCpm);
                        }
                    }
                    ad.reportCallback(platformId);
                } else {
                    InterstitialAdWrapper.reportEcpmAndLoad(ad, floorCpm, serverCpm);
                }
            } else {
                InterstitialAdWrapper.reportEcpmAndLoad(ad, floorCpm, serverCpm);
            }
        } catch (Exception e) {
            // An exception while reading the response info still ends in reportEcpmAndLoad, so the
            // wrapper hears about the load.
            e.printStackTrace();
            InterstitialAdWrapper.reportEcpmAndLoad(ad, floorCpm, serverCpm);
        }
    }
}
