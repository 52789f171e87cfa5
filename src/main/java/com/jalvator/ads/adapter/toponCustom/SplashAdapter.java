/*
 * Feeds splash ads into AnyThink's client-side bidding, taking the PlacementLoader registered in
 * AdLoaderCache under the server's unit_id. startBiddingRequest records that id and either fails
 * the bid at once or installs a SplashBidCallback that wraps this adapter and the listener.
 * Loading and show are empty, and isAdReady only reflects the public isReady flag.
 */
package com.jalvator.ads.adapter.toponCustom;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.jalvator.ads.admanager.log.AdLog;

import ad.waterfall.PlacementLoader;
import adloader.AdLoaderCache;

import java.util.HashMap;
import java.util.Map;

import bidding.CustomExtrasMap;
import bidding.SplashBidCallback;

@Keep
public class SplashAdapter extends CustomSplashAdapter {

    private String placementId = "";
    /**
     * This class never sets it to true; only code outside the class can make isAdReady return
     * true.
     */
    public boolean isReady = false;
    private final HashMap<String, Object> customMap = new CustomExtrasMap((Object) null);

    /**
     * Empty: no ad is requested here, and bidding uses the loader that the cache already holds.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {

    }

    @Override
    public boolean isAdReady() {
        AdLog.d("third", "[ToponCustom] [开屏] isAdReady：" + isReady);
        return isReady;
    }

    /**
     * Empty, so neither the activity nor the container passed in is used here.
     */
    @Override
    public void show(Activity activity, ViewGroup viewGroup) {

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

        // Overwritten on every request; it throws if serverExtra is null or the value is not a
        // String.
        placementId = (String) serverExtra.get("unit_id");

        AdLog.d("third", "[ToponCustom] [开屏] startBiddingRequest：" + placementId);

        PlacementLoader ad = AdLoaderCache.getInstance().loaders.get(placementId);
        // An unready loader gets a failed bid result, yet the next check still attaches the
        // callback to it because it is not null.
        if (ad != null && !ad.isReady()) {
            AdLog.d("third", "[ToponCustom] [开屏] onC2SFailed000");
            isReady = false;
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
            }
        }
        if (ad != null) {
            ad.setCallback(new SplashBidCallback(this, biddingListener));
        } else {
            AdLog.d("third", "[ToponCustom] [开屏] onC2SFailed222");
            isReady = false;
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
            }
        }
        // Always returns true; a failure shows up only through onC2SBiddingResultWithCache.
        return true;
    }

}
