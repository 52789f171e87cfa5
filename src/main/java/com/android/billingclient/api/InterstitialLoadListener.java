package com.android.billingclient.api;

import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

/**
 * The load listener of one interstitial placement (InterstitialManager's preload, kind 0): it logs
 * how each load of the placement went.
 */
public final class InterstitialLoadListener implements OptAdLoadListener {
    private final String placementId;
    private final int kind;

    public InterstitialLoadListener(String placementId, int kind) {
        this.placementId = placementId;
        this.kind = kind;
    }

    @Override
    public void onAdLoadFirst(OptAdInfo optAdInfo) {
        AdLog.d("InterstitialManager", "[" + placementId + "] first ad loaded");
    }

    @Override
    public void onAdLoadEnd(OptStatus status, OptAdInfo optAdInfo, OptAdError error) {
        AdLog.d("InterstitialManager", "[" + placementId + "] load end: " + status + (error != null ? " " + error : ""));
    }

    @Override
    public void cannotConcurrencyLoadByPlacementIsLoading() {
        AdLog.d("InterstitialManager", "[" + placementId + "] already loading");
    }
}
