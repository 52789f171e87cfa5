/*
 * Holds the single ad configuration for the process and decides where it comes from: a cached
 * server response when the app version matches the one recorded for it, otherwise a bundled asset
 * file, and a remote request when neither yields a config or the current one is stale.
 * getPlacementRule and loadConfig both load lazily on first use, then start a refresh when the app
 * version changed or three hours passed, delaying it by a random few minutes while the app is in
 * the background. While remoteLoading is set, no new remote request starts, and pendingCallbacks
 * holds listeners waiting for a config. registerConfiguredPlatforms turns the loaded config into
 * registered, initialised ad platforms.
 */
package ads.core;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.ConfigRequestCallback;
import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.GlobalConfig;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.BaseActualAdAdapter;
import com.jalvator.ads.optActualAd.impl.AdPlatform;
import com.jalvator.ads.optAdApi.config.OptAdPlatformConfig;
import com.jalvator.ads.optBean.net.AdConfigReq;
import com.jalvator.ads.optBean.net.AdConfigRsp;
import com.jalvator.ads.optBean.net.AdPlacementData;
import com.jalvator.ads.optUtils.AdIdUtil;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import lorveno.AdStateHolder;
import app.ads.AdapterFactory;
import app.ads.config.AdConfig;
import adnetwork.AdApi;
import adnetwork.AdEventRelay;
import appcontext.AppContextHolder;
import ad.mediation.adapters.BidAndConfigCallback;
import app.event.AdUtils;
import app.dispatch.DispatchRunnable;
import schedule.DelayScheduler;
import app.storage2.MmkvCache;
import ui.StatusBarUtils;
import debug.DebugUtils;

public final class AdConfigManager {
    /**
     * Published through double-checked locking in getInstance; volatile so other threads see a
     * fully built manager.
     */
    public static volatile AdConfigManager instance;
    /**
     * Stays null until a cached response or bundled asset parses, or a remote load fills it; every
     * reader here checks for null first.
     */
    public AdConfig adConfig = null;
    /**
     * Asset path read by loadLocalConfig; when null or empty there is no bundled fallback.
     */
    public String localConfigPath;
    /**
     * Listeners waiting in loadConfig; the queue object is also the lock loadConfig holds while it
     * queues, loads and drains.
     */
    public final ConcurrentLinkedQueue<ApiService> pendingCallbacks;
    /**
     * Set by compareAndSet before a remote request starts, so a second caller sees true and sends
     * nothing.
     */
    public volatile AtomicBoolean remoteLoading;

