/*
 * Sets up the OptAdSdk ad stack, then preloads ads and translates between the app's ad types and
 * the SDK's. init must run first: it stores the AdInitConfig that requestPermissionsFor reads,
 * wires the adapter delegate and SDK callbacks, and gives non-main processes their own WebView
 * data directory before initializing the SDK. platformOf turns an SDK OptAdInfo into the app's
 * Platform, which AdShowRunnable and the platform extension use when reporting shown ads.
 */
package ads.manager

import ads.MultiAdAdapter
import ads.ids.AdInitConfig
import ads.ids.DatabaseListener
import android.app.Activity
import android.app.Application
import android.os.Build
import android.webkit.WebView
import app.event.AdUtils
import app.kv.AdAdapterDelegate
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.OptAdSdk
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.bean.OptAdSceneType
import com.jalvator.ads.optAdApi.config.OptAdSdkConfig

object AdManager {
    /**
     * Null until init runs; while null, requestPermissionsFor returns without loading anything.
     */
    var config: AdInitConfig? = null

    fun init(context: Application, adConfig: AdInitConfig, listener: DatabaseListener?) {
        this.config = adConfig
        // The delegate is set on every init call, even when the SDK turns out to be initialized
        // already below.
        MultiAdAdapter.getInstance().delegate = AdAdapterDelegate()
        // The builder is filled from adConfig on every call but is only passed to
        // OptAdSdk.initialize when isInitialize reports false, so a later init with changed values
        // does not reach initialize.
        val builder = OptAdSdkConfig.Builder()
            .setAppId(adConfig.appId)
            .setAppKey(adConfig.appKey)
            .setAppName(adConfig.appName)
            .setAppIconId(adConfig.iconRes)
            .setAdUrl(adConfig.adUrl)
            .setAdEventUrl(adConfig.adEventUrl)
            .setChannel("")
            .setDebug(adConfig.debug)
            .setEnableLog(adConfig.enableLog)
            .setLanguage(adConfig.language)
            .setLocalConfig("ad_config")
            .setToponLocalStrategyDir("localStrategy")
            .setDisableAutoLoadInBackground(true)
            .setMediaSource("")
            .setCampaign("")
            .setFilterForegroundActivity(adConfig.filterForegroundActivity)
            .setAssistCallback(AdAssistCallback(context, adConfig, 0, listener))
            .setIdCallback(androidx.health.platform.client.impl.ItemClickDispatch(10, adConfig, listener))
            .build()

        // From API 28 the platform forbids processes of one app from sharing a WebView data
        // directory, so a process whose name differs from the package name uses its name as the
        // suffix. Any exception here, including a null process name hitting !!, is swallowed and
        // init continues.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = com.bumptech.glide.CommonUtils.currentProcessName(context)
                if (context.packageName != processName) {
                    WebView.setDataDirectorySuffix(processName!!)
                }
            }
        } catch (_: Exception) {

        }

        if (!OptAdSdk.isInitialize()) {
            AdUtils.logDebug("初始化自聚合", "CustomAdManager")
            OptAdSdk.initialize(context, builder)
        } else {
            AdUtils.logDebug("自聚合已初始化过", "CustomAdManager")
        }

        // Verbose SDK logging follows enableLog; with it off the level is left unchanged.
        if (adConfig.enableLog) com.jalvator.ads.admanager.log.AdLog.setLoggingLevel(com.jalvator.ads.admanager.log.AdLog.LOG_LEVEL.verbose)
        // The listener is told once initialization has been attempted, whichever branch ran.
        listener?.onReadOnlyChanged(true)
    }

    /**
     * A null sceneType preloads rewarded, interstitial, native and banner ads, in that order; a
     * given ShowType loads only its own kind, with Mix meaning native, and Open or FullMix load
     * nothing. A kind whose id list is null is skipped.
     */
    fun requestPermissionsFor(activity: Activity, sceneType: ShowType?) {
        val config = this.config ?: return

        if (sceneType == null) {
            config.preloadIds?.rewardIds?.let { RewardManager.loadReward(activity, it) }
            config.preloadIds?.interstitialIds?.let { InterstitialManager.loadInterstitial(activity, it) }
            config.preloadIds?.nativeIds?.let { CustomNativeManager.loadNative(activity, it) }
            config.preloadIds?.bannerIds?.let { BannerManager.loadBanner(activity, it) }
        } else {
            when (sceneType) {
                ShowType.Mix -> {
                    config.preloadIds?.nativeIds?.let { CustomNativeManager.loadNative(activity, it) }
                }

                ShowType.Reward -> {
                    config.preloadIds?.rewardIds?.let { RewardManager.loadReward(activity, it) }
                }

                ShowType.Inter -> {
                    config.preloadIds?.interstitialIds?.let { InterstitialManager.loadInterstitial(activity, it) }
                }

                ShowType.Banner -> {
                    config.preloadIds?.bannerIds?.let { BannerManager.loadBanner(activity, it) }
                }

                else -> {}
            }
        }
    }


    /**
     * Mix and FullMix both become NATIVE. The when has no else branch, so a new ShowType value
     * must be mapped here before the code compiles.
     */
    fun toSceneType(adType: ShowType): OptAdSceneType = when (adType) {
        ShowType.Open -> OptAdSceneType.OPEN
        ShowType.Banner -> OptAdSceneType.BANNER
        ShowType.Inter -> OptAdSceneType.INTER
        ShowType.Reward -> OptAdSceneType.REWARD
        ShowType.Mix, ShowType.FullMix -> OptAdSceneType.NATIVE
    }

    /**
     * isAdmob is checked before platformId, so it wins over any id. Otherwise the numeric id picks
     * the Platform: 4 also gives Admob, while a null adInfo, a null id or an unlisted id such as 5
     * gives Other.
     */
    fun platformOf(adInfo: OptAdInfo?): Platform {
        val platformId = adInfo?.platformId
        if (adInfo?.isAdmob == true) {
            return Platform.Admob
        }
        return when (platformId) {
            11 -> Platform.Facebook
            9 -> Platform.Applovin
            19 -> Platform.Bigo
            6 -> Platform.Pangle
            24 -> Platform.Helium
            4 -> Platform.Admob
            7 -> Platform.IronSource
            10 -> Platform.Unity
            13 -> Platform.Inmobi
            26 -> Platform.Topon
            14 -> Platform.Mintegral
            20 -> Platform.Max
            else -> Platform.Other
        }
    }

}

/** The ad network of a shown ad, as the screens name it. */
val OptAdInfo?.platform: Platform
    get() = AdManager.platformOf(this)
