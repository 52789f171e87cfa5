/*
 * Wraps a Google Mobile Ads banner behind the BannerAdapter callbacks. reportEvent records the ad
 * unit ID and banner style, then posts a BannerLoadTask to the main thread. That task creates the
 * AdView and writes it, with adType, back into this object, and show later moves the view into a
 * container. adView, adUnitId, adType and isShowing are shared with the task and listeners in this
 * package, so show can only succeed after a load task has run. The static helpers compute a screen
 * width in dp for adaptive sizes and report a floor eCPM before reportClose.
 */
package ads.admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.jalvator.ads.optUtils.AdmobEcpmUtil;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.BannerAdapter;

import ad.bid.BidResult;
import debug.DebugUtils;

import java.util.Map;
import java.util.Objects;

public final class BannerAdWrapper extends BannerAdapter {
    /**
     * Set by BannerLoadTask on the main thread; it is null before the first load and after load()
     * releases it.
     */
    public AdView adView;
    public String adUnitId = "";
    /**
     * Copied from the load task; 1002 selects the fixed 300x250 medium rectangle path in both
     * sizing and show.
     */
    public int adType = -1;
    public boolean showPending;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public String adSourceId = "";
    public String adSourceInstanceId = "";
    public boolean isShowing;
    public double cpmValue = -1;

    public BannerAdWrapper(AdEventListener adLoadListener) {
        super(adLoadListener);
    }

    @Override
    public void load() {
        // The previous view is destroyed before the reference is dropped so its resources are
        // released, and isShowing is reset along with it.
        if (adView != null) {
            adView.destroy();
            adView = null;
            isShowing = false;
        }
    }

    @Override
    public void reportEvent(int priority, String adId, Map extraMap) {
        if (DebugUtils.isTestMode(priority)) {
            adId = "ca-app-pub-3940256099942544/6300978111";
        }
        this.adUnitId = adId;
        showPending = false;

        // The three flags exclude each other, since each compares the same extras entry with a
        // different style code. A missing entry leaves all three false, which gives the anchored
        // adaptive or medium rectangle size. extraMap must not be null here.
        boolean adaptiveStyle = Objects.equals(extraMap.get("arg_ad_banner_style"), Integer.valueOf(40101));
        boolean collapsibleStyle = Objects.equals(extraMap.get("arg_ad_banner_style"), Integer.valueOf(40102));
        boolean inlineStyle = Objects.equals(extraMap.get("arg_ad_banner_style"), Integer.valueOf(40103));

        // AdView has to be built on the main thread, so the load is posted rather than run here.
        // priority is passed as the task's adType, which decides the medium rectangle size.
        mainHandler.post(new BannerLoadTask(this, collapsibleStyle, inlineStyle, priority, adaptiveStyle, extraMap));
    }

    @Override
    public boolean show(ViewGroup adContainer) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [Banner] 开始调用show，adId："), adUnitId, "third");
        isShowing = true;

        if (adView != null) {
            try {
                // Reads which mediated source actually served the ad; any failure here is logged
                // and does not stop the show.
                if (adView.getResponseInfo() != null) {
                    AdapterResponseInfo adapterResponseInfo = adView.getResponseInfo().getLoadedAdapterResponseInfo();
                    if (adapterResponseInfo != null) {
                        adSourceId = adapterResponseInfo.getAdSourceId();
                        adSourceInstanceId = adapterResponseInfo.getAdSourceInstanceId();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clears the container so only this banner is attached. adType 1002 gets an explicit
            // 300x250 dp layout size, and other types use default layout params.
            adContainer.removeAllViews();
            if(adType == 1002 ){
                adContainer.addView(adView, DebugUtils.dpToPx(300.0F), DebugUtils.dpToPx(250.0F));
            }else{
                adContainer.addView(adView);
            }

            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [Banner] 开始show，直接回调show成功，adId："), adUnitId, "third");
            // When showPending is set, a known mediation source (platform id 0 or above) reports
            // through reportReward with that id; otherwise reportComplete is called.
            if (showPending) {
                int platformId = AdmobUtils.getPlatformId(adSourceId);
                if (platformId > -1) {
                    reportReward(platformId);
                } else {
                    reportComplete();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void reportLoaded(String cId, int priority, BidResult bidResult, Map extra) {
    }

    /**
     * Returns the display width in dp, truncated: for example, 1080 px at density 2.75 gives
     * 392.7, so 392. Falls back to the resource metrics when no WindowManager is available.
     */
    public static int getAdaptiveWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
        } else {
            outMetrics = context.getResources().getDisplayMetrics();
        }
        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        return adWidth;
    }

    public static void reportEcpmAndLoad(BannerAdWrapper adListener, double cpmFloor, double serverCpm) {
        // A floor at or below 1e-12, including the -1 default for no floor, skips eCPM reporting.
        // Otherwise a cached eCPM for the unit key decides: a floor of 1.5 against a cached 1.2
        // reports 1.5, while against 2.0 it reports nothing. With no cached value, the floor is
        // compared with the server CPM instead. reportClose is called afterwards in every case.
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
