/*
 * Drives a Mintegral new-interstitial ad through the RewardedAdapter contract, with a non-bid path
 * in reportEvent and a bid path in reportError. Both paths pick the unit id, using a fixed id
 * under debug priority, and refuse a unit id that platform 14 already marks as loaded. They then
 * build the handler, wrap it in a BidAndConfigCallback, attach an MtgInterstitialListener, set
 * muting from SdkInitializer and hand the handler to a main-thread task. The listener adds the
 * loaded mark, and clearLoadedAdId removes it on show, failure and teardown. load and isReady also
 * finish a still-open Mintegral activity.
 */
package ad.mintegral;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.AdActivityCheck;
import com.google.firebase.messaging.AdTaskRunnable;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.jalvator.ads.adapter.mintegral.MintegralAdPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.AdPlatform;
import com.jalvator.ads.optActualAd.impl.RewardedAdapter;
import ad.bid.BidResult;
import ads.core.AdComponent;
import ads.core.SdkInitializer;
import lorveno.AdStateHolder;
import app.ads3.AdCallbackAdapter;
import ad.mediation.adapters.BidAndConfigCallback;
import debug.DebugUtils;
import appcontext.AppContextHolder;
import java.util.Map;

public final class MintegralInterstitialAd extends RewardedAdapter {
    public static final int defaultCode = 0;
    /**
     * Unit id of the current request, overwritten by each reportEvent or reportError; it is the
     * key for the platform's loaded marks, which the listener reads at callback time.
     */
    public String adId = "";
    /**
     * Wrapper around the current handler that show calls showAd on; null means show returns false.
     */
    public BidAndConfigCallback adHandler;

    public MintegralInterstitialAd(AdEventListener adEventListener) {
        super(adEventListener);
    }

    @Override
    public void load() {
        // The loaded mark is removed first, so a fresh request for the same id is not refused with
        // -2009.
        this.clearLoadedAdId();
        if (this.adHandler != null) {
            this.adHandler = null;
        }
        // Close a Mintegral activity that is still open
        Activity activity = AdStateHolder.instance.getCurrentActivity();
        // An activity that is already finishing is skipped, so reportClick is not sent for a
        // screen that is already going away.
        if (activity != null && AdActivityCheck.isFrom(activity, "com.mbridge.msdk") && !activity.isFinishing()) {
            activity.finish();
            reportClick();
        }
    }

    @Override
    public boolean isReady() {
        // isReady does not consult the handler. It returns true only when it has just finished an
        // open Mintegral activity and reported it, and false in every other case, including when
        // an ad is loaded but not on screen.
        Activity activity = AdStateHolder.instance.getCurrentActivity();
        if (activity != null && AdActivityCheck.isFrom(activity, "com.mbridge.msdk") && !activity.isFinishing()) {
            activity.finish();
            reportClick();
            return true;
        }
        return false;
    }

    @Override
    public void reportEvent(String s, Map map) {
        // Under debug priority the caller's id s is ignored in favour of a fixed id.
        if (DebugUtils.isDebugPriority(this.priority)) {
            this.adId = "462374";
        } else {
            this.adId = s;
        }
        AdPlatform adPlatform = AdComponent.getRegistry().getPlatform(14);
        if (adPlatform instanceof MintegralAdPlatform) {
            // Duplicate guard: an id already marked loaded fails at once with -2009, no handler is
            // built, and adHandler keeps whatever it held.
            if(((MintegralAdPlatform) adPlatform).hasLoadedAdId(this.adId)){
                AdLog.d("i", " ad has loaded adId : " + this.adId);
                reportShowFailure(-2009, 0, "load interstitial exception, platformId = 14" + "error : ad has loaded adId : " + this.adId);
                return;
            }
            AdLog.d("third", "[Mtg] [" + "插页"  + "] 开始加载，adId：" + this.adId);
            Context context = AppContextHolder.getInstance().getContext();
            MBNewInterstitialHandler mBNewInterstitialHandler = new MBNewInterstitialHandler(context, "", this.adId);
            this.adHandler = new BidAndConfigCallback(mBNewInterstitialHandler, 3);
            // mediaSource is passed to playVideoMute: 1 when the SDK is set to mute, 2 otherwise.
            int mediaSource = 0;
            mBNewInterstitialHandler.setInterstitialVideoListener(new MtgInterstitialListener(this));
            if (SdkInitializer.getInstance().isMute()) {
                mediaSource = 1;
            } else {
                mediaSource = 2;
            }
            mBNewInterstitialHandler.playVideoMute(mediaSource);
            AdCallbackAdapter.getInstance().runOnMainThread(new ActionRunnable(mBNewInterstitialHandler, 0));
        } else {
            // If platform 14 is missing or of another type, the request fails with -2006 without
            // building a handler.
            reportShowFailure(-2006, 0, "load interstitial exception, platformId = 14" + "error : adPlatform error adId : " + this.adId);
        }
    }

