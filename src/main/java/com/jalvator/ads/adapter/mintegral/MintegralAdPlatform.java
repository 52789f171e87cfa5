/*
 * Registers Mintegral as ad platform 14 and initializes its SDK on the main thread with fixed
 * consent settings. The constructor picks the app id and key, using fixed debug strings when the
 * per-platform debug switch is on. initPlatform builds the SDK config map from them, sets consent
 * and private-info status, calls init and reports the result to the listener. The add, remove and
 * has methods keep a synchronized set of ad id strings.
 */
package com.jalvator.ads.adapter.mintegral;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.jalvator.ads.optActualAd.ad.BaseActualAdAdapter;
import com.jalvator.ads.optActualAd.impl.BaseAdPlatform;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import listener.AdInitError;
import listener.AdPlatformInitListener;

import debug.DebugUtils;

import appcontext.AppContextHolder;

import app.ads3.AdCallbackAdapter;

@Keep
public class MintegralAdPlatform extends BaseAdPlatform {
    private static final String TAG = "MintegralAdPlatform";
    private String mAdAppKey = "";
    private String mAppId = "";

    /**
     * A synchronized wrapper, so the set can be changed from several threads; adding a duplicate
     * keeps one entry, and removing an absent id does nothing.
     */
    private Set<String> loadAdList = Collections.synchronizedSet(new HashSet<>());

    public MintegralAdPlatform(String appId, String appKey) {
        // getAdPlatformId is called from the constructor; it returns the constant 14, so the check
        // works before any field is set.
        if (DebugUtils.isPlatformDebug(getAdPlatformId())) {
            this.mAppId = "YOUR_MINTEGRAL_APP_ID";
            this.mAdAppKey = "YOUR_MINTEGRAL_APP_KEY";
        } else {
            this.mAppId = appId;
            this.mAdAppKey = appKey;
        }
    }

    @Override
    public void initPlatform(@NonNull AdPlatformInitListener adInitListener) {
        boolean debug = DebugUtils.isDebug();
        // Empty branch: debug mode changes nothing during init.
        if (debug || DebugUtils.isPlatformDebug(getAdPlatformId())) {

        }

        Context context = AppContextHolder.getInstance().getContext();
        // Init runs later on the main thread, so initPlatform returns before the listener hears
        // the result; an exception inside the lambda is reported as a failure, e.g. "14 init
        // fail:<message>".
        AdCallbackAdapter.getInstance().runOnMainThread(() -> {
            try {
                MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();

                Map<String, String> map = sdk.getMBConfigurationMap(mAppId, mAdAppKey);

                //设置用户授权状态 IAB GDPR - 仅仅限制为 true
                sdk.setConsentStatus(context, 1);
                //设置用户授权状态 IAB CCPA - 仅仅限制为 AUTHORITY_ALL_INFO
                sdk.setUserPrivateInfoType(context, "authority_all_info", 1);
                sdk.init(map, context);
                // Success is reported as soon as sdk.init returns, without waiting for any SDK
                // callback.
                adInitListener.onInitSuccess(getAdPlatformId());
            } catch (Exception e) {
                adInitListener.onInitFailure(getAdPlatformId(), AdInitError.create(getAdPlatformId() + " init fail:" + e.getMessage()));
            }

        });

    }


    public void addLoadedAdId(String adId) {
        loadAdList.add(adId);
    }

    public void removeLoadedAdId(String adId) {
        loadAdList.remove(adId);
    }

    public boolean hasLoadedAdId(String adId) {
        return loadAdList.contains(adId);
    }

    @Override
    public int getAdPlatformId() {
        return 14;
    }


    @Override
    public Class<? extends BaseActualAdAdapter> getShowAdapterClass() {
        return MintegralActualAdAdapter.class;
    }

}
