/*
 * A video ad unit that keeps no platform ad of its own. Its constructor sets refreshPeriod to 10,
 * and destroy only drops showListener. isExpired calls the base check but ignores its answer and
 * always returns true. loadAd runs the same SDK-initialization and adapter checks as the other
 * units, reporting -2004 or -2007 when they fail.
 */
package com.jalvator.ads.optActualAd.ad;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import ads.core.SdkInitializer;

import app.ads.AdapterFactory;
import app.ads3.AdCallbackAdapter;
import app.ads.bridge.AdEventRelay;

import com.jalvator.ads.admanager.log.ThrowableLogHelper;

import java.util.Map;

public class ActualAdVideo extends ActualAd {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ActualAdVideo(int placementId, String adPositionId, AdCallbackAdapter listener) {
        super(10, placementId, listener, adPositionId);
        refreshPeriod = 10L;
    }

    @Keep
    @Override
    public void destroy() {
        // No platform ad is stored, so clearing the listener is all destroy does.
        showListener = null;
    }

    /**
     * 处理过期的广告物料
     */
    @Override
    public final boolean isExpired() {
        // The base result is discarded; every call destroys and returns true.
        super.isExpired();
        destroy();
        return true;
    }

    @Override
    public final boolean forceClose() {
        return false;
    }

    @Override
    public final void loadAd(Map<String, Object> params) {
        SdkInitializer sdkInitializer = SdkInitializer.getInstance();
        int platform = this.platform;
        boolean isPlatformReady = sdkInitializer.isPlatformInitSucceed(platform);
        if (isPlatformReady) {
            // The listener is created and handed to createVideo, and the PlaceholderAdapter that
            // call returns is not kept.
            AdEventRelay listener = new AdEventRelay(this, 19);
            BaseActualAdAdapter adapter = AdapterFactory.getAdapter(platform);
            // 平台存在
            if (adapter != null) {
                try {
                    adapter.createVideo(listener);
                    // No video ad is ever produced here, so loading always ends in the failure callback.
                    throw new NullPointerException();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    onLoadFailed(-2006, 0, "load interstitial exception, " + "platformId = " + platform + "error : " + ThrowableLogHelper.exception(throwable));
                }
            } else {
                onLoadFailed(-2007, 0, "load interstitial, platform no find platformId = " + platform);
            }
        } else {
            onLoadFailed(-2004, 0, "load interstitial, platform no init platformId = " + platform);
        }
    }
}
