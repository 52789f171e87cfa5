/*
 * Coordinates the ad SDK for banner, interstitial and open ads, and the analytics events around
 * them. The companion's init builds an AdInitConfig from remote config, device ids and app
 * resources, then starts AdManager, and reports Ad_init_fail if that throws. An instance holds
 * shared show state (adShowing, retentionData) that the listeners it is passed to read and write.
 * showInterstitial wraps the caller's callback in an InterstitialListener, and showBanner wraps it
 * in an AdListenerWrapper. Each event helper either sends through Analytics or goes to
 * logMutedEvent, whose body is empty, so nothing is sent.
 */
package ad.reward

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import ads.helper.BannerRefresher
import ads.ids.AdInitConfig
import ads.ids.AdPlatformId
import ads.ids.AdPreloadUnitId
import ads.ids.DatabaseListener
import ads.manager.AdManager
import ads.manager.BannerManager
import ads.manager.InterstitialManager
import app.activity.ActivityStack
import app.ads2.AdInterCallback
import app.ads2.AdShowCallback
import app.connection.AppContext
import device.DeviceIdProvider
import app.loading.showForActivity
import logging.AppLogger
import app.remoteconfig.RemoteConfigHelper
import app.tracking.Analytics
import analytics.ServerTimeInterceptor
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.fentevan.health.R
import com.fentevan.health.model.RetentionData
import com.fentevan.health.notification.item.BloodGlucosePushActivity
import com.fentevan.health.notification.item.DailyPaperPushActivity
import com.fentevan.health.notification.item.EveningNewsPushActivity
import com.fentevan.health.notification.item.HeartRatePushActivity
import com.fentevan.health.notification.item.MorningNewsPushActivity
import com.fentevan.health.notification.item.NewsHotPushActivity
import com.fentevan.health.notification.item.NewsPushActivity
import com.fentevan.health.notification.item.PressurePushActivity
import com.fentevan.health.notification.item.RemindTakePushActivity
import com.fentevan.health.notification.item.SciencePushActivity
import com.fentevan.health.notification.item.VerUpdatePushActivity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

/**
 * 广告助手类
 * 用于统一管理横幅、插屏广告的展示和事件上报
 *
 * 功能：
 * 1. 插屏广告展示（支持 retentionData 管理）
 * 2. 横幅广告展示
 * 3. 广告事件上报
 * 4. 广告状态管理
 */
class AdHelper {
    
    // 广告是否正在展示
    var adShowing = false
    
    // 插屏广告最后展示时间
    var lastShowTime = 0L
    
    // 留存数据
    var retentionData: RetentionData? = null
    
