/*
 * Bids native ads into AnyThink through PlacementLoaders looked up in PlacementCache by the
 * server's unit_id. startBiddingRequest must come before getNetworkPlacementId gives a useful
 * value; it reports failure at once or attaches a NativeBidCallback that holds this adapter and
 * the listener.
 */
package com.jalvator.ads.adapter.toponCustom;

import android.content.Context;

import androidx.annotation.Keep;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.jalvator.ads.admanager.log.AdLog;

import ad.waterfall.PlacementLoader;
import app.ads.placement.PlacementCache;

import java.util.HashMap;
import java.util.Map;

import bidding.CustomExtrasMap;
import bidding.NativeBidCallback;

@Keep
public class NativeAdapter extends CustomNativeAdapter {

    private String placementId = "";
    /**
     * This class only ever sets it to false and does not override isAdReady, so nothing here reads
     * it.
     */
    public boolean isReady = false;
    /**
     * Public, unlike in the sibling adapters, so other code holding this adapter can reach the map
     * directly.
     */
    public final HashMap<String, Object> customMap = new CustomExtrasMap((Object) null);

    /**
     * Left empty; the ad is expected to come from a cached loader, not from loading on demand.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {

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
        // Replaces the previous id on each request; it throws if serverExtra is null or the value
        // is not a String.
        placementId = (String) serverExtra.get("unit_id");

        AdLog.d("third", "[ToponCustom] [原生] startBiddingRequest：" + placementId);

        PlacementLoader ad = PlacementCache.getInstance().loaders.get(placementId);
        // A failed bid goes out at once for an unready loader, and execution still continues to
        // attach the callback.
        if (ad != null && !ad.isReady()) {
            AdLog.d("third", "[ToponCustom] [原生] onC2SFailed000");
            isReady = false;
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
            }
        }
        if (ad != null) {
            ad.setCallback(new NativeBidCallback(this, biddingListener));
        } else {
            AdLog.d("third", "[ToponCustom] [原生] onC2SFailed222");
            isReady = false;
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
            }
        }
        // True on every path; the real outcome is delivered through the listener.
        return true;
    }

}
