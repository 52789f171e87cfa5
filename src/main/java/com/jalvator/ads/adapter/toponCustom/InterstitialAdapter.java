/*
 * Serves interstitials to AnyThink's client-side bidding from PlacementLoaders kept in
 * InterstitialCacheHolder, keyed by the unit_id from the server extras. startBiddingRequest saves
 * that id and either sends a failed bid result or hands the loader an InterstitialBidCallback that
 * wraps this adapter and the listener. Loading and showing are left empty, and isAdReady only
 * reports the isReady flag.
 */
package com.jalvator.ads.adapter.toponCustom;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.jalvator.ads.admanager.log.AdLog;

import ad.waterfall.PlacementLoader;
import interstitial.InterstitialCacheHolder;

import java.util.HashMap;
import java.util.Map;

import bidding.CustomExtrasMap;
import bidding.InterstitialBidCallback;

@Keep
public class InterstitialAdapter extends CustomInterstitialAdapter {

    private String placementId = "";
    /**
     * Public; this class only ever writes false to it, so any true value has to come from other
     * code.
     */
    public boolean isReady = false;
    private final HashMap<String, Object> customMap = new CustomExtrasMap(0);

    /**
     * No work is done here: the adapter relies on the loader that the cache already holds rather
     * than loading on request.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {

    }

    @Override
    public boolean isAdReady() {
        AdLog.d("third", "[ToponCustom] [插页] isAdReady：" + isReady);
        return isReady;
    }

    /**
     * Empty, so a show call from the SDK does nothing inside this adapter.
     */
    @Override
    public void show(Activity activity) {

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
        // A missing unit_id leaves placementId null, and a value that is not a String throws
        // ClassCastException.
        placementId = (String) serverExtra.get("unit_id");

        AdLog.d("third", "[ToponCustom] [插页] startBiddingRequest：" + placementId);

        PlacementLoader ad = InterstitialCacheHolder.getInstance().loaders.get(placementId);
        // A loader that is found but not ready produces a failed bid, but it still falls through
        // to the next check and gets the callback.
        if (ad != null && !ad.isReady()) {
            AdLog.d("third", "[ToponCustom] [插页] onC2SFailed000");
            isReady = false;
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
            }
        }
        if (ad != null) {
            ad.setCallback(new InterstitialBidCallback(this, biddingListener));
        } else {
            AdLog.d("third", "[ToponCustom] [插页] onC2SFailed222");
            isReady = false;
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
            }
        }
        // Returns true even after a failure; success or failure is signalled only through
        // biddingListener.
        return true;
    }

}
