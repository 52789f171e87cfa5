/*
 * Sets up the ad SDK through a lazily created singleton. init stores the SDK config, applies an
 * optional local debug file, prepares storage, context, ID lookup and the ad config, and records
 * the first launch time. It then initializes the ad caches, builds the platform list from the
 * loaded config, hands that list to AdComponent and reports version changes. sdkConfig and
 * platformConfig are shared by init, loadLocalDebugConfig, reportCustomerChannel and isMute, so
 * those methods read whatever init last set. runAfterInit defers work until the ad config is
 * available, and isPlatformInitSucceed asks AdComponent about one platform id.
 */
package ads.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.statistics.model.report.AdReportCustomerChannel;
import com.jalvator.ads.ad.statistics.model.report.AdReportUpdateVersion;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdPlatform;
import com.jalvator.ads.optAdApi.config.OptAdLocalDebugConfig;
import com.jalvator.ads.optAdApi.config.OptAdPlatformConfig;
import com.jalvator.ads.optAdApi.config.OptAdSdkConfig;
import com.jalvator.ads.optUtils.AdIdUtil;

import core.LoadAction;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

import lorveno.AdStateHolder;
import adcache.AdCacheManager;
import app.ads.config.AdConfig;
import adhub.AdManagerHub;
import adloader.AdLoaderManager;
import app.ads.placement.AdManager;
import app.event.AdUtils;
import appcontext.AppContextHolder;
import bannercache.BannerCache;
import banner.BannerAdCache;
import app.storage2.MmkvCache;
import interstitial.InterstitialAdCache;
import ui.StatusBarUtils;
import ad.mintegral.MintegralBidAdapter;
import preload.PreloadCache;
import report.AdReportSender;
import debug.DebugUtils;

public final class SdkInitializer {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile SdkInitializer instance = null;
    /**
     * Set by init before anything else; while it is null, reportCustomerChannel returns early,
     * loadLocalDebugConfig skips the flag overrides and isMute throws.
     */
    public OptAdSdkConfig sdkConfig;
    /**
     * Built in init from the loaded ad config and thinned by loadLocalDebugConfig; it keeps its
     * previous value, possibly null, when the config or its maps are missing.
     */
    public OptAdPlatformConfig platformConfig;
    public boolean initialized = false;

    /**
     * Initializes the loader, placement and cache singletons in a fixed order; init calls this
     * after the ad config load has started and before it builds the platform list.
     */
    public static void initAdCaches() {
        AdLoaderManager.getInstance().init();
        BannerAdCache.getInstance().init();
        InterstitialAdCache.getInstance().init();
        AdManager.getInstance().init();
        BannerCache.getInstance().init();
        AdManagerHub.getInstance().init();
        AdCacheManager.getInstance().init();
        PreloadCache.getInstance().init();
    }

    // Reports an update when the api level, system, app or sdk version differs from the stored one.
    public static void checkVersionUpdate(Context context) {
        int apiLevel = Build.VERSION.SDK_INT;
        String systemVersion = Build.VERSION.RELEASE;
        String appVersion = DebugUtils.getAppVersionName(context);
        // A failed read leaves 0 here, so any real api level then counts as changed and is written
        // back.
        int savedApiLevel = 0;
        int changed = 0;
        try {
            savedApiLevel = MmkvCache.getStore().getInt(0, "key_api_level");
        } catch (Exception ignored) {
        }
        // Starts at 1 so that a changed stored SDK version forces a report even when nothing else
        // changed; otherwise it takes the value of changed.
        int needReport = 1;
        if (apiLevel != savedApiLevel) {
            changed = 1;
            try {
                MmkvCache.getStore().putInt(apiLevel, "key_api_level");
            } catch (Exception ignored) {
            }
        }
        if (!MmkvCache.getString("key_system_version").equals(systemVersion)) {
            changed = 1;
            MmkvCache.putString("key_system_version", systemVersion);
        }
        if (!MmkvCache.getString("key_app_version").equals(appVersion)) {
            changed = 1;
            MmkvCache.putString("key_app_version", appVersion);
        }
        // Example: the stored SDK version matches but the system release moved from 13 to 14, so
        // changed is 1 and a report is sent; with all four values equal, needReport becomes 0 and
        // nothing is sent. Every stored value is updated before the report goes out.
        if (!MmkvCache.getString("key_sdk_version").equals("2.9.0.3")) {
            MmkvCache.putString("key_sdk_version", "2.9.0.3");
        } else {
            needReport = changed;
        }
        if (needReport != 0) {
            AdReportSender.send(new AdReportUpdateVersion());
        }
    }

