/*
 * Joins rewarded video into AnyThink's client-side bidding using PlacementLoaders from
 * RewardCacheHolder, keyed by the unit_id that startBiddingRequest reads from the server extras.
 * That call either sends a failed bid or gives the loader a RewardBidCallback built from this
 * adapter and the listener. isAdReady only reports the public isReady flag, and loading and
 * showing are no-ops.
 */
package com.jalvator.ads.adapter.toponCustom;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.jalvator.ads.admanager.log.AdLog;

import ad.waterfall.PlacementLoader;
import reward.RewardCacheHolder;

import java.util.HashMap;
import java.util.Map;

import logging.AdLogger;

import bidding.CustomExtrasMap;
import bidding.RewardBidCallback;

@Keep
public class RewardAdapter extends CustomRewardVideoAdapter {

    private String placementId = "";
    /**
     * Written only as false inside this class; it becomes true only if code elsewhere sets it
     * through this public field.
     */
    public boolean isReady = false;
    private final HashMap<String, Object> customMap = new CustomExtrasMap((AdLogger) null);

    /**
     * Does nothing; this adapter only reads loaders that the cache already holds and starts no
     * load of its own.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {

    }

    @Override
    public boolean isAdReady() {
        AdLog.d("third", "[ToponCustom] [激励] isAdReady：" + isReady);
        return isReady;
    }

    /**
     * Empty body, so showing the reward video is not handled in this class.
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
        // Throws if serverExtra is null or the value is not a String; a missing key sets
        // placementId to null.
        placementId = (String) serverExtra.get("unit_id");

        AdLog.d("third", "[ToponCustom] [激励] startBiddingRequest：" + placementId);

        PlacementLoader ad = RewardCacheHolder.getInstance().loaders.get(placementId);
        // Reports a failed bid for a loader that is found but not ready, then still reaches the
        // branch that attaches the callback.
        if (ad != null && !ad.isReady()) {
            AdLog.d("third", "[ToponCustom] [激励] onC2SFailed000");
            isReady = false;
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
            }
        }
        if (ad != null) {
            ad.setCallback(new RewardBidCallback(this, biddingListener));
        } else {
            AdLog.d("third", "[ToponCustom] [激励] onC2SFailed222");
            isReady = false;
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
            }
        }
        // Returns true regardless of the outcome; the listener alone carries the success or
        // failure.
        return true;
    }

}
