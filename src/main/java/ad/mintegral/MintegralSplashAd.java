/*
 * Loads and shows a Mintegral splash ad, using the MintegralAdPlatform registered as platform 14
 * as a registry of ad ids that currently hold a loaded ad. reportEvent (plain) and reportError
 * (bid) pick the id, reject it when platform 14 is not a MintegralAdPlatform or the id is already
 * registered, record the bid token, and post an AdLoadRunnable to the main thread. The load
 * listener registers the id on success. show unregisters it, finds or creates a container in the
 * activity, optionally sets a text logo and shows through splashHandler, which must be set before
 * show runs. load() unregisters the id and destroys the handler.
 */
package ad.mintegral;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.core.AdComponent;
import app.ads3.AdCallbackAdapter;
import debug.DebugUtils;
import appcontext.AppContextHolder;
import ad.bid.BidResult;

import com.mbridge.msdk.out.MBSplashHandler;
import com.jalvator.ads.adapter.mintegral.MintegralAdPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.AdPlatform;
import com.jalvator.ads.optActualAd.impl.InterstitialAdapter;

import java.util.Map;

public final class MintegralSplashAd extends InterstitialAdapter {

    public static final int FLAG_NONE = 0;

    /**
     * Destroyed and nulled by load(); show dereferences it without a null check.
     */
    public MBSplashHandler splashHandler;
    /**
     * Empty for plain loads and the bid payload otherwise; show picks the token or no-token
     * isReady/show pair by whether it is empty.
     */
    public String bidToken;

    /**
     * Assigned by show; the show listener hides it on dismiss and when a zoom-out finishes.
     */
    public ViewGroup container;

    public String adId = "";

    public MintegralSplashAd(AdEventListener adEventListener) {
        super(adEventListener);
    }

    @Override
    public final void load() {
        // Unregistering first means a later load of the same id is not rejected as already loaded.
        clearLoadedAd();
        if (splashHandler != null) {
            splashHandler.onDestroy();
            splashHandler = null;
        }
    }

    @Override
    public final void reportEvent(int timeoutSeconds, String id, Map map) {
        // Test mode swaps in a fixed id, as reportError does with a different one.
        if (DebugUtils.isTestMode(priority)) {
            adId = "1542060";
        } else {
            adId = id;
        }
        AdLog.d("third", "[Mtg] [开屏] 开始加载，adId：" + adId);
        // A missing or foreign platform 14 ends the load with -2006 before anything is requested.
        AdPlatform platform = AdComponent.getInstance().getPlatform(14);
        if (!(platform instanceof MintegralAdPlatform)) {
            final String message = "load appopen exception, platformId = 14error : adPlatform error adId : " + adId;
            reportShowFailure(-2006, 0, message);
            return;
        }
        // Duplicate guard: after a successful load of id X, a second load of X gets -2009 until
        // show, load() or a failure removes X.
        if (((MintegralAdPlatform) platform).hasLoadedAdId(adId)) {
            AdLog.d("c", " ad has loaded" + " adId : " + adId);
            final String message = "load appopen exception, platformId = 14error : ad has loaded adId : " + adId;
            reportShowFailure(-2009, 0, message);
            return;
        }

        AppContextHolder.getInstance().getContext();
        // The empty token is what later makes show use the no-token calls.
        bidToken = "";
        // Loading continues on the main thread, with this ad, the id, 8 and an empty payload
        // passed to the runnable.
        AdCallbackAdapter.getInstance().runOnMainThread(new com.google.android.exoplayer2.source.AdLoadRunnable(this, adId, 8, ""));
    }

