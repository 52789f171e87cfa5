/*
 * Wraps one Mintegral interstitial-video ad behind the SplashAdapter contract. reportEvent builds
 * a plain MBInterstitialVideoHandler and reportError builds a bidding
 * MBBidInterstitialVideoHandler. Each stores its handler in a fresh MintegralBidAdapter, attaches
 * an MtgInterstitialVideoListener that points back here, and hands the handler to a task run
 * through AdCallbackAdapter on the main thread. show asks whichever handler is present whether it
 * is ready and then plays it, while load detaches the listeners and drops the adapter. The adapter
 * field is the only state these calls share, so a second request replaces the previous handler.
 */
package ad.mintegral;

import android.app.Activity;
import android.content.Context;

import com.mbridge.msdk.interstitialvideo.out.MBBidInterstitialVideoHandler;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.SplashAdapter;
import ad.bid.BidResult;
import app.ads3.AdCallbackAdapter;
import appcontext.AppContextHolder;
import com.google.firebase.messaging.AdTaskRunnable;

import java.util.Map;

public final class InterstitialVideoAd extends SplashAdapter {
    /**
     * Current handler holder; show and load read platformAd as the non-bid handler and extra as
     * the bid handler. It is null before any request and after load.
     */
    public MintegralBidAdapter adapter;

    public InterstitialVideoAd(AdEventListener adEventListener) {
        super(adEventListener);
    }

    @Override
    public void load() {
        // Tears down rather than requests: it clears the reward listener on both handler slots and
        // forgets the adapter, so a later show returns false until a new request is made.
        if (this.adapter != null) {
            MBInterstitialVideoHandler mBInterstitialVideoHandler = (MBInterstitialVideoHandler) this.adapter.platformAd;
            if (mBInterstitialVideoHandler != null) {
                mBInterstitialVideoHandler.setRewardVideoListener(null);
            }
            MBBidInterstitialVideoHandler mBBidInterstitialVideoHandler = (MBBidInterstitialVideoHandler) this.adapter.extra;
            if (mBBidInterstitialVideoHandler != null) {
                mBBidInterstitialVideoHandler.setRewardVideoListener(null);
            }
            this.adapter = null;
        }
    }

    @Override
    public void reportEvent(String s, Map map) {
        Context context = AppContextHolder.getInstance().getContext();
        MBInterstitialVideoHandler mBInterstitialVideoHandler = new MBInterstitialVideoHandler(context, "", s);
        this.adapter = new MintegralBidAdapter(mBInterstitialVideoHandler);
        mBInterstitialVideoHandler.setInterstitialVideoListener(new MtgInterstitialVideoListener(this));
        // The handler is handed to an ActionRunnable that runOnMainThread executes; nothing here
        // waits for it, so success or failure arrives later through MtgInterstitialVideoListener.
        AdCallbackAdapter.getInstance().runOnMainThread(new ActionRunnable(mBInterstitialVideoHandler, 1));
    }

    @Override
    public void reportError(String s, BidResult bidResult) {
        Context context = AppContextHolder.getInstance().getContext();
        MBBidInterstitialVideoHandler mBBidInterstitialVideoHandler = new MBBidInterstitialVideoHandler(context, "", s);
        this.adapter = new MintegralBidAdapter(mBBidInterstitialVideoHandler);
        mBBidInterstitialVideoHandler.setInterstitialVideoListener(new MtgInterstitialVideoListener(this));
        // Bid counterpart of reportEvent: the BidResult travels with the handler into the
        // AdTaskRunnable, and results again come back through the listener.
        AdCallbackAdapter.getInstance().runOnMainThread(new AdTaskRunnable(8, mBBidInterstitialVideoHandler, bidResult));
    }

    @Override
    public boolean show(Activity activity) {
        if (this.adapter != null) {
            // Readiness is checked on the non-bid handler first; the bid handler is asked only
            // when platformAd is null.
            boolean bIsBidReady = false;
            MBInterstitialVideoHandler mBInterstitialVideoHandler = (MBInterstitialVideoHandler) this.adapter.platformAd;
            if (mBInterstitialVideoHandler != null) {
                bIsBidReady = mBInterstitialVideoHandler.isReady();
            } else {
                MBBidInterstitialVideoHandler mBBidInterstitialVideoHandler = (MBBidInterstitialVideoHandler) this.adapter.extra;
                if (mBBidInterstitialVideoHandler != null) {
                    bIsBidReady = mBBidInterstitialVideoHandler.isBidReady();
                }
            }
            // When ready, every present slot is shown, using showFromBid for the bid handler. A
            // true result means show was requested, not that the ad appeared; that is signalled
            // later through onAdShow.
            if (bIsBidReady) {
                MintegralBidAdapter mintegralBidAdapter = this.adapter;
                MBInterstitialVideoHandler mBInterstitialVideoHandler2 = (MBInterstitialVideoHandler) mintegralBidAdapter.platformAd;
                if (mBInterstitialVideoHandler2 != null) {
                    mBInterstitialVideoHandler2.show();
                }
                MBBidInterstitialVideoHandler mBBidInterstitialVideoHandler2 = (MBBidInterstitialVideoHandler) mintegralBidAdapter.extra;
                if (mBBidInterstitialVideoHandler2 != null) {
                    mBBidInterstitialVideoHandler2.showFromBid();
                }
                return true;
            }
            return false;
        }
        return false;
    }
}
