/*
 * Static facade over the SDK's singletons, mostly SdkInitializer. Whether the SDK counts as
 * initialised depends only on SdkInitializer.sdkConfig being non-null, and most setters here
 * quietly do nothing until it is. The three-argument initialize wires logging, key-value storage,
 * app context, remote config, device-ID lookup, ad config, install time and caches in a fixed
 * order. loadConfig can later replace the config and refetch it. The remaining methods trigger
 * event reports and clear ad caches by a numeric type code.
 */
package com.jalvator.ads.optAdApi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import adcache.AdCacheManager;
import adhub.AdManagerHub;
import adloader.AdLoaderManager;
import app.ads.placement.AdManager;
import appcontext.AppContextHolder;
import banner.BannerAdCache;
import bannercache.BannerCache;

import com.jalvator.ads.ad.statistics.model.report.AdReportAdRegister;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdPlatform;
import com.jalvator.ads.optAdApi.config.OptAdPlatformConfig;
import com.jalvator.ads.optAdApi.config.OptAdSdkConfig;
import com.jalvator.ads.optUtils.AdIdUtil;

import config.AdConfigKeys;
import ads.core.AdConfigManager;
import ads.core.SdkInitListenerAlt;
import ads.core.AdInitReporter;
import ads.core.AdComponent;
import ads.core.SdkInitializer;
import ad.mediation.adapters.BidAndConfigCallback;
import interstitial.InterstitialAdCache;
import listener.AdInitError;
import listener.AdPlatformInitListener;
import preload.PreloadCache;
import remote.RemoteConfigManager;
import report.event.EventReporter;
import report.event.ReportExecutors;
import report.event.ReporterHolder;
import report.event.UploadTask;
import report.AdReportSender;
import app.storage2.MmkvCache;
import app.event.DimenUtils;

import java.lang.ref.SoftReference;

public class OptAdSdk {

    /**
     * 初始化变现SDK
     */
    public static void initialize(Application application, OptAdSdkConfig adSdkConfig) {
        // Delegates the whole setup to SdkInitializer.init. The overload below does the steps
        // itself and also keeps a platform config.
        SdkInitializer.getInstance().init(application, adSdkConfig);
    }

    /**
     * 初始化变现SDK，同时设置广告平台配置
     */
    public static void initialize(Application application, OptAdSdkConfig adSdkConfig, OptAdPlatformConfig adPlatformConfig) {
        SdkInitializer sdkInitializer = SdkInitializer.getInstance();
        sdkInitializer.platformConfig = adPlatformConfig;
        sdkInitializer.initialized = true;
        // adSdkConfig must be non-null, because isEnableLog is called on it a few lines down.
        sdkInitializer.sdkConfig = adSdkConfig;
        sdkInitializer.loadLocalDebugConfig();
        Context applicationContext = application.getApplicationContext();
        if (sdkInitializer.sdkConfig.isEnableLog()) {
            AdLog.setLoggingLevel(AdLog.LOG_LEVEL.verbose);
        }
        // Set up before the install-time lookup below reads from MmkvCache.getStore.
        MmkvCache.init(applicationContext);
        AppContextHolder.getInstance().init(application, sdkInitializer.sdkConfig);
        RemoteConfigManager.getInstance().init(sdkInitializer.sdkConfig);
        // An ID callback supplied in the config takes precedence; only without one does AdIdUtil
        // fetch the ID.
        if (sdkInitializer.sdkConfig.getIdCallback() != null) {
            sdkInitializer.sdkConfig.getIdCallback().getId(new BidAndConfigCallback(9, sdkInitializer, applicationContext));
        } else {
            AdIdUtil.init(application.getApplicationContext(), new SdkInitListenerAlt(sdkInitializer, applicationContext));
        }
        AdConfigManager.getInstance().localConfigPath = sdkInitializer.sdkConfig.getLocalConfig();
        AdConfigManager.getInstance().loadConfig(applicationContext, null);
        // 记录首次安装时间
        long installTime = 0L;
        // Read with a default of 0. A failed read also leaves 0, so the current time is then
        // written as well.
        try {
            installTime = MmkvCache.getStore().getLong(0L, "key_install_interval");
        } catch (Exception e) {
        }
        // Written only while no value exists. A first launch at time 1000 stores 1000; later
        // launches read 1000 and skip the write.
        if (0L == installTime) {
            long currentTimeMillis = System.currentTimeMillis();
            try {
                MmkvCache.getStore().putLong(currentTimeMillis, "key_install_interval");
            } catch (Exception e) {
            }
        }
        SdkInitializer.initAdCaches();
        AdComponent.getInstance().init(application, sdkInitializer.platformConfig);
        SdkInitializer.checkVersionUpdate(applicationContext);
    }