    @Override
    public void reportError(String s, BidResult bidResult) {
        if (DebugUtils.isDebugPriority(this.priority)) {
            this.adId = "1542103";
        } else {
            this.adId = s;
        }
        AdPlatform adPlatform = AdComponent.getRegistry().getPlatform(14);
        if (adPlatform instanceof MintegralAdPlatform) {
            if(((MintegralAdPlatform) adPlatform).hasLoadedAdId(this.adId)){
                AdLog.d("i", " ad has loaded adId : " + this.adId);
                this.reportShowFailure(-2009, 0, "load interstitial exception, platformId = 14" + "error : ad has loaded adId : " + this.adId);
                return;
            }
            AdLog.d("third", "[Mtg] [" + "插页"  + "] 开始加载，adId：" + this.adId);
            Context context = AppContextHolder.getInstance().getContext();
            MBBidNewInterstitialHandler mBBidNewInterstitialHandler = new MBBidNewInterstitialHandler(context, "", this.adId);
            // The bid wrapper uses the three-argument BidAndConfigCallback constructor; apart from
            // that and the handler type, this path matches reportEvent.
            this.adHandler = new BidAndConfigCallback(mBBidNewInterstitialHandler, 3, 0);
            mBBidNewInterstitialHandler.setInterstitialVideoListener(new MtgInterstitialListener(this));
            int mediaSource = 0;
            if (SdkInitializer.getInstance().isMute()) {
                mediaSource = 1;
            } else {
                mediaSource = 2;
            }
            mBBidNewInterstitialHandler.playVideoMute(mediaSource);
            // The BidResult is carried into the AdTaskRunnable together with the handler.
            AdCallbackAdapter.getInstance().runOnMainThread(new AdTaskRunnable(5, mBBidNewInterstitialHandler, bidResult));
        } else {
            this.reportShowFailure(-2006, 0, "load interstitial exception, platformId = 14" + "error : adPlatform error adId : " + this.adId);
        }
    }

    @Override
    public boolean show(Activity activity) {
        // The loaded mark is cleared before calling into the SDK, so the same id can be requested
        // again while this one is on screen; onAdShow clears it again.
        this.clearLoadedAdId();
        AdLog.d("third", "[Mtg] [" + "插页"  + "] 开始调用show，adId：" + this.adId);
        BidAndConfigCallback bidAndConfigCallback = this.adHandler;
        if (bidAndConfigCallback != null) {
            AdLog.d("third", "[Mtg] [" + "插页"  + "] 开始show，adId：" + this.adId);
            // A true result only says that a handler existed and showAd was called; display
            // success or failure comes through onAdShow or onShowFail.
            bidAndConfigCallback.showAd();
            return true;
        }
        return false;
    }

    /**
     * Removes this.adId from platform 14's loaded set, and does nothing if that platform is
     * missing or of another type.
     */
    public void clearLoadedAdId() {
        AdPlatform adPlatform = AdComponent.getRegistry().getPlatform(14);
        if (adPlatform instanceof MintegralAdPlatform) {
            ((MintegralAdPlatform) adPlatform).removeLoadedAdId(this.adId);
        }
    }
}
