/*
 * Wraps one AdMob app-open ad behind the InterstitialAdapter interface, together with the ids and
 * counters that the callbacks fill in. reportEvent picks the ad unit id and posts the load work to
 * the main thread. AppOpenLoadCallback later stores the loaded AppOpenAd here, and show() reads
 * the loaded adapter's source ids before displaying it. AdmobFullScreenCallback and
 * PaidEventListener read and update adUnitId, adSourceId, adSourceInstanceId, clickCount and ecpm
 * on this same object.
 */
package ads.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.AdActivityCheck;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.InterstitialAdapter;
import com.jalvator.ads.optUtils.AdmobEcpmUtil;

import java.util.Map;

import ad.bid.BidResult;
import lorveno.AdStateHolder;
import debug.DebugUtils;

public final class AppOpenAdWrapper extends InterstitialAdapter {
    public final String logTag = AppOpenAdWrapper.class.getSimpleName();
    public AppOpenAd appOpenAd;
    /**
     * Bound to the main looper, so the work posted by reportEvent runs on the UI thread whichever
     * thread calls it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String adUnitId = "";
    public String adSourceId = "";
    public String adSourceInstanceId = "";
    public int clickCount = 0;
    /**
     * Stays -1 until a load with a positive floor stores the rounded floor here. PaidEventListener
     * compares rounded paid values against it.
     */
    public double ecpm = -1.0D;

    public AppOpenAdWrapper(AdEventListener listener) {
        super(listener);
    }

    /**
     * Calls reportEcpm only when ecpm is positive and beats the value saved under the key
     * adUnitId_4. If nothing is saved, ecpm must beat fallbackEcpm instead. reportClose runs in
     * every case. Example: ecpm 2.0 with a saved 1.5 reports 2.0, while a saved 0 with a fallback
     * of 3.0 reports nothing.
     */
    public static void reportLoadedEcpm(AppOpenAdWrapper wrapper, double ecpm, double fallbackEcpm) {
        if (ecpm > 1.0E-12D) {
            String ecpmKey = wrapper.adUnitId + "_" + String.valueOf(4);
            double savedEcpm = AdmobEcpmUtil.getInstance().getEcpm(ecpmKey);
            if (savedEcpm > 1.0E-12D) {
                if (ecpm > savedEcpm) {
                    wrapper.reportEcpm(ecpm);
                }
            } else if (ecpm > fallbackEcpm) {
                wrapper.reportEcpm(ecpm);
            }
        }

        wrapper.reportClose();
    }

    @Override
    public final boolean isReady() {
        Activity activity = AdStateHolder.instance.getCurrentActivity();
        if (activity != null) {
            if (AdActivityCheck.isFrom(activity, "com.google.android.gms.ads.AdActivity") && !activity.isFinishing()) {
                activity.finish();
                return true;
            }
        }

        return false;
    }

    @Override
    public final void load() {
        // Only drops the held ad reference; no request is started here.
        if (this.appOpenAd != null) {
            this.appOpenAd = null;
        }
    }

    @Override
    public final void reportEvent(int index, String id, Map extraData) {
        // Debug mode loads the AdMob test ad unit instead of the real one
        if (DebugUtils.isDebugMode(this.priority)) {
            this.adUnitId = "ca-app-pub-3940256099942544/9257395921";
        } else {
            this.adUnitId = id;
        }

        // adUnitId is assigned before posting, so the task, which gets this wrapper and extraData,
        // sees the chosen id.
        this.mainHandler.post(new com.google.firebase.messaging.AdTaskRunnable(3, this, extraData));
    }

    @Override
    public final void reportError(int errorCode, String adId, BidResult result) {
    }

    @Override
    public final boolean show(Activity activity) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [开屏] 开始调用show，adId："), this.adUnitId, "third");
        AppOpenAd ad = this.appOpenAd;
        if (ad != null && activity != null) {
            try {
                // The source ids are read again before showing. An exception while reading them is
                // printed, and the show still goes ahead with the earlier values.
                AdapterResponseInfo info = ad.getResponseInfo().getLoadedAdapterResponseInfo();
                if (info != null) {
                    this.adSourceId = info.getAdSourceId();
                    this.adSourceInstanceId = info.getAdSourceInstanceId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [开屏] 开始show，adId："), this.adUnitId, "third");
            // Resets the counter that AdmobFullScreenCallback compares with the configured click
            // limit.
            this.clickCount = 0;
            this.appOpenAd.show(activity);
            return true;
        } else {
            return false;
        }
    }
}
