/*
 * Loads and shows a banner through the SDK. reportEvent does a plain load whose
 * BannerBiddingListener may record a bid, and reportLoaded loads from a bid payload with a
 * BannerLoadListener. Both pick the banner size from the same size code. Whichever listener
 * succeeds stores the banner in bannerAd. show then places that banner's view into a container,
 * and load posts work for this banner to the main thread.
 */
package ads.pangle;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.BannerAdapter;

import ad.bid.BidResult;
import app.ads3.AdCallbackAdapter;
import app.dispatch.DispatchRunnable;

import java.util.Map;

public final class PangleBannerAd extends BannerAdapter {
    public String adId = "";
    public PAGBannerAd bannerAd;
    /**
     * Set to true once show attaches a banner; nothing shown here resets it.
     */
    public boolean showed = false;

    public PangleBannerAd(AdEventListener callback) {
        super(callback);
    }

    @Override
    public final void reportEvent(int i, String adId, Map map) {
        OptAdInfoInner optAdInfoInner;
        this.adId = adId;
        if (map != null) {
            try {
                optAdInfoInner = (OptAdInfoInner) map.get("arg_ad_data_info");
            } catch (Exception unused) {
                optAdInfoInner = null;
            }
        } else {
            optAdInfoInner = null;
        }
        // Size code 1001 selects 320x50, and every other value selects 300x250.
        PAGBannerRequest pAGBannerRequest = new PAGBannerRequest(i == 1001 ? PAGBannerSize.BANNER_W_320_H_50 : PAGBannerSize.BANNER_W_300_H_250);
        AdLog.d("third", "[Pangle] [Banner] 开始加载，adId：" + this.adId);
        PAGBannerAd.loadAd(this.adId, pAGBannerRequest, new BannerBiddingListener(this, this.adId, optAdInfoInner));
    }

    @Override
    public final void reportLoaded(String str, int i, BidResult bidResult, Map map) {
        // Same size rule as reportEvent: 1001 gives 320x50 and anything else gives 300x250. Unlike
        // reportEvent, this does not update this.adId.
        boolean z = true;
        if (i == 1001) {
        } else {
            z = false;
        }
        PAGBannerRequest pAGBannerRequest = new PAGBannerRequest(z ? PAGBannerSize.BANNER_W_320_H_50 : PAGBannerSize.BANNER_W_300_H_250);
        AdLog.d("third", "[Pangle] [Banner] 开始加载，adId：" + str);
        // bidResult must be non-null; its payload is the ad string the SDK loads.
        pAGBannerRequest.setAdString(bidResult.payload);
        PAGBannerAd.loadAd(str, pAGBannerRequest, new BannerLoadListener(this, str));
    }

    @Override
    public final boolean show(ViewGroup viewGroup) {
        boolean z;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [Banner] 开始调用show，adId："),
                this.adId, "third");
        if (this.bannerAd != null) {
            this.showed = true;
            this.bannerAd.setAdInteractionListener(new AdCallbackAdapter(this, 12));
            AdLog.d("third", "[Pangle] [Banner] 开始show，adId：" + this.adId);
            // Removes all existing children first so only this banner's view remains. viewGroup
            // must be non-null whenever a banner is loaded.
            viewGroup.removeAllViews();
            viewGroup.addView(this.bannerAd.getBannerView());
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void load() {
        // Posts a DispatchRunnable bound to this banner onto the main thread instead of running on
        // the caller's thread.
        AdCallbackAdapter.getInstance().runOnMainThread(new DispatchRunnable(this, 24));
    }
}
