/*
 * Loads and shows a Pangle rewarded ad, in the same way as the interstitial adapter. reportEvent
 * loads through a PangleRewardedBidLoadListener, and reportError loads from a bid payload through
 * a PangleRewardedLoadListener; both listeners set rewardedAd. show needs that ad and an Activity.
 * It then marks showStarted and attaches a MultiAdAdapter before calling the SDK.
 */
package ads.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import ad.bid.BidResult;
import ads.MultiAdAdapter;

import java.util.Map;

public final class PangleRewardedAd2 extends com.jalvator.ads.optActualAd.impl.AppOpenAdapter
{
    /**
     * Null until one of the load listeners sets it; load clears it again.
     */
    public PAGRewardedAd rewardedAd;
    public String adId;
    public boolean showStarted;

    public PangleRewardedAd2(final com.jalvator.ads.optActualAd.impl.AdEventListener adEventListener) {
        super(adEventListener);
        this.adId = "";
        this.showStarted = false;
    }

    @Override
    public final void load() {
        if (this.rewardedAd != null) {
            this.rewardedAd = null;
        }
    }

    @Override
    public final void reportEvent(final String adId, final Map map) {
        // Kept so that show can log which placement it is displaying.
        this.adId = adId;
        OptAdInfoInner adDataFromMap;
        try {
            // A null map, a missing key or a value of another type all leave the ad data null, and
            // the load still starts.
            adDataFromMap = (OptAdInfoInner)map.get("arg_ad_data_info");
        }
        catch (Exception ex) {
            adDataFromMap = null;
        }
        AdLog.d("third", "[Pangle] [激励] 开始加载，adId：" + adId);
        PAGRewardedAd.loadAd(adId, new PAGRewardedRequest(), new PangleRewardedBidLoadListener(this, adId, adDataFromMap));
    }

    @Override
    public final void reportError(final String adId, final BidResult bidResult) {
        AdLog.d("third", "[Pangle] [激励] 开始加载，adId：" + adId);
        final PAGRewardedRequest pagRewardedRequest = new PAGRewardedRequest();
        // The bid payload becomes the request's ad string. A null bidResult throws before any load
        // begins.
        pagRewardedRequest.setAdString(bidResult.payload);
        PAGRewardedAd.loadAd(adId, pagRewardedRequest, new PangleRewardedLoadListener(this, adId));
    }

    @Override
    public final boolean show(final Activity activity) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [激励] 开始调用show，adId："),
                this.adId, "third");
        // Returns false without setting showStarted when no ad is held or no Activity is given.
        if (this.rewardedAd == null || activity == null) {
            return false;
        }
        this.showStarted = true;
        // The listener is attached before show is called, so it is in place when the ad appears.
        this.rewardedAd.setAdInteractionListener(new MultiAdAdapter(this, 16));
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [激励] 开始show，adId："),
                this.adId, "third");
        this.rewardedAd.show(activity);
        return true;
    }
}