    // ========== 调度线程池 ==========
    var executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Handle of the delayed task that resetExecutor cancels.
     */
    var scheduledTask: ScheduledFuture<*>? = null
    var pendingTask: Runnable? = null
    /**
     * Bound to the main looper, so the delayed interstitial runnable runs on the UI thread
     * whichever thread called showInterstitial.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    
    /**
     * 重置线程池（取消未完成的任务）
     */
    fun resetExecutor() {
        // cancel(true) may interrupt the task if it is running. The old executor is then shut
        // down, so it takes no new tasks, and is replaced so that later scheduling still works.
        // Other tasks already queued on it are not cancelled here.
        scheduledTask?.cancel(true)
        executor.shutdown()
        executor = Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * 上报广告事件（开屏广告使用），report 为 false 时不发送
     */
    fun reportEvent(
        eventName: String,
        placeName: String,
        platform: Platform,
        report: Boolean = true,
    ) {
        // Only eventName and Location are sent; platform is not part of the payload. With report
        // false, the call goes to logMutedEvent and nothing is sent.
        if (report) {
            Analytics.logEvent(eventName, "Location" to placeName)
        } else {
            logMutedEvent(eventName, "Location" to placeName)
        }
    }

    /**
     * 上报广告事件（插屏广告使用），report 为 false 时不发送
     */
    fun reportEventWithFlags(
        eventName: String,
        placeName: String,
        platform: Platform,
        report: Boolean = true,
    ) {
        if (report) {
            Analytics.logEvent(eventName, "Location" to placeName)
        } else {
            logMutedEvent(eventName, "Location" to placeName)
        }
    }

    /**
     * 上报展示错误事件（该事件当前不发送）
     */
    fun reportShowError(
        placeName: String,
        adType: ShowType,
        message: String,
        errorCode: Int,
    ) {
        // Always muted; errorCode is turned into text (for example -1 becomes "-1") and adType
        // supplies its enum name.
        logMutedEvent("Ad_ShowError",
            "Location" to placeName, "Message" to message, "Code" to errorCode.toString(),"Type" to adType.name
        )
    }

    companion object {

        /**
         * 初始化广告 SDK
         *
         * 构建初始化配置（渠道、接口地址、设备标识、应用信息、预加载广告位、推送页面）并初始化 SDK，
         * 初始化异常时回调失败并上报 Ad_init_fail 事件。
         *
         * @param context Application 实例
         * @param callback 初始化回调（可为空）
         */
        fun init(context: Application, callback: DatabaseListener?) {
            AppLogger.log("BaseAdHelper init", "AdHelper")
            
            // Remote config supplies the interstitial, native and banner unit ids used for
            // preloading below.
            val config = RemoteConfigHelper.getPolyConfig()

            val initConfig = AdInitConfig().apply {
                // 基础配置（必需）
                channel = "bphtOut".contains("In", false)
                channelCode = "bphtOut".contains("In", false)
                adUrl = "https://api.jalvator.net"
                adEventUrl = "https://api.data.jalvator.net/innovads/api"
                
                // 设备标识：获取不到时使用空字符串
                val googleAdid = DeviceIdProvider.getGaid(context)
                // TextUtils.isEmpty is true for both null and "", so !! runs only on a non-empty
                // id and a missing id becomes "". The oaid below uses the same guard.
                adid = if (TextUtils.isEmpty(googleAdid)) "" else googleAdid!!

                val getOaid = DeviceIdProvider.getOaid(context)
                idfa_oaid = if (TextUtils.isEmpty(getOaid)) "" else getOaid!!

                // 平台相关配置
                appId="YOUR_APP_ID"
                appKey="YOUR_APP_KEY"
                language = com.bumptech.glide.AppEnvironment.systemLanguage()
                appName = context.getString(R.string.pressure_app_name)
                iconRes = R.mipmap.ic_pressure_launcher

                adPlatformId = AdPlatformId()
                // 预加载的广告位
                preloadIds = AdPreloadUnitId(config.inters, config.native, config.banner)
                // This local array shadows the config's list; inside apply, this.pushActivityNames
                // refers to the config's list.
                val pushActivityNames= arrayOf(
                    HeartRatePushActivity::class.java.name,
                    BloodGlucosePushActivity::class.java.name,
                    PressurePushActivity::class.java.name,
                    SciencePushActivity::class.java.name,
                    NewsPushActivity::class.java.name,
                    NewsHotPushActivity::class.java.name,
                    MorningNewsPushActivity::class.java.name,
                    EveningNewsPushActivity::class.java.name,
                    RemindTakePushActivity::class.java.name,
                    VerUpdatePushActivity::class.java.name,
                    DailyPaperPushActivity::class.java.name,
                )
                // Clearing first leaves the config list holding exactly these eleven class names,
                // even if it was not empty.
                this.pushActivityNames.clear()
                // Iterate over the list of class names and add
                pushActivityNames.forEach { activityClassName ->
                    this.pushActivityNames.add(activityClassName)
                }
            }
            // Error and Exception are caught separately but handled the same way: the callback, if
            // any, gets onReadOnlyChanged(false), an Ad_init_fail event with an empty Bundle goes
            // to Firebase, and the failure is logged.
            try {
                AdManager.init(context, initConfig, callback)
            } catch (e: Error) {
                callback?.onReadOnlyChanged(false)
                val firebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.get())
                val bundle1 = Bundle()
                firebaseAnalytics.logEvent("Ad_init_fail", bundle1)
                AppLogger.logReport("event Ad_init_fail", "AgentReport")
            } catch (e: Exception) {
                callback?.onReadOnlyChanged(false)
                val firebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.get())
                val bundle1 = Bundle()
                firebaseAnalytics.logEvent("Ad_init_fail", bundle1)
                AppLogger.logReport("event Ad_init_fail", "AgentReport")
            }
        }

        // 动画显示延迟（毫秒）
        const val LOAD_DELAY: Long = 1000

        /**
         * 不发送的事件：仅组装参数
         */
        private fun logMutedEvent(eventId: String, vararg pairs: Pair<String, String>) {
        }
        
        /**
         * 上报广告是否就绪（该事件当前不发送）
         */
        fun reportAdReady(ready: Boolean, placeName: String, adType: ShowType) {
            logMutedEvent("Ad_IsReady",
                "Location" to placeName, "State" to ready.toString(), "Type" to adType.name
            )
        }

        /**
         * 上报激励广告状态（该事件当前不发送）
         */
        fun reportRewardedAdState(state: String, placeId: String) {
            logMutedEvent("Sum_RewardedAd_State",
                "Location" to placeId, "State" to state
            )
        }

