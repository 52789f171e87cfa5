/*
 * Runs on the main thread to build and request one banner for a BannerAdWrapper. It picks a
 * context, sizes the AdView by style, parses the floor and server CPM from the extras, attaches
 * the ad and paid-event listeners, and starts the request. An exception from the request itself
 * becomes a -2006 failure on the wrapper instead of propagating.
 */
package ads.admob;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.admanager.log.ThrowableLogHelper;

import lorveno.AdStateHolder;
import appcontext.AppContextHolder;

import java.util.Map;
import java.util.Stack;

public final class BannerLoadTask implements Runnable {
    public final BannerAdWrapper bannerAd;
    public final boolean collapsibleStyle;
    public final boolean inlineStyle;
    public final int adType;
    public final boolean adaptiveStyle;
    public final Map extras;

    public BannerLoadTask(BannerAdWrapper bannerAd, boolean collapsibleStyle, boolean inlineStyle, int adType, boolean adaptiveStyle, Map extras) {
        this.bannerAd = bannerAd;
        this.collapsibleStyle = collapsibleStyle;
        this.inlineStyle = inlineStyle;
        this.adType = adType;
        this.adaptiveStyle = adaptiveStyle;
        this.extras = extras;
    }

    @Override
    public void run() {
        // Marks the wrapper as not showing before its adView is replaced by the new one below.
        bannerAd.isShowing = false;
        boolean isInline = this.inlineStyle;
        boolean isCollapsible = this.collapsibleStyle;
        Context context = null;
        if (isCollapsible || isInline) {
            // Collapsible and inline banners prefer the topmost activity as their context
            Stack activityStack = AdStateHolder.instance.activityStack;
            try {
                // Any failure reading or casting the top of the stack is ignored, and the
                // application context is used instead.
                if (!activityStack.empty()) {
                    context = (Activity) activityStack.lastElement();
                }
            } catch (Throwable ignored) {
            }
        }
        if (context == null) {
            context = AppContextHolder.getInstance().getContext();
        }
        AdView adView = new AdView(context);
        bannerAd.adView = adView;
        bannerAd.adType = adType;
        // Adaptive style uses the full screen width in dp with a maximum height of 250. Otherwise,
        // 1002 gets a medium rectangle and every other type an anchored adaptive banner for the
        // current orientation.
        if(adaptiveStyle){
            adView.setAdSize(AdSize.getInlineAdaptiveBannerAdSize(BannerAdWrapper.getAdaptiveWidth(adView.getContext()), 250));
        }else{
            adView.setAdSize(adType == 1002 ? AdSize.MEDIUM_RECTANGLE : AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adView.getContext(), BannerAdWrapper.getAdaptiveWidth(adView.getContext())));
        }
        adView.setAdUnitId(bannerAd.adUnitId);
        String hashRate = "";
        double floorCpm = -1;
        double serverCpm = -1;
        try {
            if(extras != null){
                hashRate = (String)extras.get("arg_cpm_for_floor");
                // The floor arrives as a string in hundredths, so "150" becomes 1.5; an empty or
                // missing value leaves -1. If any step throws, for example a missing server CPM
                // entry failing the double unbox, the values parsed so far are kept and the rest
                // stay -1.
                floorCpm = !TextUtils.isEmpty(hashRate) ? Double.parseDouble(hashRate) / 100 : -1;
                serverCpm = (double) extras.get("arg_cpm_for_server");
            }
        } catch (Exception exception) {
        }
        // Both listeners receive the same floor, so load results and paid events use one value;
        // the paid listener is tagged with 1 here and with 2 for interstitials.
        adView.setAdListener(new AdmobBannerListener(this, adView, floorCpm, serverCpm));
        adView.setOnPaidEventListener(new PaidEventListener(this, floorCpm, 1));
        try {
            AdLog.d("third", "[Admob] [Banner] 开始加载，adId：" + bannerAd.adUnitId);
            // Request mode is 2 for inline, 1 for collapsible and 0 otherwise, checked in that
            // order; the raw floor string goes with the request.
            adView.loadAd(AdmobUtils.newCollapsibleRequestBuilder(isInline ? 2 : isCollapsible ? 1 : 0, hashRate).build());
        } catch (Throwable t) {
            try {
                AdLog.d("third", "[Admob] [Banner] 加载失败，adId："+ bannerAd.adUnitId + " code：-2006 message：" + ThrowableLogHelper.exception(t));
                bannerAd.reportShowFailure(-2006, 0, "load banner exception, platformId = 4error : " + ThrowableLogHelper.exception(t));
            } catch (Throwable ignored) {
            }
        }
    }
}