    /**
     * 主动激活Max广告SDK
     */
    public static void activeMax() {
        try {
            AdLog.setLoggingLevel(AdLog.LOG_LEVEL.verbose);
            SdkInitializer sdkInitializer = SdkInitializer.getInstance();
            // Fills an unset sdkConfig with defaults, so isInitialize() returns true afterwards.
            if (sdkInitializer.sdkConfig == null) {
                sdkInitializer.sdkConfig = new OptAdSdkConfig();
            }
            // Looked up by name at runtime. If the class is absent, Class.forName throws and the
            // catch below logs the failure.
            Class<?> adPlatformClass = Class.forName("com.jalvator.ads.adapter.max.MaxPlatform");
            Object obj = adPlatformClass.newInstance();
            // An instance that is not an AdPlatform is dropped without any log.
            if (obj instanceof AdPlatform) {
                AdPlatform adPlatform = (AdPlatform) obj;
                // The listener only logs; neither outcome changes SDK state here.
                adPlatform.init(new AdPlatformInitListener() {
                    @Override
                    public void onInitSuccess(int platformId) {
                        AdLog.d("framework", "激活Max成功");
                    }

                    @Override
                    public void onInitFailure(int platformId, @NonNull AdInitError error) {
                        AdLog.d("framework", "激活Max失败");
                    }
                });
            }
        } catch (Throwable e) {
            AdLog.d("framework", "激活Max失败");
            e.printStackTrace();
        }
    }

    /**
     * 添加广告平台
     */
    public static void addAdPlatform(@NonNull AdPlatform adPlatform) {
        // Dropped silently when SdkInitializer holds no platform config; in this file, only the
        // three-argument initialize sets one.
        OptAdPlatformConfig adPlatformConfig = SdkInitializer.getInstance().platformConfig;
        if (adPlatformConfig != null) {
            adPlatformConfig.addAdPlatform(adPlatform);
        }
    }

    /**
     * 获取当前变现SDK，是否初始化了
     */
    public static boolean isInitialize() {
        // True as soon as sdkConfig is set. activeMax, and loadConfig with a non-null config, also
        // set it, not only a full initialize.
        SdkInitializer initializer = SdkInitializer.getInstance();
        return initializer.sdkConfig != null;
    }

    public static boolean checkInitialize() {
        // Same test as isInitialize.
        SdkInitializer initializer = SdkInitializer.getInstance();
        return initializer.sdkConfig != null;
    }

    /**
     * 未初始化时进行初始化
     */
    public static void initializeForcibly(Application application, OptAdSdkConfig config) {
        // A config passed once sdkConfig exists is ignored rather than merged.
        if (!isInitialize()) {
            SdkInitializer.getInstance().init(application, config);
        }
    }

    /**
     * 变现SDK 是否静音
     *
     * @return true 静音，false 不开静音
     */
    public static boolean isMute() {
        return SdkInitializer.getInstance().isMute();
    }

    /**
     * 是否打开 Debug
     */
    public static boolean isDebug() {
        // Dereferences sdkConfig, so a call before it is set throws NullPointerException.
        return SdkInitializer.getInstance().sdkConfig.isDebug();
    }

