/*
 * Wraps a Google Mobile Ads interstitial behind the RewardedAdapter callbacks. reportEvent stores
 * the ad unit ID and posts an InterstitialLoadTask to the main thread. The load callback later
 * stores the loaded InterstitialAd here, and show displays it and resets the click counter used by
 * the full-screen callback. The wrapper's public fields are the shared state that those callback
 * classes read and write.
 */
package ads.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.AdActivityCheck;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.jalvator.ads.optUtils.AdmobEcpmUtil;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.RewardedAdapter;

import ad.bid.BidResult;
import lorveno.AdStateHolder;
import debug.DebugUtils;

import java.util.Map;

public final class InterstitialAdWrapper extends RewardedAdapter {
    /**
     * Prefixed to show-failure messages built by the full-screen callback.
     */
    public final String tag = InterstitialAdWrapper.class.getSimpleName();
    public InterstitialAd interstitialAd;
    public String adUnitId = "";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Counts clicks during one showing; it is reset in show and compared with the configured
     * limits in InterstitialFullScreenCallback.
     */
    public int clickCount = 0;
    public String adSourceId = "";
    public String adSourceInstanceId = "";
    public double cpmValue = -1;

    public InterstitialAdWrapper(AdEventListener adLoadListener) {
        super(adLoadListener);
    }

    @Override
    public void load() {
        // Only drops the reference; no new request starts here, since requests go through
        // reportEvent.
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    @Override
    public boolean isReady() {
        // Returns true only when the foreground activity belongs to one of the listed ad SDK
        // packages and is not already finishing, and in that case it finishes that activity first.
        // Every other case, including no current activity, returns false.
        Activity curAct = AdStateHolder.instance.getCurrentActivity();
        if(curAct != null){
            if(AdActivityCheck.isFrom(curAct, "com.google.android.gms.ads.AdActivity") || AdActivityCheck.isFrom(curAct, "com.facebook.ads")
                    || AdActivityCheck.isFrom(curAct, "com.mbridge.msdk") || AdActivityCheck.isFrom(curAct, "sg.bigo.ads.")){
                if(!curAct.isFinishing()){
                    // 关闭其他广告activity
                    curAct.finish();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void reportEvent(String adId, Map extraMap) {
        // Stored before posting so that the load task reads the new ID.
        this.adUnitId = adId;
        if(DebugUtils.isTestMode(priority)){
            adUnitId = adId;
        }
        mainHandler.post(new InterstitialLoadTask(this, extraMap));
    }

    @Override
    public boolean show(Activity activity) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [插页] 开始调用show，adId："), adUnitId, "third");
        // Needs both a loaded ad and an activity; otherwise nothing is shown and false is
        // returned. The source ID is refreshed so that click and show callbacks map to the right
        // platform.
        if (interstitialAd != null && activity != null) {
            try {
                AdapterResponseInfo adapterResponseInfo = interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo();
                if (adapterResponseInfo != null) {
                    adSourceId = adapterResponseInfo.getAdSourceId();
                    adSourceInstanceId = adapterResponseInfo.getAdSourceInstanceId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [插页] 开始show，adId："), adUnitId, "third");
            clickCount = 0;
            interstitialAd.show(activity);
            return true;
        }

        return false;
    }

    @Override
    public void reportError(String cId, BidResult bidResult) {
    }

    /**
     * Same floor rule as the banner helper: a floor above 1e-12 is reported only when it beats the
     * cached eCPM for the unit, or the server CPM when nothing is cached. reportClose runs in
     * every case.
     */
    public static void reportEcpmAndLoad(InterstitialAdWrapper adListener, double cpmFloor, double serverCpm) {
        if (cpmFloor > 1e-12) {
            String adKey = adListener.adUnitId + "_" + String.valueOf(4);
            double newEcpm = AdmobEcpmUtil.getInstance().getEcpm(adKey);
            if (newEcpm > 1e-12) {
                if (cpmFloor > newEcpm) {
                    adListener.reportEcpm(cpmFloor);
                }
            } else if (cpmFloor > serverCpm) {
                adListener.reportEcpm(cpmFloor);
            }
        }
        adListener.reportClose();
    }
}
