/*
 * Loads and shows a Pangle interstitial ad for the mediation layer. reportEvent loads without an
 * ad string and hands the SDK an InterstitialBiddingListener. reportError loads from a bid payload
 * and hands the SDK an InterstitialLoadListener. Each listener is given this object. show works
 * only once interstitialAd is set and an Activity is supplied. load only drops the held ad.
 */
package ads.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import ad.bid.BidResult;
import adnetwork.AdEventRelay;

import java.util.Map;

public final class PangleInterstitialAd2 extends com.jalvator.ads.optActualAd.impl.RewardedAdapter
{
    /**
     * Stays null until it is set from outside this class; show uses a null value to refuse to
     * display.
     */
    public PAGInterstitialAd interstitialAd;
    public String adId;
    public boolean showStarted;

    public PangleInterstitialAd2(com.jalvator.ads.optActualAd.impl.AdEventListener adEventListener) {
        super(adEventListener);
        this.adId = "";
        this.showStarted = false;
    }

    @Override
    public final void load() {
        if (this.interstitialAd != null) {
            this.interstitialAd = null;
        }
    }

    @Override
    public final void reportEvent(final String adId, final Map map) {
        // Kept so that show can log which placement it is displaying.
        this.adId = adId;
        OptAdInfoInner adDataFromMap;
        try {
            // A missing key, a value of another type or a null map all end in the catch, which
            // leaves the ad data null while the load still goes ahead.
            adDataFromMap = (OptAdInfoInner)map.get("arg_ad_data_info");
        }
        catch (Exception ex) {
            adDataFromMap = null;
        }
        AdLog.d("third", "[Pangle] [插页] 开始加载，adId：" + adId);
        PAGInterstitialAd.loadAd(adId, new PAGInterstitialRequest(), new InterstitialBiddingListener(this, adId, adDataFromMap));
    }

    @Override
    public final void reportError(final String adId, final BidResult bidResult) {
        AdLog.d("third", "[Pangle] [插页] 开始加载，adId：" + adId);
        final PAGInterstitialRequest pagInterstitialRequest = new PAGInterstitialRequest();
        // The bid payload becomes the request's ad string. A null bidResult would throw here,
        // before any load starts.
        pagInterstitialRequest.setAdString(bidResult.payload);
        PAGInterstitialAd.loadAd(adId, pagInterstitialRequest, new InterstitialLoadListener(this, adId));
    }

    @Override
    public final boolean show(final Activity activity) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [插页] 开始调用show，adId："),
                this.adId, "third");
        // Returns false without touching showStarted when no ad is held or no Activity is given.
        if (this.interstitialAd == null || activity == null) {
            return false;
        }
        // Set before the listener is attached and show is called, so it is already true while the
        // SDK displays the ad.
        this.showStarted = true;
        this.interstitialAd.setAdInteractionListener(new AdEventRelay(this, 19));
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [插页] 开始show，adId："),
                this.adId, "third");
        this.interstitialAd.show(activity);
        return true;
    }
}