    public static SdkInitializer getInstance() {
        if (instance == null) {
            synchronized (SdkInitializer.class) {
                if (instance == null) {
                    instance = new SdkInitializer();
                }
            }
        }
        return instance;
    }

    /**
     * False both when no platform is registered for the id and when one is registered but its init
     * has not succeeded.
     */
    public static boolean isPlatformInitSucceed(int platformId) {
        AdPlatform platform = AdComponent.getInstance().getPlatform(platformId);
        return platform != null && platform.isInitSucceed();
    }

    public final void reportCustomerChannel() {
        OptAdSdkConfig optAdSdkConfig = this.sdkConfig;
        if (optAdSdkConfig == null) {
            return;
        }
        String mediaSource = optAdSdkConfig.getMediaSource();
        String campaign = this.sdkConfig.getCampaign();
        // Nothing is stored or reported when both values are empty; if only one is empty, both
        // comparisons still run.
        if (TextUtils.isEmpty(mediaSource) && TextUtils.isEmpty(campaign)) {
            return;
        }
        boolean changed = false;
        if (!MmkvCache.getString("key_campaign").equals(campaign)) {
            MmkvCache.putString("key_campaign", campaign);
            changed = true;
        }
        if (!MmkvCache.getString("key_media_source").equals(mediaSource)) {
            MmkvCache.putString("key_media_source", mediaSource);
            changed = true;
        }
        // A report is sent only when at least one value differs from the stored one, so repeated
        // calls with the same campaign and source send nothing after the first.
        if (changed) {
            AdReportCustomerChannel adReportCustomerChannel = new AdReportCustomerChannel();
            adReportCustomerChannel.setMediaSource(mediaSource);
            adReportCustomerChannel.setCampaign(campaign);
            AdReportSender.send(adReportCustomerChannel);
        }
    }