    @Override
    public final void reportError(int timeoutSeconds, String id, BidResult bidResult) {
        if (DebugUtils.isTestMode(priority)) {
            adId = "1566319";
        } else {
            adId = id;
        }
        AdLog.d("third", "[Mtg] [开屏] 开始加载，adId：" + adId);
        AdPlatform platform = AdComponent.getInstance().getPlatform(14);
        if (!(platform instanceof MintegralAdPlatform)) {
            final String message = "load appopen exception, platformId = 14error : adPlatform error adId : " + adId;
            reportShowFailure(-2006, 0, message);
            return;
        }
        if (((MintegralAdPlatform) platform).hasLoadedAdId(adId)) {
            AdLog.d("c", " ad has loaded" + " adId : " + adId);
            final String message = "load appopen exception, platformId = 14error : ad has loaded adId : " + adId;
            reportShowFailure(-2009, 0, message);
            return;
        }
        AppContextHolder.getInstance().getContext();
        // bidResult must be non-null; its payload is kept so show can check readiness and show by
        // token.
        bidToken = bidResult.payload;
        AdCallbackAdapter.getInstance().runOnMainThread(new com.google.android.exoplayer2.source.AdLoadRunnable(this, adId, 8, bidToken));
    }

    @Override
    public final boolean show(Activity activity) {
        // The id is unregistered before any check, so even a show that returns false frees it for
        // a new load.
        this.clearLoadedAd();
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Mtg] [开屏] 开始调用show，adId："),
                adId, "third");
        if (activity == null) {
            return false;
        }
        AdLog.d("third", "[Mtg] [开屏] 开始show，adId：" + adId);
        Intent intent = activity.getIntent();
        // A missing intent is replaced by an empty one so the extras lookups below fall back to
        // defaults.
        if (intent == null) {
            intent = new Intent();
        }
        // The extra names a view id resource to host the ad; when it is absent the ad gets its own
        // overlay.
        String containerViewId = intent.getStringExtra("mintegral_intent_key_splash_ad_container");
        if (TextUtils.isEmpty(containerViewId)) {
            View contentView = activity.findViewById(android.R.id.content);
            if (contentView == null) {
                return false;
            }
            ViewGroup contentViewGroup = (ViewGroup) contentView;
            // The content view must have a child, whose first child becomes the parent of the new
            // container.
            if (contentViewGroup.getChildCount() <= 0) {
                return false;
            }
            ViewGroup currentActivityRootView = (ViewGroup) contentViewGroup.getChildAt(0);
            if (currentActivityRootView == null) {
                return false;
            }

            // A full-size FrameLayout is added as the root's last child, so it sits above the
            // existing views.
            container = new FrameLayout(currentActivityRootView.getContext());
            ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            currentActivityRootView.addView(container, param);
        } else {
            // getIdentifier returns 0 for an unknown name, which ends the show with false.
            int containerId = activity.getResources().getIdentifier(containerViewId, "id", activity.getPackageName());
            if (containerId <= 0) {
                return false;
            }
            container = activity.findViewById(containerId);
            if (container == null) {
                return false;
            }
        }

        container.setVisibility(View.VISIBLE);
        String logoTxt = intent.getStringExtra("mintegral_intent_key_splash_logo_txt");
        // Logo text is optional; when present a green TextView is sized by two extras that default
        // to 100 each.
        if (!TextUtils.isEmpty(logoTxt)) {
            TextView tf = new TextView(activity);
            tf.setText(logoTxt);
            tf.setTextColor(Color.GREEN);
            tf.setVisibility(View.VISIBLE);
            int w = intent.getIntExtra("mintegral_intent_key_splash_logo_width", 100);
            int h = intent.getIntExtra("mintegral_intent_key_splash_logo_height", 100);
            splashHandler.setLogoView(tf, w, h);
        }

        // The result only reflects container setup: if the handler is not ready, show is skipped
        // and true is still returned.
        if (!TextUtils.isEmpty(bidToken)) {
            if (splashHandler.isReady(bidToken)) {
                splashHandler.show(container, bidToken);
            }
        } else {
            if (splashHandler.isReady()) {
                splashHandler.show(container);
            }
        }
        return true;
    }

    /**
     * Does nothing when platform 14 is not a MintegralAdPlatform; otherwise removes the current
     * adId from its loaded set.
     */
    public final void clearLoadedAd() {
        AdPlatform platform = AdComponent.getInstance().getPlatform(14);
        if (platform instanceof MintegralAdPlatform) {
            ((MintegralAdPlatform) platform).removeLoadedAdId(adId);
        }
    }
}
