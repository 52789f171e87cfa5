/*
 * Sets up the AdMob platform. initPlatform hands initialization to TaskScheduler, and
 * initializeExtras registers this device as an AdMob test device only in test runs. initAppMuted
 * schedules a further task on the main thread. getAdPlatformId and getShowAdapterClass bind the
 * platform to id 4 and to AdMobActualAdAdapter.
 */
package com.jalvator.ads.adapter.admob;

import lorveno.TaskScheduler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.jalvator.ads.optActualAd.ad.BaseActualAdAdapter;
import com.jalvator.ads.optActualAd.impl.BaseAdPlatform;

import java.util.Arrays;
import java.util.List;

import ads.admob.AdmobUtils;

import appcontext.AppContextHolder;

import debug.DebugUtils;

import app.dispatch.ActionRunnable;
import app.dispatch.DispatchRunnable;

import listener.AdPlatformInitListener;

/**
 * AdMob platform entry: sets up test devices, starts SDK initialization and provides the show adapter.
 */
@Keep
public class AdMobAdPlatform extends BaseAdPlatform {


    public final void initializeExtras(Context context) {
        // Skipped entirely unless global test mode is on or this platform's id is marked as a test
        // platform.
        if (DebugUtils.isTestMode() || DebugUtils.isTestPlatform(getAdPlatformId())) {
            RequestConfiguration.Builder configurationBuilder = new RequestConfiguration.Builder();
            try {
                // Register this device as a test device, derived from its Android ID
                if (TextUtils.isEmpty(AdmobUtils.cachedKey)) {
                    // Computed only while cachedKey is empty, so later calls reuse the stored
                    // uppercase MD5 value instead of reading the setting again.
                    AdmobUtils.cachedKey = AdmobUtils.md5(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            // Built even when the lookup above threw, using whatever cachedKey holds at that
            // point.
            List<String> testDeviceIds = Arrays.asList(AdmobUtils.cachedKey);
            configurationBuilder.setTestDeviceIds(testDeviceIds);
            // Applies to the whole MobileAds SDK, not only to requests made through this platform.
            MobileAds.setRequestConfiguration(configurationBuilder.build());

        }
    }


    @Override
    public int getAdPlatformId() {
        return 4;
    }

    @Override
    public Class<? extends BaseActualAdAdapter> getShowAdapterClass() {
        return AdMobActualAdAdapter.class;
    }


    @Override
    public void initPlatform(@NonNull AdPlatformInitListener listener) {
        final Context context = AppContextHolder.getInstance().getContext();
        // The trailing int selects which shared task the runnable performs
        TaskScheduler.execute(new ActionRunnable(this, context, listener, 9));
    }


    public final void initAppMuted() {
        // Posts to the main looper with a 100 ms delay, so the task runs on the main thread after
        // the caller has returned.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 23), 100);
    }
}
