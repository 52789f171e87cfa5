/*
 * Adapts a TopOn ATInterstitial to the RewardedAdapter contract. reportEvent stores the adId,
 * creates the interstitial with its source and ad listeners on first use, and starts a load. show
 * displays the ad only when the SDK reports it ready. ToponInterstitialListener writes load
 * results such as networkType back into this object. When a load starts with no ready ad, or a
 * show or release happens, the adId is removed from the ToponPlatform's loaded set, so a later
 * load for it is not rejected as a duplicate.
 */
package ads.topon;

import android.app.Activity;
import android.content.Context;

import com.anythink.interstitial.api.ATInterstitial;
import com.applovin.impl.AdActivityCheck;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.AdPlatform;
import com.jalvator.ads.optActualAd.impl.RewardedAdapter;

import java.util.Map;
import java.util.concurrent.RunnableScheduledFuture;

import lorveno.AdStateHolder;
import appcontext.AppContextHolder;
import ad.bid.BidResult;
import ads.core.AdComponent;

public final class ToponInterstitialAd extends RewardedAdapter {
    /**
     * Empty until reportEvent runs, so a clearLoadedAdId call before then removes the empty id.
     */
    public String adId = "";
    /**
     * -1 means no network resolved yet; the listener's callbacks branch on networkType > -1.
     */
    public int networkType = -1;
    /**
     * Reset by show and incremented by the listener's click handler, which compares it with the
     * configured click limits.
     */
    public int clickCount = 0;
    /**
     * The listener uses this when reflection gives no positive price; nothing shown here assigns
     * it, so at 0 the listener moves on to ToponUtils.estimateEcpm.
     */
    public double fallbackEcpm = 0;

    public ATInterstitial interstitialAd;
    public RunnableScheduledFuture timeoutFuture;

    public ToponInterstitialAd(AdEventListener listener) {
        super(listener);
    }

    @Override
    public final boolean isReady() {
        // The result depends only on the foreground activity: if it comes from one of the listed
        // ad SDK packages and is not finishing, it is finished and true is returned; every other
        // case returns false, whatever this ad's load state.
        Activity activity = AdStateHolder.instance.getCurrentActivity();
        if (activity != null) {
            if (AdActivityCheck.isFrom(activity, "com.google.android.gms.ads.AdActivity")
                    || AdActivityCheck.isFrom(activity, "com.facebook.ads")
                    || AdActivityCheck.isFrom(activity, "com.mbridge.msdk")
                    || AdActivityCheck.isFrom(activity, "sg.bigo.ads.")) {
                if (!activity.isFinishing()) {
                    activity.finish();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isAutoReload() {
        // Asks for a reload while no interstitial exists or the existing one has no ready ad.
        return interstitialAd == null || !interstitialAd.isAdReady();
    }

    @Override
    public final void reportEvent(String adId, Map data) {
        this.adId = adId;
        AdLog.d("third", "[Topon] [插页] 开始加载，adId：" + adId);
        Context context = AppContextHolder.getInstance().getContext();
        // Listeners are attached only when the interstitial is first built; later calls reuse it,
        // so a new adId is stored but the interstitial keeps the placement it was created with.
        if (this.interstitialAd == null) {
            this.interstitialAd = new ATInterstitial(context, adId);
            if (!this.interstitialAd.isAdReady()) {
                clearLoadedAdId();
            }
            this.interstitialAd.setAdSourceStatusListener(new InterstitialSourceListener(this, adId));
            this.interstitialAd.setAdListener(new ToponInterstitialListener(this, adId));
        } else if (!this.interstitialAd.isAdReady()) {
            clearLoadedAdId();
        }

        this.interstitialAd.load();
    }


    @Override
    public final void release() {
        reportShowStart();
        clearLoadedAdId();
    }


    @Override
    public final void reportError(String adId, BidResult err) {
    }


    @Override
    public final boolean show(Activity activity) {
        reportShowStart();
        clearLoadedAdId();
        AdLog.d("third", "[Topon] [插页] 开始调用show，adId：" + adId );
        clickCount = 0;
        if (interstitialAd != null && interstitialAd.isAdReady()) {
            AdLog.d("third", "[Topon] [插页] 开始show，adId：" + adId);
            interstitialAd.show(activity);
            return true;
        }
        return false;
    }


    @Override
    public final void load() {
        // Dropping the reference makes the next reportEvent build a new ATInterstitial with fresh
        // listeners.
        this.interstitialAd = null;
    }


    public final void clearLoadedAdId() {
        // Does nothing unless the platform registered under id 26 is a ToponPlatform.
        AdPlatform adPlatform = AdComponent.getInstance().getPlatform(26);
        if (adPlatform instanceof ToponPlatform) {
            ((ToponPlatform) adPlatform).removeLoadedAdId(adId);
        }
    }
}
