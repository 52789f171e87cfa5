/*
 * Connects a custom banner source to AnyThink's client-side bidding by looking up a
 * PlacementLoader in the shared BannerCacheHolder under the server's unit id. startBiddingRequest
 * has to run first: it stores that id, then either reports a failed bid or attaches a
 * BannerBidCallback holding this adapter, the context and the listener.
 */
package com.jalvator.ads.adapter.toponCustom;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.jalvator.ads.admanager.log.AdLog;

import ad.waterfall.PlacementLoader;
import banner.BannerCacheHolder;

import java.util.HashMap;
import java.util.Map;

import bidding.BannerBidCallback;
import bidding.CustomExtrasMap;

@Keep
public class BannerAdapter extends CustomBannerAdapter {

    private String placementId = "";
    /**
     * Public and set only to false in this class, so isAdReady stays false unless other code
     * changes it.
     */
    public boolean isReady = false;
    /**
     * Also public and only ever cleared here; getBannerView returns whatever view it holds at the
     * time.
     */
    public View bannerView = null;
    private final HashMap<String, Object> customMap = new CustomExtrasMap();

    /**
     * Empty, so no loading runs through this hook; the ad comes from a loader that the cache
     * already holds.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {

    }

    @Override
    public boolean isAdReady() {
        AdLog.d("third", "[ToponCustom] [Banner] isAdReady：" + isReady);
        return isReady;
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return "";
    }

    @Override
    public String getNetworkName() {
        return "custom";
    }

    @Override
    public void destory() {

    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return customMap;
    }

    @Override
    public boolean startBiddingRequest(Context context,
                                       Map<String, Object> serverExtra,
                                       Map<String, Object> localExtra,
                                       ATBiddingListener biddingListener) {
        // Throws if serverExtra is null or the value is not a String; if the key is missing,
        // placementId becomes null.
        placementId = (String) serverExtra.get("unit_id");

        AdLog.d("third", "[ToponCustom] [Banner] startBiddingRequest：" + placementId);

        PlacementLoader ad = BannerCacheHolder.getInstance().loaders.get(placementId);
        // A loader that is found but not ready gets an immediate failed bid, and then the callback
        // below is still attached to it.
        if (ad != null && !ad.isReady()) {
            AdLog.d("third", "[ToponCustom] [Banner] onC2SFailed000");
            isReady = false;
            bannerView = null;
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
            }
        }
        if (ad != null) {
            ad.setCallback(new BannerBidCallback(this, context, biddingListener));
        } else {
            AdLog.d("third", "[ToponCustom] [Banner] onC2SFailed222");
            isReady = false;
            bannerView = null;
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
            }
        }
        // Returns true on every path, failures included; the bid result reaches the SDK only
        // through the listener.
        return true;
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

}
