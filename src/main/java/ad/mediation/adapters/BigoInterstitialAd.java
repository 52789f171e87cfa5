/*
 * Wraps a Bigo interstitial for the mediation layer. reportEvent starts a load for a slot ID.
 * BigoInterstitialLoadListener then stores the loaded ad in the ad field and reports it loaded.
 * show attaches a BigoInterstitialInteractionListener, which forwards impression, click, close and
 * error events back here. load destroys and clears the held ad, so show returns false until
 * another load completes; adId is shared with both listeners only for logging.
 */
package ad.mediation.adapters;

import android.app.Activity;

import com.applovin.impl.AdActivityCheck;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.RewardedAdapter;

import lorveno.AdStateHolder;

import ad.bid.BidResult;

import app.ads3.AdCallbackAdapter;
import app.dialog.PostRunnable;

import java.util.Map;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.InterstitialAd;
import sg.bigo.ads.api.InterstitialAdLoader;
import sg.bigo.ads.api.InterstitialAdRequest;

public final class BigoInterstitialAd extends RewardedAdapter {
    /**
     * Set by BigoInterstitialLoadListener.onAdLoaded; null before the first successful load and
     * again after load().
     */
    public InterstitialAd ad;
    public final String tag = BigoInterstitialAd.class.getSimpleName();
    /**
     * Starts empty, so any log written before reportEvent shows an empty ID.
     */
    public String adId = "";

    @Override
    public final boolean isReady() {
        // Finishes a Bigo ad activity still in front and reports it as closed
        Activity currentActivity = AdStateHolder.instance.getCurrentActivity();
        // The class-name check limits this to activities from the Bigo SDK package; an activity
        // already finishing returns false and reports no close.
        if (currentActivity != null && AdActivityCheck.isFrom(currentActivity, "sg.bigo.ads.") && !currentActivity.isFinishing()) {
            currentActivity.finish();
            reportClose();
            return true;
        }
        return false;
    }

    public BigoInterstitialAd(AdEventListener adEventListener) {
        super(adEventListener);
    }

    @Override
    public final void load() {
        Ad ad = this.ad;
        if (ad != null) {
            ad.destroy();
            this.ad = null;
        }
    }

    @Override
    public final void reportError(String str, BidResult bidResult) {
    }

    @Override
    public final void reportEvent(String str, Map map) {
        this.adId = str;
        AdLog.d("third", "[Bigo] [插页] 开始加载，adId：" + str);
        OptAdInfoInner optAdInfoInner = null;
        try {
            // instanceof is false for null, so a null map leaves the info null; a value of another
            // type throws ClassCastException, which is swallowed, and the load still goes ahead
            // without bid info.
            if (map instanceof Map) {
                optAdInfoInner = (OptAdInfoInner) map.get("arg_ad_data_info");
            }
        } catch (Exception unused) {
        }
        new InterstitialAdLoader.Builder().withAdLoadListener(new BigoInterstitialLoadListener(this, str, optAdInfoInner)).build().loadAd(new InterstitialAdRequest.Builder().withSlotId(str).build());
    }

    @Override
    public final boolean show(Activity activity) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Bigo] [插页] 开始调用show，adId："), this.adId, "third");
        if (this.ad != null) {
            this.ad.setAdInteractionListener(new BigoInterstitialInteractionListener(this));
        }
        // The display step is handed to a PostRunnable run on the main thread, so true means an ad
        // was held, not that it has appeared.
        if (this.ad != null) {
            AdLog.d("third", "[Bigo] [插页] 开始show，adId：" + this.adId);
            AdCallbackAdapter.getInstance().runOnMainThread(new PostRunnable(this, 28));
            return true;
        }
        return false;
    }
}
