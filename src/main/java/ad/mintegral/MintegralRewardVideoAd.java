package ad.mintegral;

import android.app.Activity;
import android.content.Context;

import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.jalvator.ads.adapter.mintegral.MintegralAdPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.AdPlatform;
import com.jalvator.ads.optActualAd.impl.AppOpenAdapter;
import ad.bid.BidResult;
import ads.core.AdComponent;
import app.ads3.AdCallbackAdapter;
import ad.mediation.adapters.BidAndConfigCallback;
import appcontext.AppContextHolder;
import java.util.Map;

/**
 * Mintegral rewarded video, loaded as MintegralInterstitialAd loads its interstitial: reportEvent loads a
 * plain unit and reportError a bid unit, and the handler is kept in adHandler for show().
 */
public final class MintegralRewardVideoAd extends AppOpenAdapter {
    public String adId = "";
    public BidAndConfigCallback adHandler;

    public MintegralRewardVideoAd(AdEventListener adEventListener) {
        super(adEventListener);
    }

    @Override
    public void load() {
        this.clearLoadedAdId();
        this.adHandler = null;
    }

    @Override
    public void reportEvent(String s, Map map) {
        if (!startLoad(s)) return;
        Context context = AppContextHolder.getInstance().getContext();
        MBRewardVideoHandler handler = new MBRewardVideoHandler(context, "", this.adId);
        this.adHandler = new BidAndConfigCallback(handler, 4);
        handler.setRewardVideoListener(new MtgRewardVideoListener(this));
        AdCallbackAdapter.getInstance().runOnMainThread(new ActionRunnable(handler, 2));
    }

    @Override
    public void reportError(String s, final BidResult bidResult) {
        if (!startLoad(s)) return;
        Context context = AppContextHolder.getInstance().getContext();
        final MBBidRewardVideoHandler handler = new MBBidRewardVideoHandler(context, "", this.adId);
        this.adHandler = new BidAndConfigCallback(handler, 4, 0);
        handler.setRewardVideoListener(new MtgRewardVideoListener(this));
        AdCallbackAdapter.getInstance().runOnMainThread(() -> handler.loadFromBid(bidResult.payload));
    }

    /** Takes the unit id and checks the platform; false, with the failure reported, stops the load. */
    private boolean startLoad(String s) {
        this.adId = s;
        AdPlatform adPlatform = AdComponent.getRegistry().getPlatform(14);
        if (!(adPlatform instanceof MintegralAdPlatform)) {
            reportShowFailure(-2006, 0, "load reward exception, platformId = 14error : adPlatform error adId : " + this.adId);
            return false;
        }
        if (((MintegralAdPlatform) adPlatform).hasLoadedAdId(this.adId)) {
            reportShowFailure(-2009, 0, "load reward exception, platformId = 14error : ad has loaded adId : " + this.adId);
            return false;
        }
        AdLog.d("third", "[Mtg] [激励] 开始加载，adId：" + this.adId);
        return true;
    }

    @Override
    public boolean show(Activity activity) {
        this.clearLoadedAdId();
        AdLog.d("third", "[Mtg] [激励] 开始调用show，adId：" + this.adId);
        if (this.adHandler != null) {
            this.adHandler.showAd();
            return true;
        }
        return false;
    }

    public void clearLoadedAdId() {
        AdPlatform adPlatform = AdComponent.getRegistry().getPlatform(14);
        if (adPlatform instanceof MintegralAdPlatform) {
            ((MintegralAdPlatform) adPlatform).removeLoadedAdId(this.adId);
        }
    }
}
