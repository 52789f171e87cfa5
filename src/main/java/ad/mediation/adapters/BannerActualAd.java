/*
 * Adapts Bigo banner ads to the mediation's BannerAdapter. reportEvent builds a banner request for
 * the given slot id and starts a BannerAdLoader, whose BannerLoadListener writes the loaded
 * BannerAd back into the bannerAd field. show attaches a BannerInteractionListener and hands the
 * view work to the main thread, but returns false while no ad or ad view exists. load destroys and
 * clears any held banner, so after it show returns false until another reportEvent completes.
 */
package ad.mediation.adapters;

import android.view.ViewGroup;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.BannerAdapter;

import java.util.Map;

import ad.bid.BidResult;
import app.ads3.AdCallbackAdapter;

import sg.bigo.ads.api.AdSize;
import sg.bigo.ads.api.BannerAd;
import sg.bigo.ads.api.BannerAdLoader;
import sg.bigo.ads.api.BannerAdRequest;

public final class BannerActualAd extends BannerAdapter {

    public final String tag = BannerActualAd.class.getSimpleName();

    /**
     * Slot id from the most recent reportEvent call, used in log lines here and in the listeners;
     * it stays empty until the first call.
     */
    public String adId = "";
    public AdSize adSize;
    public BannerAd bannerAd;

    public BannerActualAd(AdEventListener adEventListener) {
        super(adEventListener);
    }

    @Override
    public final void load() {
        // The previous banner is destroyed and the field is cleared until the next
        // successful load replaces it.
        BannerAd bannerAd2 = bannerAd;
        if (bannerAd2 != null) {
            bannerAd2.destroy();
            bannerAd = null;
        }
    }

    @Override
    public final boolean show(ViewGroup viewGroup) {
        AdLog.d("third", "[Bigo] [Banner] 开始调用show，adId：" + adId);
        // The listener is attached before the adView check, so even a call that ends up returning
        // false replaces the earlier listener.
        if (bannerAd != null) {
            bannerAd.setAdInteractionListener(new BannerInteractionListener(this));
        }
        BannerAd bannerAd2 = bannerAd;
        if (bannerAd2 == null || bannerAd2.adView() == null) {
            return false;
        }
        // The return value reflects only the null checks above, because the queued AdTaskRunnable
        // (with 4, this adapter and the container) runs later on the main thread.
        AdCallbackAdapter.getInstance().runOnMainThread(new com.google.firebase.messaging.AdTaskRunnable(4, this, viewGroup));
        return true;
    }

    @Override
    public final void reportEvent(int i, String s, Map map) {
        adId = s;
        AdLog.d("third", "[Bigo] [Banner] 开始加载，adId：" + s);
        OptAdInfoInner optAdInfoInner = null;
        try {
            Map<String, Object> map2 = map;
            if (map2 != null) {
                // A missing key leaves optAdInfoInner null, and so does a value of another type,
                // because the cast failure is swallowed; a null later makes BannerLoadListener
                // skip attaching bid info.
                optAdInfoInner = (OptAdInfoInner) map2.get("arg_ad_data_info");
            }
        } catch (Exception e) {
        }
        // An i of 1002 selects AdSize.MEDIUM_RECTANGLE; any other value, for example 1001, selects
        // AdSize.BANNER.
        if (i == 1002) {
            adSize = AdSize.MEDIUM_RECTANGLE;
        } else {
            adSize = AdSize.BANNER;
        }
        BannerAdRequest build = new BannerAdRequest.Builder().withSlotId(s).withAdSizes(adSize).build();
        // Each request gets a new listener that captures this slot id and ad info, but every
        // listener writes to the same bannerAd field of this adapter.
        new BannerAdLoader.Builder().withAdLoadListener(new BannerLoadListener(this, s, optAdInfoInner)).build().loadAd(build);
    }

    @Override
    public final void reportLoaded(String s, int i, BidResult bidResult, Map map) {

    }
}
