/*
 * Loads and shows an app-open ad through the SDK in two load modes. reportEvent starts a plain
 * load with a 30000 timeout and an AppOpenBiddingListener that may turn the loaded price into a
 * bid. reportError loads from a BidResult's payload with an AppOpenLoadListener. Either listener
 * stores its ad in appOpenAd, which show needs; load clears it.
 */
package ads.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.InterstitialAdapter;

import ad.bid.BidResult;
import app.ads.bridge.AdEventRelay;

import java.util.Map;

public final class PangleAppOpenAd2 extends InterstitialAdapter {
    /**
     * Stays null until a listener stores a loaded ad; show returns false while it is null.
     */
    public PAGAppOpenAd appOpenAd = null;
    public String adId = "";

    public PangleAppOpenAd2(AdEventListener callback) {
        super(callback);
    }

    @Override
    public final void reportEvent(int i, String adId, Map map) {
        OptAdInfoInner optAdInfoInner;
        if (map != null) {
            try {
                // A value of another type throws ClassCastException and is caught, so it ends as
                // null, the same as a missing map or key.
                optAdInfoInner = (OptAdInfoInner) map.get("arg_ad_data_info");
            } catch (Exception unused) {
                optAdInfoInner = null;
            }
        } else {
            optAdInfoInner = null;
        }
        PAGAppOpenRequest pAGAppOpenRequest = new PAGAppOpenRequest();
        pAGAppOpenRequest.setTimeout(30000);
        // Kept for show's log lines.
        this.adId = adId;
        AdLog.d("third", "[Pangle] [开屏] 开始加载，adId：" + adId);
        PAGAppOpenAd.loadAd(adId, pAGAppOpenRequest, new AppOpenBiddingListener(this, this.adId, optAdInfoInner));
    }

    @Override
    public final void reportError(int i, String adId, BidResult bidResult) {
        AdLog.d("third", "[Pangle] [开屏] 开始加载，adId：" + adId);
        PAGAppOpenRequest pAGAppOpenRequest = new PAGAppOpenRequest();
        // bidResult must be non-null; its payload is the ad string the SDK loads from.
        pAGAppOpenRequest.setAdString(bidResult.payload);
        PAGAppOpenAd.loadAd(adId, pAGAppOpenRequest, new AppOpenLoadListener(this, adId));
    }

    @Override
    public final boolean show(Activity activity) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [开屏] 开始调用show，adId："),
                this.adId, "third");
        if (this.appOpenAd == null || activity == null) {
            return false;
        }
        // A new AdEventRelay is attached on every show call, before the SDK shows the ad.
        this.appOpenAd.setAdInteractionListener(new AdEventRelay(this, 17));
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [开屏] 开始show，adId："),
                this.adId, "third");
        this.appOpenAd.show(activity);
        return true;
    }

    @Override
    public final void load() {
        this.appOpenAd = null;
    }
}