    /**
     * 设置 activity 上下文
     */
    public static void setBaseActivity(Activity activity) {
        // activity must be non-null. The latest call replaces both the soft-held application and
        // the main activity.
        Application application = activity.getApplication();
        AppContextHolder appContextHolder = AppContextHolder.getInstance();
        appContextHolder.applicationRef = new SoftReference<>(application);
        AppContextHolder.getInstance().mainActivity = activity;
    }

    /*
    下面都是设置 AdSdkConfig 的相关接口
     */

    public static void setBusinessLevel(int businessLevel) {
        // Before sdkConfig exists, the value is dropped rather than kept for later; the same holds
        // for the setters below.
        OptAdSdkConfig adSdkConfig = SdkInitializer.getInstance().sdkConfig;
        if (adSdkConfig != null) {
            adSdkConfig.setBusinessLevel(businessLevel);
        }
    }

    public static void setBusinessConsumeAmount(double businessConsumeAmount) {
        OptAdSdkConfig adSdkConfig = SdkInitializer.getInstance().sdkConfig;
        if (adSdkConfig != null) {
            adSdkConfig.setBusinessConsumeAmount(businessConsumeAmount);
        }
    }

    public static void setCampaign(String campaign) {
        SdkInitializer sdkInitializer = SdkInitializer.getInstance();
        OptAdSdkConfig adSdkConfig = sdkInitializer.sdkConfig;
        if (adSdkConfig != null) {
            adSdkConfig.setCampaign(campaign);
            // reportCustomerChannel runs after every set, even when the value is unchanged;
            // setMediaSource behaves the same.
            sdkInitializer.reportCustomerChannel();
        }
    }

    public static void setMediaSource(String mediaSource) {
        SdkInitializer sdkInitializer = SdkInitializer.getInstance();
        OptAdSdkConfig adSdkConfig = sdkInitializer.sdkConfig;
        if (adSdkConfig != null) {
            adSdkConfig.setMediaSource(mediaSource);
            sdkInitializer.reportCustomerChannel();
        }
    }

    /**
     * channel 变化时请求一次配置
     */
    public static void setChannel(String channel) {
        SdkInitializer sdkInitializer = SdkInitializer.getInstance();
        // null is stored as "" and compared as "". With "a" current, passing "a" causes no fetch,
        // while passing null stores "" and fetches.
        channel = channel == null ? "" : channel;
        OptAdSdkConfig adSdkConfig = sdkInitializer.sdkConfig;
        if (adSdkConfig == null) {
            return;
        }
        boolean diff = !channel.equals(adSdkConfig.getChannel());
        sdkInitializer.sdkConfig.setChannel(channel);
        if (diff) {
            AdConfigManager.getInstance().fetchRemoteConfig(null);
        }
    }

    /**
     * subChannel 变化时请求一次配置
     */
    public static void setSubChannel(String subChannel) {
        SdkInitializer sdkInitializer = SdkInitializer.getInstance();
        subChannel = subChannel == null ? "" : subChannel;
        OptAdSdkConfig adSdkConfig = sdkInitializer.sdkConfig;
        if (adSdkConfig == null) {
            return;
        }
        boolean diff = !subChannel.equals(adSdkConfig.getSubChannel());
        sdkInitializer.sdkConfig.setSubChannel(subChannel);
        if (diff) {
            AdConfigManager.getInstance().fetchRemoteConfig(null);
        }
    }

    public static void loadConfig(String configUrl, String configUrlBg, String appId, String appKey, String channel, boolean isTest
            , OptAdSdkConfig newConfig, Runnable success) {
        SdkInitializer sdkInitializer = SdkInitializer.getInstance();
        // Primary and backup app id and key get the same values, and both config URLs are rebuilt
        // from the same inputs.
        AdConfigKeys.appId = appId;
        AdConfigKeys.backupAppId = appId;
        AdConfigKeys.appKey = appKey;
        AdConfigKeys.backupAppKey = appKey;
        MmkvCache.init(AppContextHolder.getInstance().getContext());
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
        remoteConfigManager.configUrl = RemoteConfigManager.buildConfigUrl(configUrl, configUrlBg, channel, isTest);
        remoteConfigManager.backupConfigUrl = RemoteConfigManager.buildBackupConfigUrl(configUrl, configUrlBg, channel, isTest);
        AppContextHolder.getInstance().setTestMode(AppContextHolder.getInstance().getApplication(), isTest);
        // Replaces sdkConfig outright, even with null, before the fetch is started with the
        // success callback.
        sdkInitializer.sdkConfig = newConfig;
        AdConfigManager.getInstance().fetchRemoteConfig(success);
    }

