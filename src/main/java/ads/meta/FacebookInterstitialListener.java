/*
 * Relays Meta interstitial callbacks to FacebookInterstitialAd and applies an optional click
 * limit. Each click is reported through reportImpression and counted in owner.clickCount. When the
 * count reaches the limit from the SDK config, the front Meta ad activity is finished and
 * reportClick is called, the same call dismissal makes. A logged impression triggers
 * reportComplete and then reportAdEvent.
 */
package ads.meta;

import android.app.Activity;

import com.applovin.impl.AdActivityCheck;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.jalvator.ads.admanager.log.AdLog;

import lorveno.AdStateHolder;
import ads.core.SdkInitializer;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final FacebookInterstitialAd owner;

    public FacebookInterstitialListener(FacebookInterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        FacebookInterstitialAd facebookInterstitialAd = owner;
        AdLog.d("third", "[Meta] [插页] 点击：" + facebookInterstitialAd.adId);
        facebookInterstitialAd.reportImpression();
        facebookInterstitialAd.clickCount++;
        // Once the configured click limit is reached, the Meta ad activity is closed.
        int metaClickLimitCount = SdkInitializer.getInstance().sdkConfig.getMetaClickLimitCount();
        // A limit of 0 or less disables the check. Example with limit 3: clicks one and two return
        // here, the third makes the count 3 and goes on, and later clicks pass as well.
        if (metaClickLimitCount <= 0 || facebookInterstitialAd.clickCount < metaClickLimitCount) return;
        Activity activity = AdStateHolder.instance.getCurrentActivity();
        // Same activity checks as FacebookInterstitialAd.isReady, so an activity that is already
        // finishing is not finished or reported again.
        if (activity == null || !AdActivityCheck.isFrom(activity, "com.facebook.ads") || activity.isFinishing()) return;
        activity.finish();
        facebookInterstitialAd.reportClick();
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        FacebookInterstitialAd facebookInterstitialAd = owner;
        AdLog.d("third", "[Meta] [插页] 加载成功，adId：" + facebookInterstitialAd.adId);
        facebookInterstitialAd.reportClose();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        FacebookInterstitialAd facebookInterstitialAd = owner;
        AdLog.d("third", "[Meta] [插页] 加载失败，adId：" + facebookInterstitialAd.adId + " code：" + adError.getErrorCode() + " message：" + adError.getErrorMessage());
        facebookInterstitialAd.reportShowFailure(-1001, adError.getErrorCode(), adError.getErrorMessage());
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        FacebookInterstitialAd facebookInterstitialAd = owner;
        AdLog.d("third", "[Meta] [插页] 关闭，adId：" + facebookInterstitialAd.adId);
        facebookInterstitialAd.reportClick();
    }

    /**
     * Display is not reported; onLoggingImpression carries the impression path.
     */
    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        FacebookInterstitialAd facebookInterstitialAd = owner;
        AdLog.d("third", "[Meta] [插页] show成功，adId：" + facebookInterstitialAd.adId);
        facebookInterstitialAd.reportComplete();
        facebookInterstitialAd.reportAdEvent();
    }
}
