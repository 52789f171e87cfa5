/*
 * Connects one ad network to the host ad framework. initPlatform builds SDK settings, records
 * opted-in consent and starts the SDK with the app id given to the constructor, then reports the
 * result to the listener under this platform's id. A synchronized set, filled and checked through
 * the add, has and remove methods, tracks which ad ids are marked as loaded. getShowAdapterClass
 * names the adapter the framework uses to show ads.
 */
package com.jalvator.ads.adapter.vungle;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.vungle.warren.InitCallback;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.session.SessionEvent;
import com.vungle.warren.session.SessionAttribute;
import lb.VungleShowAdapter;
import appcontext.AppContextHolder;
import com.jalvator.ads.optActualAd.ad.BaseActualAdAdapter;

import com.vungle.warren.Vungle;
import com.vungle.warren.model.SessionData;
import com.vungle.warren.u;
import com.vungle.warren.z_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.jalvator.ads.optActualAd.impl.BaseAdPlatform;

import listener.AdPlatformInitListener;
import listener.AdInitError;

@Keep
public class VungleAdPlatform extends BaseAdPlatform {
    private static final String TAG = "VungleAdPlatform";
    /**
     * Synchronized so marks from different threads can be added, checked and removed; duplicates
     * collapse, so one remove clears an id however often it was added.
     */
    private Set<String> loadAdList = Collections.synchronizedSet(new HashSet());
    private final String mAppId;

    @Override
    public void initPlatform(@NonNull final AdPlatformInitListener listener) {
        z_2.a_2 builder = new z_2.a_2();
        builder.b = 20971520L;
        builder.a = 22020096L;
        builder.c = false;

        SessionData sessionData = new SessionData.Builder().setEvent(SessionEvent.ANDROID_ID).addData(SessionAttribute.USED, true).build();
        u.b().d(sessionData);
        z_2 settings = builder.a();
        // Consent is recorded as opted in, version "1.0.0", before Vungle.init runs.
        Vungle.updateConsentStatus(Vungle.Consent.OPTED_IN, "1.0.0");
        Vungle.getConsentStatus();
        Vungle.getConsentMessageVersion();
        // Uses the application context from the shared holder rather than a caller-supplied one.
        Context applicationContext = AppContextHolder.getInstance().getContext();
        Vungle.init(mAppId, applicationContext, new InitCallback() {
            @Override
            public void onSuccess() {
                listener.onInitSuccess(getAdPlatformId());
            }

            @Override
            public void onError(VungleException error) {
                // A null error still reports failure, with the message "null", so the listener
                // hears back on every error.
                if (error != null) {
                    listener.onInitFailure(getAdPlatformId(), AdInitError.create(error.getMessage()));
                } else {
                    listener.onInitFailure(getAdPlatformId(), AdInitError.create("null"));
                }
            }

            // Auto-cache notices leave loadAdList untouched; only addLoadedAdId fills it.
            @Override
            public void onAutoCacheAvailable(String placementId) {

            }
        }, settings);
    }

    public VungleAdPlatform(String appId) {
        mAppId = appId;
    }

    public void addLoadedAdId(String adId) {
        loadAdList.add(adId);
    }

    public boolean hasLoadedAdId(String adId) {
        return loadAdList.contains(adId);
    }

    public void removeLoadedAdId(String adId) {
        loadAdList.remove(adId);
    }

    @Override
    public int getAdPlatformId() {
        // The same id is passed in both init callbacks above.
        return 12;
    }

    @Override
    public Class<? extends BaseActualAdAdapter> getShowAdapterClass() {
        return VungleShowAdapter.class;
    }
}