    /**
     * Registers a platform for each network id found in both adnMap and platformEnabled. It skips
     * null entries and ids AdComponent already holds, and initialises each new platform's adapter
     * with the application. Nothing happens while the config or either map is null. Afterwards, a
     * non-empty test-mode id list switches logging to verbose and removes every registered
     * platform not in that list: with test ids [3] and platforms 1, 3 and 5, only 3 remains.
     */
    public static void registerConfiguredPlatforms(AdConfigManager adConfigManager) {
        AdConfig parsedAdConfig = adConfigManager.adConfig;
        if (parsedAdConfig != null) {
            HashMap<Integer, AdnData> map = parsedAdConfig.adnMap;
            HashMap<Integer, ?> map2 = parsedAdConfig.platformEnabled;
            if (map != null && map2 != null) {
                for (Map.Entry<Integer, AdnData> entry : map.entrySet()) {
                    Integer key = entry.getKey();
                    if (map2.containsKey(key)) {
                        AdnData value = entry.getValue();
                        if (value == null) {
                            continue;
                        } else {
                            String sdkKey = value.getSdkKey();
                            AdComponent adComponent = AdComponent.getInstance();
                            if (adComponent.getPlatform(key) == null) {
                                AdPlatform adPlatform = AdUtils.createPlatformAdapter(key, sdkKey);
                                if (adPlatform != null) {
                                    AdComponent adComponent2 = AdComponent.getInstance();
                                    if (adComponent2.platformConfig == null) {
                                        adComponent2.platformConfig = new OptAdPlatformConfig();
                                    }
                                    adComponent2.platformConfig.addAdPlatform(adPlatform);
                                    BaseActualAdAdapter adapter = AdapterFactory.getAdapter(adPlatform.getAdPlatformId());
                                    if (adapter != null) {
                                        adapter.onSdkInit(AppContextHolder.getInstance().getApplication());
                                    }
                                }
                            }
                        }
                    }
                }
                // Reads the global section from the shared instance, not from the argument.
                GlobalConfig adConfigData = getInstance().getGlobalConfig();
                if (adConfigData == null) {
                    return;
                }
                if (adConfigData.getTestModeAdnId() != null) {
                    if (!adConfigData.getTestModeAdnId().isEmpty()) {
                        AdLog.setLoggingLevel(AdLog.LOG_LEVEL.verbose);
                    }
                    AdComponent adComponent3 = AdComponent.getInstance();
                    List<Integer> testModeAdnId = adConfigData.getTestModeAdnId();
                    OptAdPlatformConfig optAdPlatformConfig = adComponent3.platformConfig;
                    if (optAdPlatformConfig != null && optAdPlatformConfig.getAdPlatforms() != null && testModeAdnId != null && !testModeAdnId.isEmpty()) {
                        // Ids are collected first and removed afterwards, since removing inside
                        // the index loop could shift later keyAt positions and skip entries.
                        ArrayList arrayList = new ArrayList();
                        for (int i = 0; i < adComponent3.platformConfig.getAdPlatforms().size(); i++) {
                            int platformId = adComponent3.platformConfig.getAdPlatforms().keyAt(i);
                            if (!testModeAdnId.contains(Integer.valueOf(platformId))) {
                                arrayList.add(Integer.valueOf(platformId));
                            }
                        }
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            int platformId = ((Integer) it.next()).intValue();
                            adComponent3.platformConfig.removeAdPlatform(platformId);
                        }
                    }
                }
            }
        }
    }

    public AdConfigManager() {
        new ArrayList<>();
        this.remoteLoading = new AtomicBoolean(false);
        this.pendingCallbacks = new ConcurrentLinkedQueue<>();
    }

    /**
     * Builds the remote config request body from SdkInitializer's SDK config. Custom dimensions
     * and tags fall back to an empty map and an empty list when unset. The network type,
     * limit-ad-tracking flag, channel, sub-channel, business level and consume amount are copied
     * in as they are.
     */
    public static AdConfigReq buildConfigRequest() {
        AdConfigReq adConfigReq = new AdConfigReq();
        AdConfigReq.Dimensions dimensions = new AdConfigReq.Dimensions();
        adConfigReq.setDimensions(dimensions);
        Map<String, String> customDimensions = SdkInitializer.getInstance().sdkConfig.getCustomDimensions();
        if (customDimensions == null) {
            dimensions.setCustoms(new HashMap(0));
        } else {
            dimensions.setCustoms(customDimensions);
        }
        List<String> tags = SdkInitializer.getInstance().sdkConfig.getTags();
        if (tags == null) {
            adConfigReq.setTags(Collections.emptyList());
        } else {
            adConfigReq.setTags(tags);
        }
        dimensions.setNetwork(DebugUtils.getNetworkType(AppContextHolder.getInstance().getContext()));
        // Both reads of this key default to 0 and swallow store errors; a result of 0 leaves the
        // install interval unset.
        long installInterval = 0;
        try {
            installInterval = MmkvCache.getStore().getLong(0L, "key_install_interval");
        } catch (Exception unused) {
        }
        if (installInterval > 0) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            long installTime = 0;
            try {
                installTime = MmkvCache.getStore().getLong(0L, "key_install_interval");
            } catch (Exception unused2) {
            }
            // Whole days between now and the stored millisecond value, truncated: a difference of
            // 190,000,000 ms gives 2.
            dimensions.setInstallInterval((int) ((jCurrentTimeMillis - installTime) / 86400000));
        }
        dimensions.setLmt(AdIdUtil.getLmt());
        dimensions.setChannel(SdkInitializer.getInstance().sdkConfig.getChannel());
        dimensions.setSubChannel(SdkInitializer.getInstance().sdkConfig.getSubChannel());
        dimensions.setBusinessLevel(SdkInitializer.getInstance().sdkConfig.getBusinessLevel());
        dimensions.setBusinessConsumeAmount(SdkInitializer.getInstance().sdkConfig.getBusinessConsumeAmount());
        return adConfigReq;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a manager.
     */
    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * True when the app version recorded for the config differs from the current one, or more than
     * 10,800,000 ms (three hours) passed since the stored request time. A missing or unreadable
     * request time reads as 0, so the elapsed time is huge and a refresh is requested.
     */
    public static boolean needsConfigRefresh(Context context) {
        String appVersion = DebugUtils.getAppVersion(context);
        boolean sameVersion = MmkvCache.getString("key_config_loaded_app_version").equals(appVersion);
        long requestTime = 0;
        try {
            requestTime = MmkvCache.getStore().getLong(0L, "key_ad_request_time");
        } catch (Exception unused) {
        }
        return !sameVersion || System.currentTimeMillis() - requestTime > 10800000;
    }

    public final AdnData getAdnData(int i) {
        AdConfig parsedAdConfig = this.adConfig;
        if (parsedAdConfig != null) {
            return parsedAdConfig.adnMap.get(i);
        }
        return null;
    }

    /**
     * Returns the rule for the placement name and the current network type. A missing config is
     * first filled from cache or asset, then a remote fetch is started; if the config is still
     * null, null is returned. When a config exists, this call uses it even if stale, while a
     * refresh is started or scheduled.
     */
    public final AdPlacementData.AdPlacementRule getPlacementRule(Context context, String str) {
        if (this.adConfig == null) {
            loadCachedConfig(context);
        }
        if (this.adConfig == null) {
            fetchRemoteConfig(null);
        }
        AdConfig parsedAdConfig = this.adConfig;
        if (parsedAdConfig == null) {
            return null;
        }
        if (needsConfigRefresh(context)) {
            if (SdkInitializer.getInstance().sdkConfig.isLoadHourlyControl() && !AdStateHolder.instance.isForeground && DelayScheduler.isAvailable()) {
                // nextInt(39) yields 0 to 38, so the delay is 2 to 40 minutes (120,000 to
                // 2,400,000 ms); debug builds use 20,000 ms instead.
                long nextInt = (new Random().nextInt(39) + 2) * 60 * 1000;
                if (DebugUtils.isDebug()) {
                    nextInt = 20000;
                }
                AdLog.d("framework", "后台整点初始化控制，开始，delayTime: " + nextInt);
                DelayScheduler.schedule(nextInt, new ConfigInitTask(this));
            } else {
                fetchRemoteConfig(null);
            }
        }
        return this.adConfig.findRule(str, DebugUtils.getNetworkType(context));
    }

    public final GlobalConfig getGlobalConfig() {
        AdConfig parsedAdConfig = this.adConfig;
        if (parsedAdConfig != null) {
            return parsedAdConfig.globalConfig;
        }
        return null;
    }

    /**
     * Queues the optional listener and tries cache or asset. With a config, it refreshes as
     * getPlacementRule does, then calls onConfigLoaded on every queued listener, including ones
     * left by earlier calls. Without one, it starts a remote request unless one is already flagged
     * in flight, and the listeners stay queued.
     */
    public final void loadConfig(Context context, ApiService apiService) {
        synchronized (this.pendingCallbacks) {
            if (apiService != null) {
                this.pendingCallbacks.add(apiService);
            }
            if (this.adConfig == null) {
                loadCachedConfig(context);
            }
            if (this.adConfig != null) {
                if (needsConfigRefresh(context)) {
                    if (SdkInitializer.getInstance().sdkConfig.isLoadHourlyControl() && !AdStateHolder.instance.isForeground && DelayScheduler.isAvailable()) {
                        long nextInt = (new Random().nextInt(39) + 2) * 60 * 1000;
                        if (DebugUtils.isDebug()) {
                            nextInt = 20000;
                        }
                        AdLog.d("framework", "后台整点初始化控制，开始，delayTime: " + nextInt);
                        DelayScheduler.schedule(nextInt, new DispatchRunnable(this, 27));
                    } else {
                        fetchRemoteConfig(null);
                    }
                }
                while (true) {
                    ApiService pending = this.pendingCallbacks.poll();
                    if (pending != null) {
                        pending.onConfigLoaded();
                    } else {
                        return;
                    }
                }
            } else if (this.remoteLoading.compareAndSet(false, true)) {
                AdLog.d("framework", "开始加载远程配置");
                app.util4.AdUtils.runTransformedRequest(((AdApi) AdEventRelay.getInstance().target).requestConfig(buildConfigRequest()), new ConfigRequestCallback(this, true));
            }
        }
    }

    /**
     * Parses the bundled asset JSON and wraps it as a config marked true, where cached responses
     * use false. A failure to open or parse is logged and leaves adConfig as it was; the reader is
     * closed on each path.
     */
    public final void loadLocalConfig(Context context) {
        if (TextUtils.isEmpty(this.localConfigPath)) {
            AdLog.d("framework", "无本地配置");
            return;
        }
        AdConfigRsp adConfigRsp = null;
        InputStreamReader inputStreamReader = null;
        try {
            InputStreamReader inputStreamReader2 = new InputStreamReader(context.getAssets().open(this.localConfigPath));
            try {
                adConfigRsp = StatusBarUtils.getGson().fromJson(inputStreamReader2, AdConfigRsp.class);
                this.adConfig = new AdConfig(adConfigRsp, true);
                AdLog.d("framework", "读取本地配置成功");
                DebugUtils.closeQuietly(inputStreamReader2);
            } catch (Exception unused) {
                inputStreamReader = inputStreamReader2;
                AdLog.d("framework", "读取本地配置失败");
                DebugUtils.closeQuietly(inputStreamReader);
            } catch (Throwable th) {
                DebugUtils.closeQuietly(inputStreamReader2);
                throw th;
            }
        } catch (Exception unused2) {
            AdLog.d("framework", "读取本地配置失败");
            DebugUtils.closeQuietly(inputStreamReader);
        }
    }

    /**
     * After a fresh install or a version change the cache is skipped for the bundled asset.
     * Otherwise the response stored under key_ad_request_data is used when it has config data,
     * else the asset.
     */
    public final void loadCachedConfig(Context context) {
        String appVersion = DebugUtils.getAppVersion(context);
        if (!MmkvCache.getString("key_config_loaded_app_version").equals(appVersion)) {
            AdLog.d("framework", "新装或升级版本, 都直接先读取本地配置");
            loadLocalConfig(context);
            return;
        }
        AdConfigRsp adConfigRsp = (AdConfigRsp) MmkvCache.getObject(AdConfigRsp.class, "key_ad_request_data");
        AdLog.d("framework", "读取缓存配置");
        if (adConfigRsp != null && adConfigRsp.getAdConfigData() != null) {
            AdLog.d("framework", "读取缓存配置成功");
            this.adConfig = new AdConfig(adConfigRsp, false);
            return;
        }
        AdLog.d("framework", "无缓存配置");
        loadLocalConfig(context);
    }

    /**
     * The runnable goes to the request callback; when the flag is already set, this call does
     * nothing and the runnable is not passed on.
     */
    public final void fetchRemoteConfig(Runnable runnable) {
        if (this.remoteLoading.compareAndSet(false, true)) {
            AdLog.d("framework", "开始加载远程配置");
            app.util4.AdUtils.runTransformedRequest(((AdApi) AdEventRelay.getInstance().target).requestConfig(buildConfigRequest()), new BidAndConfigCallback(8, this, runnable));
        }
    }
}