        /**
         * 上报广告应展示事件
         */
        fun reportShouldShow(eventId: String, placeId: String) {
            // Both branches log eventId with Location, so the network state does not change what
            // is sent.
            if (!com.bumptech.glide.DeviceUtils.isNetworkConnected(AppContext.get())) {
                Analytics.logEvent(eventId, "Location" to placeId)
            } else {
                Analytics.logEvent(eventId, "Location" to placeId)
            }
        }
    }

    /**
     * Reports readiness and should-show, then enables banner preload for the current activity if
     * there is one. A refresh is registered only when a banner is ready at call time, and it
     * re-enters showBanner with the same container and place only when callback is non-null.
     * BannerManager.showBanner is called whether or not a banner is ready.
     */
    fun showBanner(containerView: ViewGroup, placeId: String, callback: AdShowCallback?) {
        reportAdReady(BannerManager.isBannerReady(), placeId, ShowType.Banner)
        reportShouldShow("Sum_BannerAd_ShouldShow_CXYTw", placeId)
        ActivityStack.getCurrentActivity()?.let {
            ads.helper.AdHelper.enableGeneralPreload(it, ShowType.Banner)
        }
        if (BannerManager.isBannerReady()){
            BannerRefresher.register(placeId){
                if (callback != null) {
                    showBanner(containerView, placeId, callback)
                }
            }
        }
        BannerManager.showBanner(containerView, AdListenerWrapper(
            callback, this, placeId, containerView
        ), ShowType.Banner , placeId)
    }

    /**
     * 显示插屏广告
     * 
     * 广告就绪且 ECPM 满足条件时展示：插屏、开屏类型先显示加载动画，延迟 LOAD_DELAY 后展示；
     * 否则调用 InterstitialManager.showInterstitial 并回调 onError。
     * 
     * @param activity 当前 Activity
     * @param unitId 广告单元
     * @param placeId 广告位
     * @param callback 广告回调（可选）
     * @param showType 展示类型
     */
    fun showInterstitial(
        activity: AppCompatActivity,
        unitId: String?,
        placeId: String,
        callback: AdInterCallback?,
        showType: ShowType) {
        if(showType==ShowType.Inter){reportAdReady(InterstitialManager.isInterstitialReady(unitId),placeId, ShowType.Inter)}
        ads.helper.AdHelper.enableGeneralPreload(activity, ShowType.Inter)
        // The start time is taken before the loading delay, so the listener's durations include
        // LOAD_DELAY. For example, a close 6000 ms after this call reports about 6000 ms, although
        // the ad was shown about 1000 ms later.
        val startTimeWrapper = Ref.LongRef().apply { element = ServerTimeInterceptor.getCorrectedTimeMillis() }
        // Shared with the listener: it becomes true on the show callback, and onAdClose ignores
        // closes while it is false.
        val adShownWrapper = Ref.BooleanRef()
        if(showType == ShowType.Inter) {
            // 重置广告显示状态
            adShowing = false
            reportShouldShow("Sum_InterstitialAd_ShouldShow_CXYTw", placeId)
        }
        AppLogger.log("显示广告单元:$unitId","AdHelper")
        val insiderListenerRef=Ref.ObjectRef<AdInterCallback>().apply {
            element=InterstitialListener(
            helper = this@AdHelper,
            activity = activity,
            callback = callback,
            placeName = placeId,
            adType = showType,
            adShownWrapper = adShownWrapper,
            startTimeWrapper = startTimeWrapper,
            adName = unitId
        )}
        val loadbalance = InterstitialManager.getReadyEcpm(unitId)
        AppLogger.log("开屏ECPM：-1.0 插页ECPM：$loadbalance","AdHelper")
        // Shows only if an ad is ready and the ECPM is at least -1.0 or NaN, or if the type is
        // Open. Example: Inter with ECPM -2.0 fails and takes the else branch, while Open with the
        // same ECPM passes through the last clause.
        if (InterstitialManager.isInterstitialReady(unitId)&& (loadbalance>= -1.0 || loadbalance.isNaN() || ShowType.Open == showType)) {
            val runnable= androidx.work.impl.FiveSlotRunnable(
                unitId,
                placeId,
                activity,
                showType,
                insiderListenerRef
            )
            // Inter and Open first show a loading overlay, then post the runnable to the main
            // handler 1000 ms later. Other types run it at once on the calling thread. The
            // listener dismisses the overlay on show, error or close.
            if(ShowType.Inter == showType || ShowType.Open == showType) {
                // 展示前显示加载动画，等待 LOAD_DELAY 再展示广告
                val loadingText = activity.getString(R.string.blood_pressure_LoadingAD)
                activity.showForActivity(loadingText)
                mainHandler.postDelayed(
                    runnable,
                    LOAD_DELAY
                )
            }else {
               runnable.run()
            }
        }else{
            // Not-ready path: the manager's showInterstitial is still called, then the caller gets
            // onAdError with Platform.Other, ShowType.Inter, -1 and "no ad" whatever showType was.
            // The InterstitialListener built above is not used on this path.
            InterstitialManager.showInterstitial(unitId, placeId)
            callback?.onAdError(Platform.Other, ShowType.Inter, -1, "no ad")
        }
    }
}
