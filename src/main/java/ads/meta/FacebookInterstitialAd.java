/*
 * Adapts Meta interstitials to RewardedAdapter. reportEvent and reportError each create a new
 * InterstitialAd with the app Context, attach a FacebookInterstitialListener and start loading;
 * reportError also adds the bid payload. show displays the ad and resets clickCount, which the
 * listener counts against a click limit. isReady finishes a Meta ad activity that is still open.
 */
package ads.meta;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.AdActivityCheck;
import com.facebook.ads.InterstitialAd;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.RewardedAdapter;

import lorveno.AdStateHolder;
import appcontext.AppContextHolder;
import ad.bid.BidResult;

import java.util.Map;

public final class FacebookInterstitialAd extends RewardedAdapter {
    public String adId = "";
    /**
     * Raised by FacebookInterstitialListener.onAdClicked and reset to 0 in show, so the click
     * limit counts per display.
     */
    public int clickCount = 0;
    public InterstitialAd interstitialAd;

    public FacebookInterstitialAd(AdEventListener adEventListener) {
        super(adEventListener);
    }

    // Releases the loaded interstitial.
    @Override
    public final void load() {
        InterstitialAd interstitialAd2 = interstitialAd;
        if (interstitialAd2 != null) {
            interstitialAd2.destroy();
            interstitialAd = null;
        }
    }

    // Closes the Meta ad activity if it is still open.
    @Override
    public final boolean isReady() {
        Activity activity = AdStateHolder.instance.getCurrentActivity();
        // Returns false unless a current activity exists, AdActivityCheck.isFrom matches
        // "com.facebook.ads" and the activity is not already finishing.
        if (activity == null || !AdActivityCheck.isFrom(activity, "com.facebook.ads") || activity.isFinishing()) return false;
        activity.finish();
        // reportClick follows finish, matching what the listener does on dismissal and at the
        // click limit.
        reportClick();
        return true;
    }

    @Override
    public final void reportEvent(String adId, Map extra) {
        this.adId = adId;
        AdLog.d("third", "[Meta] [插页] 开始加载，adId：" + adId);
        Context currentActivity = AppContextHolder.getInstance().getContext();
        InterstitialAd ad = new InterstitialAd(currentActivity, adId);
        interstitialAd = ad;
        InterstitialAd.InterstitialLoadAdConfig config = ad.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(this)).build();
        ad.loadAd(config);
    }

    @Override
    public final void reportError(String adId, BidResult bidResult) {
        this.adId = adId;
        AdLog.d("third", "[Meta] [插页] 开始加载，adId：" + adId);
        Context currentActivity = AppContextHolder.getInstance().getContext();
        InterstitialAd ad = new InterstitialAd(currentActivity, adId);
        interstitialAd = ad;
        // Reads bidResult.payload, so a null bidResult throws before loadAd is called.
        InterstitialAd.InterstitialLoadAdConfig config = ad.buildLoadAdConfig().withBid(bidResult.payload).withAdListener(new FacebookInterstitialListener(this)).build();
        ad.loadAd(config);
    }

    @Override
    public final boolean show(Activity adContainer) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Meta] [插页] 开始调用show，adId："), this.adId, "third");
        InterstitialAd ad = interstitialAd;
        // Returns false only when no InterstitialAd has been created since the last load().
        if (ad == null) {
            return false;
        }
        clickCount = 0;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Meta] [插页] 开始show，adId："), this.adId, "third");
        ad.show();
        return true;
    }
}
