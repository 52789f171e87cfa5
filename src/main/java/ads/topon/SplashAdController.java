/*
 * Drives one splash ad from the ATSplashAd SDK inside the host's InterstitialAdapter contract.
 * reportEvent builds and loads the ad. It attaches a SplashAdListener for the load, show, click
 * and dismiss callbacks and a SplashBiddingListener for per-source bidding. Both listeners hold
 * this controller and write back into its public fields. show attaches the ad to a container view
 * and hands the actual show call to SplashShowTask on the main thread. The unit id is also tracked
 * in the ToponPlatform loaded-id set. removeLoadedAdId2 clears that mark on release, on show, and
 * when a new load finds no ready ad.
 */
package ads.topon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.splashad.api.ATSplashAd;
import com.applovin.impl.AdActivityCheck;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.AdPlatform;
import com.jalvator.ads.optActualAd.impl.InterstitialAdapter;

import ad.bid.BidResult;
import lorveno.AdStateHolder;
import ads.core.AdComponent;
import app.ads3.AdCallbackAdapter;
import appcontext.AppContextHolder;

import java.util.Map;
import java.util.concurrent.RunnableScheduledFuture;

public final class SplashAdController extends InterstitialAdapter {
    /**
     * View the splash is drawn into. show sets it, and load and the dismiss callback hide it
     * again.
     */
    public ViewGroup containerView;
    /**
     * Set by reportEvent. It is also the key used with the platform's loaded-id set.
     */
    public String adUnitId = "";
    /**
     * Platform code from ToponUtils.toPlatformCode for the winning source, and -1 until a load
     * sets it. The listeners branch on whether it is above -1 and on the value 4.
     */
    public int networkFirmId = -1;
    /**
     * Clicks in the current showing. show resets it to zero, and SplashAdListener.onAdClick
     * compares it against the AdMob click limit.
     */
    public int clickCount = 0;
    /**
     * Price used for code 4 loads when reflection yields no positive value. At 0 or below, the
     * estimate from ToponUtils.estimateEcpm is used instead.
     */
    public double fallbackEcpm = 0.0d;
    /**
     * Handle of the task SplashBiddingListener schedules on a code 4 fill. onAdLoaded cancels it
     * when the load finishes.
     */
    public RunnableScheduledFuture timeoutTask;
    public ATSplashAd splashAd;

    public SplashAdController(AdEventListener listener) {
        super(listener);
    }

    @Override
    public final void load() {
        // Hides the last container and drops the ad object, so isAutoReload returns true until
        // reportEvent builds a new one.
        View view = this.containerView;
        if (view != null) {
            view.setVisibility(8);
        }
        this.splashAd = null;
    }

    @Override
    public final boolean isReady() {
        // Finishes the top activity when AdActivityCheck.isFrom accepts it for the AdMob or bigo names and it
        // isn't already finishing. Returns true only in that case.
        Activity activity = AdStateHolder.instance.getCurrentActivity();
        if (activity != null
                && (AdActivityCheck.isFrom(activity, "com.google.android.gms.ads.AdActivity") || AdActivityCheck.isFrom(activity, "sg.bigo.ads."))
                && !activity.isFinishing()) {
            activity.finish();
            return true;
        }
        return false;
    }

    @Override
    public final boolean isAutoReload() {
        // True when there is no ad or the ad isn't ready. It is false only while a built ad
        // reports ready.
        ATSplashAd splashAd = this.splashAd;
        if (splashAd != null) {
            return !splashAd.isAdReady();
        }
        return true;
    }

    @Override
    public final void reportError(int type, String unitId, BidResult bidResult) {
    }

    @Override
    public final void reportEvent(int type, String unitId, Map params) {
        // Starts a load. It builds a fresh ATSplashAd for unitId with a fetch timeout argument of
        // 20000, replacing any earlier ad object.
        this.adUnitId = unitId;
        AdLog.d("third", "[Topon] [开屏] 开始加载，adId：" + this.adUnitId);
        Context context = AppContextHolder.getInstance().getContext();
        SplashAdListener eventListener = new SplashAdListener(this, unitId);
        this.splashAd = new ATSplashAd(context, unitId, eventListener, 20000, "");
        this.splashAd.setAdSourceStatusListener(new SplashBiddingListener(this, unitId));
        // A new ad object that isn't ready must not leave this unit marked as loaded. Otherwise
        // onAdLoaded would reject the coming load as a duplicate with -2009.
        if (!this.splashAd.isAdReady()) {
            removeLoadedAdId2();
        }
        // The outcome arrives through SplashAdListener.onAdLoaded or onNoAdError.
        this.splashAd.loadAd();
    }

    @Override
    public final void release() {
        // Reports the show start and clears the loaded mark for this unit, the same two steps show
        // takes first.
        reportShowStart();
        removeLoadedAdId2();
    }

    @Override
    public final boolean show(Activity activity) {
        ViewGroup rootChild;
        // Both steps happen before readiness is checked, so they run even when show returns false.
        reportShowStart();
        removeLoadedAdId2();
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Topon] [开屏] 开始调用show，adId："),
                this.adUnitId, "third");
        // Each showing starts its click count from zero.
        this.clickCount = 0;
        ATSplashAd splashAd = this.splashAd;
        if (splashAd != null && splashAd.isAdReady()) {
            AdLog.d("third", "[Topon] [开屏] 开始show，adId：" + this.adUnitId);
            Intent intent = activity.getIntent();
            if (intent == null) {
                intent = new Intent();
            }
            // The activity's intent may name a container view through this extra. The name is
            // resolved against the app's id resources.
            String stringExtra = intent.getStringExtra("mintegral_intent_key_splash_ad_container");
            // without a named container the ad is shown in a new layout inside the content view
            if (TextUtils.isEmpty(stringExtra)) {
                ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                if (contentView == null) {
                    return false;
                }
                // Adds a new FrameLayout, full width and wrap-content height, as the last child of
                // the content view's first child. It returns false when the content view has no
                // children.
                if (contentView.getChildCount() > 0 && (rootChild = (ViewGroup) contentView.getChildAt(0)) != null) {
                    FrameLayout frameLayout = new FrameLayout(rootChild.getContext());
                    this.containerView = frameLayout;
                    frameLayout.setVisibility(0);
                    rootChild.addView(this.containerView, new ViewGroup.LayoutParams(-1, -2));
                    // The show call itself is handed to the main thread as SplashShowTask mode 0.
                    AdCallbackAdapter.getInstance().runOnMainThread(new SplashShowTask(this, activity, 0));
                } else {
                    return false;
                }
            } else {
                int identifier = activity.getResources().getIdentifier(stringExtra, "id", activity.getPackageName());
                // getIdentifier returns 0 for an unknown name, so an unresolved container fails
                // the show.
                if (identifier <= 0) {
                    return false;
                }
                ViewGroup container = (ViewGroup) activity.findViewById(identifier);
                this.containerView = container;
                container.setVisibility(0);
                AdCallbackAdapter.getInstance().runOnMainThread(new SplashShowTask(this, activity, 1));
            }
            // true means the show was dispatched, not that the ad appeared. onAdShow confirms the
            // latter.
            return true;
        }
        return false;
    }

    public final void removeLoadedAdId2() {
        // Platform 26 is looked up on every call. If it isn't a ToponPlatform, nothing is removed.
        AdPlatform adPlatform = AdComponent.getInstance().getPlatform(26);
        if (adPlatform instanceof ToponPlatform) {
            ((ToponPlatform) adPlatform).removeLoadedAdId(this.adUnitId);
        }
    }
}
