/*
 * Registers Meta Audience Network as ad platform 11. initPlatform fetches the application from
 * AppContextHolder. initSdk then turns on the SDK debugger when debug is set and starts SDK
 * initialization. The result reaches the caller's listener through FacebookInitCallback.
 */
package com.jalvator.ads.adapter.facebook;

import android.app.Application;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.jalvator.ads.optActualAd.ad.BaseActualAdAdapter;
import com.jalvator.ads.optActualAd.impl.BaseAdPlatform;

import listener.AdPlatformInitListener;

import ads.meta.FacebookInitCallback;

import debug.DebugUtils;

import appcontext.AppContextHolder;

@Keep
public class FaceBookAdPlatform extends BaseAdPlatform {
    private static final String TAG = "FaceBookAdPlatform";

    private void initSdk(Application application, @NonNull AdPlatformInitListener adInitListener) {
        // The debugger is enabled only when the global or the per-platform debug flag for id 11 is
        // set.
        if (DebugUtils.isDebug() || DebugUtils.isPlatformDebug(getAdPlatformId())) {
            AdSettings.turnOnSDKDebugger(application);
        }

        // No try/catch here, so an exception thrown while starting init propagates to the caller
        // of initPlatform instead of being reported as an init failure, as BigoPlatform does.
        AudienceNetworkAds
                .buildInitSettings(application)
                .withInitListener(new FacebookInitCallback(this, adInitListener))
                .initialize();
    }


    @Override
    public void initPlatform(@NonNull AdPlatformInitListener adInitListener) {
        initSdk(AppContextHolder.getInstance().getApplication(), adInitListener);
    }

    @Override
    public int getAdPlatformId() {
        return 11;
    }

    @Override
    public Class<? extends BaseActualAdAdapter> getShowAdapterClass() {
        return FaceBookActualAdAdapter.class;
    }


}
