/*
 * Adapts a Bigo reward video ad to the AppOpenAdapter base. reportEvent starts an asynchronous
 * load, and the load listener stores the result in rewardVideoAd. show attaches an interaction
 * listener and posts the display step to the main thread, and load releases the held ad. That
 * field is state shared with BigoRewardLoadListener, so show only succeeds after a load callback
 * has stored a non-null ad.
 */
package ad.mediation.adapters;

import android.app.Activity;

import dialog.GlucoseUnitMapping;
import app.ads3.AdCallbackAdapter;
import ad.bid.BidResult;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.AppOpenAdapter;

import java.util.Map;

import sg.bigo.ads.api.RewardVideoAd;
import sg.bigo.ads.api.RewardVideoAdLoader;
import sg.bigo.ads.api.RewardVideoAdRequest;

public final class BigoRewardAd extends AppOpenAdapter {
    
    public RewardVideoAd rewardVideoAd;
    public final String tag = BigoRewardAd.class.getSimpleName();
    /**
     * Holds the slot id from the latest reportEvent call; both listeners read it for their log
     * lines.
     */
    public String adId = "";

    public BigoRewardAd(AdEventListener adEventListener) {
        super(adEventListener);
    }

    @Override
    public void reportError(String adId, BidResult bidResult) {
    }

    /**
     * Destroys any held ad and clears the field, so show returns false until another load callback
     * stores a new ad.
     */
    @Override
    public void load() {
        RewardVideoAd rewardVideoAd = this.rewardVideoAd;
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
            this.rewardVideoAd = null;
        }
    }

    /**
     * Requests an ad with adId as the Bigo slot id. The optional ad info under "arg_ad_data_info"
     * goes to the load listener so a bid can be attached to it. A missing key, or a value of
     * another type caught by the cast, leaves it null.
     */
    @Override
    public void reportEvent(String adId, Map params) {
        this.adId = adId;
        AdLog.d("third", "[Bigo] [激励] 开始加载，adId：" + adId);
        OptAdInfoInner adInfoDataInner = null;
        if (params != null) {
            try {
                adInfoDataInner = (OptAdInfoInner) params.get("arg_ad_data_info");
            } catch (Exception unused) {
            }
        }
        RewardVideoAdRequest request = new RewardVideoAdRequest.Builder().withSlotId(adId).build();
        new RewardVideoAdLoader.Builder().withAdLoadListener(new BigoRewardLoadListener(this, adId, adInfoDataInner)).build().loadAd(request);
    }

    @Override
    public boolean show(Activity activity) {
        AdLog.d("third", "[Bigo] [激励] 开始调用show，adId：" + adId);
        // The interaction listener is set before the main-thread step is posted, so Bigo's
        // callbacks reach this adapter.
        if (this.rewardVideoAd != null) {
            this.rewardVideoAd.setAdInteractionListener(new BigoRewardInteractionListener(this));
            AdLog.d("third", "[Bigo] [激励] 开始show，adId：" + adId);
            AdCallbackAdapter.getInstance().runOnMainThread(new GlucoseUnitMapping(this, 29));
            return true;
        }
        return false;
    }
}