    //==============================================================================================
    // 数据上报的接口 开始

    /**
     * 立即上报一次
     */
    public static void reportImmediately() {
        // Before the reporter has started, the request is dropped, not queued.
        if (AdInitReporter.getInstance().started) {
            EventReporter reporter = ReporterHolder.reporter;
            UploadTask uploadTask = new UploadTask(reporter, 0);
            ReportExecutors.executor.execute(uploadTask);
        }
    }

    public static void reportRegister(Context context) {
        // The first call after reporting has started sends the register report and sets
        // key_has_report_register; later calls see the flag and skip. Missing preferences read as
        // not yet reported.
        if (AdInitReporter.getInstance().started && context != null) {
            Context ctx = context.getApplicationContext();
            SharedPreferences sharedPreferences = DimenUtils.getPreferences(ctx);
            boolean isReported = sharedPreferences != null && sharedPreferences.getBoolean("key_has_report_register", false);
            if (!isReported) {
                AdReportSender.send(new AdReportAdRegister());
                DimenUtils.putBoolean(ctx, "key_has_report_register", true);
            }
        } else {
            // Otherwise, including when context is null, only the key_need_report_register flag is
            // set and nothing is sent.
            DimenUtils.putBoolean(context, "key_need_report_register", true);
        }
    }

    // 数据上报的接口 结束
    //==============================================================================================

    //==============================================================================================
    // 使用缓存 开始
    public static void removeCaches(int id, int adBuType, String adPlace) {
        // Type codes map to caches as 1 BannerAdCache, 2 InterstitialAdCache, 3 AdManager, 4
        // BannerCache, 5 AdLoaderManager, 6 AdManagerHub, 7 AdCacheManager and 10 PreloadCache.
        // Any other code, 8 and 9 included, removes nothing.
        if (2 == adBuType) {
            InterstitialAdCache.getInstance()
                    .removeCaches(id, adPlace);
        } else if (5 == adBuType) {
            AdLoaderManager.getInstance().removeCaches(id, adPlace);
        } else if (1 == adBuType) {
            BannerAdCache.getInstance()
                    .removeCaches(id, adPlace);
        } else if (3 == adBuType) {
            AdManager.getInstance().removeCaches(id, adPlace);
        } else if (4 == adBuType) {
            BannerCache.getInstance().removeCaches(id, adPlace);
        } else if (6 == adBuType) {
            AdManagerHub.getInstance()
                    .removeCaches(id, adPlace);
        } else if (7 == adBuType) {
            AdCacheManager.getInstance()
                    .removeCaches(id, adPlace);
        } else if (10 == adBuType) {
            PreloadCache.getInstance()
                    .removeCaches(id, adPlace);
        }
    }

    public static void removeCaches(int adBuType) {
        // Passes the type code to all eight caches rather than choosing one, so each cache applies
        // its own handling of the code.
        AdLoaderManager.getInstance().removeCaches(adBuType);
        BannerAdCache.getInstance()
                .removeCaches(adBuType);
        InterstitialAdCache.getInstance()
                .removeCaches(adBuType);
        AdManager.getInstance()
                .removeCaches(adBuType);
        BannerCache.getInstance()
                .removeCaches(adBuType);
        AdManagerHub.getInstance()
                .removeCaches(adBuType);
        AdCacheManager.getInstance()
                .removeCaches(adBuType);
        PreloadCache.getInstance()
                .removeCaches(adBuType);
    }
    // 使用缓存 结束
    //==============================================================================================
}