    public final void loadLocalDebugConfig() {
        File externalStorageDirectory;
        // The file is looked up only at the root of mounted external storage; the method does
        // nothing when storage is not mounted or the file is absent.
        if (Environment.getExternalStorageState().equals("mounted") && (externalStorageDirectory = Environment.getExternalStorageDirectory()) != null) {
            String path = externalStorageDirectory.getPath() + "/local_debug_config.json";
            File file = new File(path);
            if (file.exists()) {
                FileInputStream fileInputStream = null;
                InputStreamReader inputStreamReader = null;
                try {
                    Activity activity = AppContextHolder.getInstance().currentActivity;
                    // Prefers the activity held by AppContextHolder; the stack fallback yields
                    // null when the stack is empty or reading it throws.
                    if (activity == null) {
                        // Fall back to the activity on top of the stack.
                        Stack activityStack = AdStateHolder.instance.activityStack;
                        try {
                            if (!activityStack.empty()) {
                                activity = (Activity) activityStack.lastElement();
                            } else {
                                activity = null;
                            }
                        } catch (Throwable ignored) {
                            activity = null;
                        }
                    }
                    // With an activity and without read permission it requests it and returns, so
                    // the file is applied only on a later call.
                    if (activity != null && ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 0);
                        return;
                    }
                    // With no activity at all, no permission check is made and the read is tried
                    // directly; a failure lands in the Exception handler below.
                    fileInputStream = new FileInputStream(file);
                    inputStreamReader = new InputStreamReader(fileInputStream);
                    Gson gson = StatusBarUtils.getGson();
                    OptAdLocalDebugConfig optAdLocalDebugConfig = gson.fromJson(inputStreamReader, OptAdLocalDebugConfig.class);
                    if (optAdLocalDebugConfig != null) {
                        OptAdSdkConfig optAdSdkConfig = this.sdkConfig;
                        if (optAdSdkConfig != null) {
                            // Overrides the debug and log flags of the SDK config. This is why
                            // init sets sdkConfig before calling this method and checks
                            // isEnableLog only afterwards.
                            optAdSdkConfig.setDebug(optAdLocalDebugConfig.isDebug());
                            this.sdkConfig.setEnableLog(optAdLocalDebugConfig.isEnableLog());
                        }
                        OptAdPlatformConfig optAdPlatformConfig = this.platformConfig;
                        if (optAdPlatformConfig != null) {
                            // Collects the ids of items marked disabled, then removes each one
                            // from the platform list. Example: an item with platform id 5 and
                            // enable false removes 5, while enabled items leave the list
                            // unchanged. During init this runs before platformConfig is built, so
                            // it only filters a platformConfig that already exists.
                            ArrayList arrayList = new ArrayList();
                            Iterator<OptAdLocalDebugConfig.ItemConfig> it = optAdLocalDebugConfig.getItemConfigs().iterator();
                            while (it.hasNext()) {
                                OptAdLocalDebugConfig.ItemConfig next = it.next();
                                if (!next.isEnable()) {
                                    arrayList.add(Integer.valueOf(next.getAdPlatformId()));
                                }
                            }
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                optAdPlatformConfig.getAdPlatforms().remove((Integer) it2.next());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    DebugUtils.closeQuietly(fileInputStream);
                    DebugUtils.closeQuietly(inputStreamReader);
                    throw th;
                }
                DebugUtils.closeQuietly(fileInputStream);
                DebugUtils.closeQuietly(inputStreamReader);
            }
        }
    }

    /**
     * Expects a non-null config, which is read right away; several of the steps below rely on
     * their order.
     */
    public final void init(final Application application, final OptAdSdkConfig optAdSdkConfig) {
        final Context applicationContext = application.getApplicationContext();
        this.sdkConfig = optAdSdkConfig;
        loadLocalDebugConfig();
        if (optAdSdkConfig.isEnableLog()) {
            AdLog.setLoggingLevel(AdLog.LOG_LEVEL.verbose);
        }
        // Storage is initialized before the install-time read and the version check, both of which
        // read and write through MmkvCache.
        MmkvCache.init(applicationContext);
        AppContextHolder.getInstance().init(application, optAdSdkConfig);
        MintegralBidAdapter.getInstance().applyConfig(optAdSdkConfig);
        // When the config supplies an id callback, that callback receives a MintegralBidAdapter
        // built with this initializer and the context; otherwise AdIdUtil is started with an
        // SdkInitListener.
        if (optAdSdkConfig.getIdCallback() != null) {
            optAdSdkConfig.getIdCallback().getId(new MintegralBidAdapter(6, this, applicationContext));
        } else {
            AdIdUtil.init(application.getApplicationContext(), new SdkInitListener(this, applicationContext));
        }
        AdConfigManager.getInstance().localConfigPath = optAdSdkConfig.getLocalConfig();
        // The local config path must be set before this load; no callback is passed here, whereas
        // runAfterInit supplies one.
        AdConfigManager.getInstance().loadConfig(applicationContext, null);
        long installTime = 0;
        try {
            installTime = MmkvCache.getStore().getLong(0L, "key_install_interval");
        } catch (Exception ignored) {
        }
        // 0 means no value is stored yet or the read failed, so the current time is saved only
        // when the key is unset, and later launches keep the first value.
        if (0 == installTime) {
            long currentTimeMillis = System.currentTimeMillis();
            try {
                MmkvCache.getStore().putLong(currentTimeMillis, "key_install_interval");
            } catch (Exception ignored) {
            }
        }
        initAdCaches();
        // If adConfig is still null at this point, platformConfig is not rebuilt.
        AdConfig adConfig = AdConfigManager.getInstance().adConfig;
        if (adConfig != null) {
            HashMap<Integer, AdnData> adnMap = adConfig.adnMap;
            HashMap<Integer, Boolean> platformEnabled = adConfig.platformEnabled;
            if (adnMap != null && platformEnabled != null) {
                OptAdPlatformConfig.Builder builder = new OptAdPlatformConfig.Builder();
                Iterator<Map.Entry<Integer, AdnData>> it = adnMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<Integer, AdnData> next = it.next();
                    Integer key = next.getKey();
                    // An adn entry is used only if its key is present in platformEnabled, whatever
                    // Boolean that key maps to, its data is non-null, and an adapter can be
                    // created from its SDK key.
                    if (!platformEnabled.containsKey(key)) {
                        continue;
                    } else {
                        AdnData value = next.getValue();
                        if (value == null) {
                            continue;
                        }
                        AdPlatform platform = AdUtils.createPlatformAdapter(key, value.getSdkKey());
                        if (platform != null) {
                            builder.addAdPlatform(platform);
                        }
                    }
                }
                this.platformConfig = builder.build();
            }
        }
        // Receives platformConfig as it stands, which can be null if no config was available.
        AdComponent.getInstance().init(application, this.platformConfig);
        // Runs last, after storage is ready, so the version keys can be compared and saved.
        checkVersionUpdate(applicationContext);
    }

    /**
     * Runs the action once the ad config is loaded (at once when it already is); without a config
     * the action fails.
     */
    public final void runAfterInit(Context context, LoadAction action) {
        AdConfigManager.getInstance().loadConfig(context, () -> {
            if (AdConfigManager.getInstance().adConfig != null) {
                action.execute();
            } else {
                action.fail();
            }
        });
    }

    /**
     * Valid only after init has set sdkConfig.
     */
    public final boolean isMute() {
        return this.sdkConfig.isMute();
    }
}
