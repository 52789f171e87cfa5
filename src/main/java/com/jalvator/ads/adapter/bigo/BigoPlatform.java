/*
 * Registers the Bigo SDK as ad platform 19. The constructor stores the app id, and initPlatform
 * builds an SDK config from it and starts asynchronous initialization. getShowAdapterClass tells
 * the framework to create ads through BigoActualAdAdapter.
 */
package com.jalvator.ads.adapter.bigo;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.jalvator.ads.optActualAd.ad.BaseActualAdAdapter;
import com.jalvator.ads.optActualAd.impl.BaseAdPlatform;

import listener.AdInitError;
import listener.AdPlatformInitListener;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.api.AdConfig;

import ad.mediation.adapters.BigoInitListener;

import debug.DebugUtils;

import appcontext.AppContextHolder;

@Keep
public class BigoPlatform extends BaseAdPlatform {
    private final String appId;

    public BigoPlatform(String appId) {
        this.appId = appId;
    }

    @Override
    public void initPlatform(@NonNull AdPlatformInitListener adInitListener) {
        try {
            // Debug output is on when either the global debug switch or the per-platform switch
            // for id 19 is set.
            AdConfig adConfig = new AdConfig.Builder()
                    .setAppId(appId)
                    .setDebug(DebugUtils.isDebug() || DebugUtils.isPlatformDebug(getAdPlatformId()))
                    .build();
            // The asynchronous result reaches the caller's listener through BigoInitListener,
            // which is given this platform and that listener.
            BigoAdSdk.initialize(AppContextHolder.getInstance().getContext(), adConfig, new BigoInitListener(this, adInitListener));
        } catch (Exception e) {
            // Only exceptions thrown synchronously while building the config or starting init land
            // here; the message is prefixed with the id, e.g. "19 init fail:<message>".
            adInitListener.onInitFailure(getAdPlatformId(), AdInitError.create(getAdPlatformId() + " init fail:" + e.getMessage()));
        }
    }

    @Override
    public int getAdPlatformId() {
        return 19;
    }

    @Override
    public Class<? extends BaseActualAdAdapter> getShowAdapterClass() {
        return BigoActualAdAdapter.class;
    }
}
