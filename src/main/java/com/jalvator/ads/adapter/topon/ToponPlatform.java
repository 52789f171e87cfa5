/*
 * Starts the TopOn SDK for the ad framework and tracks loaded ad ids. initPlatform turns on
 * TopOn's debug aids when debugging is on globally or for platform 26. It then points the SDK at a
 * local strategy asset directory if the SDK config names one, and logs the files found there.
 * Finally it calls ATSDK.init and reports success straight away. Other code records, checks and
 * clears ad ids through a shared synchronized set.
 */
package com.jalvator.ads.adapter.topon;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import ads.core.SdkInitializer;

import com.anythink.core.api.ATDebuggerConfig;
import com.anythink.core.api.ATSDK;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.BaseActualAdAdapter;
import com.jalvator.ads.optActualAd.impl.BaseAdPlatform;

import app.ads.bridge.AdEventRelay;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import listener.AdInitError;
import listener.AdPlatformInitListener;

import debug.DebugUtils;

import appcontext.AppContextHolder;

@Keep
public class ToponPlatform extends BaseAdPlatform {

    private String appId;
    private String appKey;

    /**
     * Collections.synchronizedSet lets add, contains and remove come from different threads;
     * iterating the set would need to synchronize on it.
     */
    private Set<String> loadAdList = Collections.synchronizedSet(new HashSet<>());

    public ToponPlatform(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void initPlatform(@NonNull final AdPlatformInitListener listener) {
        try {
            Context context = AppContextHolder.getInstance().getContext();
            // Turns on network logging, an integration check, a debugger config and test-device
            // info, only while debugging is on.
            if (DebugUtils.isDebugMode() || DebugUtils.isPlatformDebug(getAdPlatformId())) {
                ATSDK.setNetworkLogDebug(true);
                ATSDK.integrationChecking(context);
                ATSDK.setDebuggerConfig(context, "c021a2e4ef7d42e0", new ATDebuggerConfig.Builder(66).build());
                ATSDK.testModeDeviceInfo(context, new AdEventRelay(this, 18));
            }

            String dir = SdkInitializer.getInstance().sdkConfig.getToponLocalStrategyDir();
            // An empty or null directory is skipped, leaving the SDK with no local strategy path.
            if (!TextUtils.isEmpty(dir)) {
                ATSDK.setLocalStrategyAssetPath(context, dir);
            }

            if (TextUtils.isEmpty(dir)) {
                AdLog.e("third", "[Topon] !!!!!!!!未配置预置策略路径!!!!!!");
            } else {
                try {
                    // The listing only feeds the logs; a failure here is logged and init still
                    // goes on.
                    String[] fileList = context.getAssets().list(dir);
                    AdLog.e("third", "[Topon] 预置策略路径 : " + dir + ", 发现预置策略文件数 : " + fileList.length + ", 请检查文件名(不含.json)是否与单元id相同");
                    for (String f : fileList) {
                        AdLog.e("third", "[Topon] 预置策略文件 : " + f);
                    }
                } catch (Throwable e) {
                    AdLog.e("third", "[Topon] 预置策略路径 : " + dir + ", 获取文件失败!!!!!!");
                    e.printStackTrace();
                }
            }
            ATSDK.init(context, appId, appKey);
            // Success is reported as soon as ATSDK.init returns, not from an SDK callback. A
            // thrown Exception is reported as, for example, "26 init fail:<message>".
            listener.onInitSuccess(getAdPlatformId());
        } catch (Exception e) {
            listener.onInitFailure(getAdPlatformId(), AdInitError.create(getAdPlatformId() + " init fail" + ":" + e.getMessage()));
        }
    }

    @Override
    public int getAdPlatformId() {
        return 26;
    }

    public void addLoadedAdId(String id) {
        loadAdList.add(id);
    }

    public boolean hasLoadedAdId(String id) {
        return loadAdList.contains(id);
    }

    public void removeLoadedAdId(String id) {
        loadAdList.remove(id);
    }

    @Override
    public Class<? extends BaseActualAdAdapter> getShowAdapterClass() {
        return ToponActualAdapter.class;
    }
}
