/*
 * Routes every ad request from the app's screens through one process-wide object, for native,
 * banner, interstitial, reward and open formats. Each request is checked against
 * UserSession.checkVipExpiry(), remote-config block lists and built-in default placement lists
 * before it reaches the manager objects or the shared RewardAdHelper instance adLoader. When
 * OptAdSdk.isInitialize() is false, the preload and show paths pass RewardAdHelper.init a callback
 * object built from the pending request instead of loading directly. Shared state includes the
 * last click-out record, per-place show counters, shown-place markers and a one-second
 * supplementTriggered guard, and stopAllAds clears the counters and markers. Reward display polls
 * on a single-thread scheduled executor owned by adLoader, and supplement interstitials are
 * decided from earlier shown places plus per-place counters.
 */
package ads.helper

import ad.reward.AdHelper as RewardAdHelper
import ads.helper.CallbackAdapter as ApiService
import ad.reward.AdListenerWrapper
import ad.reward.ActivityAdShower
import ad.reward.AdInitCallback
import ad.reward.RewardAdListener
import ad.reward.RewardWaitTask
import app.network.api.UserSession
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import app.activity.ActivityStack
import app.ads2.AdCallbackAdapter
import app.ads2.AdEventAdapter
import app.ads2.AdInterCallback
import app.ads2.AdShowCallback
import app.core.AnalyticsEvents
import app.loading.LoadingDialogs
import app.kv.MmkvStore
import app.remoteconfig.BannerBlockListType
import app.remoteconfig.InterBlockListType
import app.remoteconfig.RemoteConfigHelper
import app.remoteconfig.StringArrayTypeSecond
import app.settings.AppPrefs
import app.util2.DateUtil
import ads.ids.DatabaseListener
import ads.manager.AdManager
import ads.manager.BannerManager
import ads.manager.CustomNativeManager
import ads.manager.CustomOpenManager
import ads.manager.InterstitialManager
import ads.manager.RewardManager
import app.connection.AppContext
import app.msg.JsonParser
import app.upgrade.AdCallbackBase
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.fentevan.health.R.string
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvator.ads.optAdApi.OptAdSdk
import com.tencent.mmkv.MMKV
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import logging.AppLogger
import analytics.ServerTimeInterceptor

/**
 * As a Kotlin object, each field is a single instance shared by every caller in the process.
 * checkUserLevelLastTime, adValueLevel and noLoadAdTimeMap are read from MmkvStore once, when the
 * object is first touched.
 */
object AdHelper {

    /** 广告展示平台  */
    var adPlatform: Platform? = null

    /** 广告类型  */
    var clickAdType: ShowType? = null

    /** 广告位ID  */
    var currentPlaceId = ""

    /** 展示类型  */
    var clickShowType: ShowType? = null

    /** 点击跳出的时间 */
    var clickOutTime: Long = 0L

    /**
     * The one RewardAdHelper instance used here. showReward keeps its executor, scheduledTask and
     * pendingTask on it, showNative synchronizes on it, and it is passed into the listener
     * objects.
     */
    val adLoader = RewardAdHelper()

    /** 不同广告位展示次数 */
    val placeShowCount = HashMap<String, Int>()

    /** 不同广告位展示记录  */
    val shownPlaces = HashMap<String, String>()

    val placeCache = HashMap<String, Any>()

    // 上次预加载开屏广告的时间
    var lastPreloadOpenTime: Long = 0

    /** 默认展示插页的广告位 */
    private val supplementPlacesA = arrayListOf(
        "BloodPressure_Save",
        "BloodSugar_Save",
        "HeartRate_Save"
    )

    /** 默认展示原生广告的广告位  */
    private val supplementPlacesB = arrayListOf(
        "Step",
        "Sleep_Home",
        "Health_HL_Below",
        "Home_MR_Below",
        "SciencePostDetail_Recommend",
        "NewsDetail_Recommend",
        "Water_Home_Middle"
    )

    /** 默认展示 banner 的广告位  */
    private val bannerPlaces = arrayListOf("Home_Bottom")

    /** 是否触发了插页补充  */
    var supplementTriggered = false

    /** 主线程Hander  */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** 上次检查用户等级的时间 */
    var checkUserLevelLastTime: Long = MmkvStore.getLong("Check_User_Level_Last_Time", false)

    /** 广告价值等级  */
    val adValueLevel = MmkvStore.getIntDefault(1,"mmkv_ad_value_level", false)

    /** 无广告展示 Map */
    var noLoadAdTimeMap = MmkvStore.getObject(
        "todayNoLoadADTime_List",
        CacheTypeToken(),
        false
    ) { HashMap<String, Long>() }

    // region 记录按钮点击跳出记录
    /** 记录广告点击跳出 */
    fun recordAdClick(platform: Platform, placeId: String, adType: ShowType, showType: ShowType) {
        // An empty placeId returns before any field is written, so the previous click-out record
        // stays as it was.
        if (TextUtils.isEmpty(placeId)) return
        adPlatform = platform
        currentPlaceId = placeId
        clickAdType = adType
        clickShowType = showType
        // Stamped with System.currentTimeMillis(), not the server-corrected clock that the preload
        // and reward timings use.
        clickOutTime = System.currentTimeMillis()
        AppLogger.debug("点击跳出==$clickOutTime", "AdHelper")
    }
    // endregion

    fun initAds(context: Application, databaseListener: DatabaseListener?) {
        // With no listener, init gets a CallbackAdapter (imported as ApiService) built from the
        // application and 0. preLoadOpenAd builds the same class from a task and 1.
        if (databaseListener == null) {
            RewardAdHelper.init(context, ApiService(context, 0))
        } else {
            RewardAdHelper.init(context, databaseListener)
        }
    }

    // region 是否展示原生广告
    fun canShowNative(placeId: String): Boolean {
        // Whenever checkVipExpiry() returns true, no native is allowed, whatever the remote lists
        // say.
        val vipExpired = UserSession.checkVipExpiry()
        if (vipExpired) {
            return false
        }
        // no_show_native holds a JSON string array. "all" blocks every placement, otherwise only
        // exact matches are blocked. For example, ["Step"] blocks "Step" but not "Sleep_Home".
        // JSON that fails to parse becomes an empty array and blocks nothing.
        val serverA = RemoteConfigHelper.getString("no_show_native")
        var blocked = false
        if (!TextUtils.isEmpty(serverA)) {
            val listA = try {
                val gsonA = JsonParser.getGson()
                gsonA.fromJson<Array<String>>(serverA, StringArrayTypeSecond().type)
            } catch (e: Exception) {
                arrayOf<String>()
            }
            if (listA.indexOf("all") != -1 ||
                listA.indexOf(placeId) != -1) {
                blocked = true
            }
        }
        if (blocked) {
            return false
        }
        // A non-null defaultValues works as an exclusion list: the place is allowed unless it is
        // listed. When it is null, only the places in supplementPlacesB are allowed. With null,
        // "Step" gives true and "Water_Back" gives false.
        val testPlaces = AnalyticsEvents.defaultValues
        return if (testPlaces != null) {
            testPlaces.indexOf(placeId) == -1
        } else {
            supplementPlacesB.indexOf(placeId) != -1
        }
    }
    // endregion

    fun isInterstitialLoaded(adId: String): Boolean {
        // The map is looked up under the id returned by resolvePlacementId, not under the raw
        // adId. The result is true only if an entry exists and its isLoadComplete is set.
        val resolvedId = InterstitialManager.resolvePlacementId(adId)
        val ad = InterstitialManager.interstitialsByPlacement[resolvedId]
        if (ad != null) {
            val isLoadComplete = ad.isLoadComplete
            if (isLoadComplete) {
                return true
            }
        }
        return false
    }

    fun isAdReady(): Boolean {
        return CustomNativeManager.hasReadyNative()
    }

    /**
     * Loads the configured interstitial placements from getPolyConfig().inters. A non-empty
     * placementId that is missing from that list replaces the whole list with just that id; it is
     * not appended. The Ref wrapper lets the array be handed to AdInitCallback.
     */
    fun preloadInterstitial(activity: AppCompatActivity, placementId: String) {
        val vipExpired = UserSession.checkVipExpiry()
        if (vipExpired) {
            return
        }
        // 检查是否注册此广告位
        val placements = Ref.ObjectRef<Array<String>>()
        placements.element = RemoteConfigHelper.getPolyConfig().inters
        if (!TextUtils.isEmpty(placementId) && placements.element.indexOf(placementId) == -1) {
            placements.element = arrayOf(placementId)
        }

        // Before SDK init, the placements travel inside AdInitCallback given to init. After init,
        // they load at once with the application context.
        if (!OptAdSdk.isInitialize()) {
            RewardAdHelper.init(activity.application, AdInitCallback(placements, activity))
        } else {
            InterstitialManager.loadInterstitial(AppContext.context, placements.element)
        }
    }

    fun preloadPlacements(placementIds: Array<String>) {
        val vipExpired = UserSession.checkVipExpiry()
        if (vipExpired) {
            return
        }
        // Loads the given open-ad placements directly, skipping the hourly, foreground and
        // time-of-day checks that preLoadOpenAd applies.
        CustomOpenManager.loadAppOpen(AppContext.context, placementIds)
    }

    fun preLoadOpenAd() {
        AppLogger.debug("preLoadOpenAD ad_pre_load ${RemoteConfigHelper.getLong("ad_pre_load_new")}", "AdHelper")
        val vipExpired = UserSession.checkVipExpiry()
        if (vipExpired) {
            return
        }
        // The last preload time is cached in memory. On the first call (value 0) it is read from
        // the default MMKV key preLoadOpenAD_last_time, and a read failure is treated as 0,
        // meaning never preloaded.
        var storedTime = lastPreloadOpenTime
        if (storedTime == 0L) {
            storedTime = try {
                val preferList = MMKV.defaultMMKV()
                preferList.decodeLong("preLoadOpenAD_last_time")
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
            lastPreloadOpenTime = storedTime
        }
        // 一小时内只预加载一次
        if (ServerTimeInterceptor.getCorrectedTimeMillis() - lastPreloadOpenTime < 3600000) {
            return
        }
        // Returns whenever ActivityStack.isForeground(false) reports true, so loading only
        // proceeds when it reports false.
        if (ActivityStack.isForeground(false)) {
            return
        }
        // Only hours 6 through 23 of the corrected time go on. A call at hour 5 does nothing and
        // stamps no time, so the next call can try again.
        val hour = DateUtil.getHourOfDate(Date(ServerTimeInterceptor.getCorrectedTimeMillis()))
        if (hour in 6..23) {
            // The task stamps the time in memory and in MMKV before it starts the load. A load
            // that fails afterwards still counts against the hour.
            val preloadTask = {
                lastPreloadOpenTime = ServerTimeInterceptor.getCorrectedTimeMillis()
                MMKV.defaultMMKV().encode("preLoadOpenAD_last_time", lastPreloadOpenTime)
                CustomOpenManager.loadAppOpen(AppContext.context, RemoteConfigHelper.getPolyConfig().open)
            }
            // Before init, the task is handed to CallbackAdapter with 1. Otherwise it runs right
            // away on the calling thread.
            if (!OptAdSdk.isInitialize()) {
                RewardAdHelper.init(AppContext.context, ApiService(preloadTask, 1))
            } else {
                preloadTask.invoke()
            }
        }
    }

    // region show---------------------------------------------

    /**
     * Shows the ready open ad with the highest eCPM at placeId; VIPs and a moment with no ready
     * open ad get an error at once, so the caller moves on.
     */
    fun showSplashAd(activity: Activity, placeId: String, isNewUser: Boolean, callback: app.ads2.AdDisplayCallback) {
        // Among the open ads whose isReady() is non-null, picks the one with the highest ecpm; on
        // a tie, maxByOrNull keeps the first. With ecpm values 1.2 and 0.8, the 1.2 ad is chosen.
        val openAd = CustomOpenManager.appOpenAdsByPlacement.values
            .filter { it.isReady() != null }.maxByOrNull { it.isReady()?.ecpm ?: -1.0 }
        if (UserSession.checkVipExpiry() || openAd == null) {
            callback.onError(-1, "No_AD")
            return
        }
        // The listener is stored in appOpenAds under the chosen ad's placementId, the same id
        // given to AdShowForwarder. The placeId from the caller is only passed along for
        // reporting.
        val id = openAd.placementId
        val listener = ad.reward.OpenAdListener(adLoader, callback, false, placeId, isNewUser, 0L, id)
        CustomOpenManager.appOpenAds[id] = listener
        // shouldShow and the listener's onAdShow(Open) both run before show is called on the ad.
        openAd.shouldShow(placeId)
        listener.onAdShow(ShowType.Open)
        openAd.show(activity, placeId, AdManager.toSceneType(ShowType.Open), ads.manager.AdShowForwarder(id, 1))
    }

    @JvmStatic
    fun markPlaceShown(placeId: String) {
        // The value is the key itself, because only presence matters: showSupplementInterstitial
        // tests shownPlaces[key] != null.
        shownPlaces[placeId] = placeId
    }

    fun showBanner(
        containerView: RelativeLayout,
        placeId: String,
        listener: AdShowCallback?
    ) {
        // blocked ends true only when checkVipExpiry() is false and the place is not in
        // no_show_banner. On top of that, the place must be absent from defaultExtras when that is
        // non-null, or present in bannerPlaces when it is null. The banner is shown only when
        // blocked is true.
        val vipExpired = UserSession.checkVipExpiry()
        var blocked = false
        if (!vipExpired) {
            val blockList = RemoteConfigHelper.getString("no_show_banner")
            val array = if (!TextUtils.isEmpty(blockList)) {
                try {
                    val gsonA = JsonParser.getGson()
                    gsonA.fromJson<Array<String>>(blockList, BannerBlockListType().type)
                } catch (e: Exception) {
                    emptyArray<String>()
                }
            } else {
                emptyArray<String>()
            }

            val isBlocked = array.indexOf(placeId) != -1
            if (!isBlocked) {
                val active = AnalyticsEvents.defaultExtras
                blocked = if (active != null) {
                    active.indexOf(placeId) == -1
                } else {
                    // For example, with defaultExtras null, "Home_Bottom" gives true and the
                    // banner is requested, while "Step" gives false.
                    bannerPlaces.indexOf(placeId) != -1
                }
            }
        }
        // On this path the method returns without calling listener, so the caller gets no callback
        // at all.
        if (!blocked) {
            return
        }
        adLoader.showBanner(containerView, placeId, listener)
    }

    /** The lambda form, as for natives: true once the banner is requested, false once it is released. */
    fun showBanner(containerView: RelativeLayout, placeId: String, onResult: (Boolean) -> Unit) =
        showBanner(containerView, placeId, object : AdCallbackAdapter() {
            // onAdShown is overridden empty, so only the request and release events reach
            // onResult.
            override fun onAdRequested(showType: ShowType?) = onResult(true)
            override fun onAdShown(platform: Platform, adType: ShowType?, revenue: Double) {}
            override fun onAdReleased() = onResult(false)
        })

    /** The lambda form: [then] runs once the interstitial is over, failed or was not shown. */
    fun showInterstitialNow(activity: AppCompatActivity, placeId: String, then: () -> Unit) =
        showInterstitialNow(activity, placeId, object : AdEventAdapter() {
            override fun onAdError(platform: Platform, showType: ShowType, errCode: Int, message: String) = then()
            override fun onAdProgress(count: Long, total: Double) = then()
        })

    /** Shows the interstitial of [placeId], then runs [onDone], whether the ad showed or failed. */
    fun showInterstitial(activity: AppCompatActivity, placeId: String, onDone: () -> Unit) =
        showInterstitialNow(activity, placeId, app.news2.DelayedAction(6, onDone))

    /**
     * Uses the same gating shape as showBanner, but with the no_show_inters list. The allow list
     * depends on AppPrefs.isFromAdUser, and a null list falls back to supplementPlacesA.
     */
    fun showInterstitialNow(activity: AppCompatActivity, placeId: String, cb: AdEventAdapter) {
        val vipExpired = UserSession.checkVipExpiry()
        var blocked = false
        if (!vipExpired) {
            val state = RemoteConfigHelper.getString("no_show_inters")
            val array = if (!TextUtils.isEmpty(state)) {
                try {
                    val gsonA = JsonParser.getGson()
                    gsonA.fromJson<Array<String>>(state, InterBlockListType().type)
                } catch (e: Exception) {
                    emptyArray<String>()
                }
            } else {
                emptyArray<String>()
            }

            val isBlocked = array.indexOf(placeId) != -1
            if (!isBlocked) {
                // Users who are not from ads are checked against eventNames, and ad users against
                // defaultParams.
                val feature = if (!AppPrefs.isFromAdUser) AnalyticsEvents.eventNames else AnalyticsEvents.defaultParams
                blocked = if (feature != null) {
                    feature.indexOf(placeId) == -1
                } else {
                    supplementPlacesA.indexOf(placeId) != -1
                }
            }
        }
        if (!blocked) {
            // A place that is filtered out still reports onAdProgress(0L, 0.0), so callers waiting
            // on the callback go on. A count of 0 is what the boolean showSupplementInterstitial
            // overload reads as not shown.
            cb.onAdProgress(0L, 0.0)
            return
        }
        adLoader.showInterstitial(activity, null, placeId, cb, ShowType.Inter)
    }

    fun showNative(
        containerView: ViewGroup,
        layoutType: NativeViewType,
        placeId: String,
        showType: ShowType,
        callBack: AdShowCallback
    ) {
        // After callBack.onAdReleased() this returns before any preload, ready report or event happens.
        if (!canShowNative(placeId)) {
            callBack.onAdReleased()
            return
        }

        // The reporting, marking and showing run under adLoader's monitor, so concurrent
        // showNative calls go through them one at a time.
        synchronized(adLoader) {
            if (showType == ShowType.Mix) {
                // Only Mix requests report the should-show event; other show types skip it.
                RewardAdHelper.reportShouldShow("Sum_NativeAd_ShouldShow_CXYTw", placeId)
            }

            val activity = ActivityStack.getCurrentActivity()
            if (activity != null) {
                // General preload starts only when ActivityStack has a current activity. The ready
                // report below runs either way.
                enableGeneralPreload(activity, ShowType.Mix)
            }

            // Readiness is measured before showing, and it is always reported as ShowType.Mix,
            // whatever showType the caller passed.
            RewardAdHelper.reportAdReady(
                CustomNativeManager.hasReadyNative(),
                placeId,
                ShowType.Mix
            )

            // Only the first ad in nativeAds' iteration order gets shouldShow(placeId).
            val activeNatives = CustomNativeManager.nativeAds
            if (activeNatives.values.isNotEmpty()) {
                val firstNative = activeNatives.values.firstOrNull()
                if (firstNative != null) {
                    firstNative.shouldShow(placeId)
                }
            }

            // The caller's callBack is wrapped together with showType, adLoader and placeId, and
            // the wrapper is what CustomNativeManager reports to.
            CustomNativeManager.showNative(
                containerView,
                layoutType,
                placeId,
                showType,
                AdListenerWrapper(callBack, showType, adLoader, placeId)
            )

            // The event name has placeId appended. It is logged with an empty Bundle after every
            // show request that passes canShowNative, whether or not an ad appears.
            val eventName = "Sum_NativeAd_Show_YksxM_show_$placeId"
            val emptyBundle = Bundle()
            FirebaseAnalytics.getInstance(AppContext.context).logEvent(eventName, emptyBundle)

            AppLogger.info("event $eventName", "AgentReport")
        }
    }

    // 显示激励广告

    fun showReward(
        activity: AppCompatActivity,
        placeId: String,
        callBack: AdCallbackBase
    ) {
        val adHelper1 = adLoader

        TextUtils.isEmpty(placeId)

        // 记录广告等待开始时间
        val startTime = Ref.LongRef()
        startTime.element = ServerTimeInterceptor.getCorrectedTimeMillis()

        val f_isReadyRewardVideo = Ref.BooleanRef()
        val f_isRewardSuccess = Ref.BooleanRef()
        val f_CallClick = Ref.BooleanRef()

        var isShowLoading = false
        // Any poller left from an earlier reward request is cancelled first, so at most one wait
        // task is scheduled on adLoader at a time.
        val cb2 = adHelper1.scheduledTask
        cb2?.cancel(true)

        // 没有可用广告时显示加载对话框
        if (!RewardManager.isRewardReady()) {
            // isShowLoading also chooses between the two ways of waiting below: it is true only
            // when no reward was ready at entry.
            isShowLoading = true
            val currentText = activity.getString(string.blood_pressure_LoadingAD)
            LoadingDialogs.showForActivity(activity, currentText, 0L)
        }

        // 请求激励广告
        RewardManager.loadReward(AppContext.context, RemoteConfigHelper.getPolyConfig().reward)

        // 事件上报
        RewardAdHelper.reportAdReady(RewardManager.isRewardReady(), placeId, ShowType.Reward)
        RewardAdHelper.reportShouldShow("Sum_RewardedAd_ShouldShow_CXYTw", placeId)

        val failTask = Ref.ObjectRef<Runnable>()
        // failTask stops the poller and reports the wait in corrected milliseconds. A start at
        // 1000 and a failure at 7000 give onRewardFail(6000).
        failTask.element = Runnable {
            adHelper1.scheduledTask?.cancel(true)
            callBack.onRewardFail(ServerTimeInterceptor.getCorrectedTimeMillis() - startTime.element)
        }

        // The Ref holders are shared with RewardAdListener, so flags set in its callbacks are seen
        // by this method's tasks and by RewardWaitTask.
        val adCloseAdapter =
            RewardAdListener(adHelper1, f_isReadyRewardVideo, callBack, startTime, failTask, f_isRewardSuccess, f_CallClick, placeId, activity)

        val showTask = Ref.ObjectRef<Runnable>()
        // showTask is only built here; RewardWaitTask decides whether and when to run it.
        showTask.element = Runnable {
            RewardManager.showReward(activity, placeId, adCloseAdapter)
        }

        // -----------------------------------------------------展示广告
        val createTime = Ref.LongRef()
        createTime.element = System.currentTimeMillis()
        val isFirstCheck = Ref.BooleanRef()
        isFirstCheck.element = true
        // 检查间隔（毫秒）
        val period = Ref.LongRef()
        // 20 * 6000L / 6000L evaluates to 20, so each check is 20 ms apart.
        period.element = 20 * 6000L / 6000L
        val elapsedTime = Ref.LongRef()
        val timeoutFlag = Ref.BooleanRef()
        val checkStartTime = Ref.LongRef()
        checkStartTime.element = System.currentTimeMillis()
        val lastCheckTime = Ref.LongRef()
        // 最长等待时间（毫秒）
        val maxWait = Ref.LongRef()
        // This limit reaches RewardWaitTask together with failTask and showTask; the choice
        // between them is made inside that task.
        maxWait.element = 6000L

        val adWaitTask = RewardWaitTask(
            isFirstCheck,
            adHelper1,
            createTime,
            elapsedTime,
            isShowLoading,
            checkStartTime,
            timeoutFlag,
            lastCheckTime,
            period,
            placeId,
            activity,
            failTask,
            maxWait,
            showTask
        )

        // The scheduled runnable reads adLoader.pendingTask on every tick instead of capturing
        // adWaitTask. Storing a new pendingTask therefore redirects a poller that is already
        // running.
        adHelper1.pendingTask = adWaitTask
        if (isShowLoading) {
            // A shut-down executor rejects new tasks, so it is replaced with a fresh single-thread
            // executor before scheduling.
            if (adHelper1.executor.isShutdown) {
                adHelper1.executor = Executors.newSingleThreadScheduledExecutor()
            }
            // The first tick runs immediately (delay 0) and then every 20 ms on the executor
            // thread, not the main thread, until scheduledTask is cancelled.
            adHelper1.scheduledTask = adHelper1.executor.scheduleAtFixedRate(
                Runnable { adHelper1.pendingTask?.run() },
                0L,
                period.element,
                TimeUnit.MILLISECONDS
            )
        } else {
            // With a reward already ready, the wait task runs once, synchronously, on the caller's
            // thread.
            adWaitTask.run()
        }
    }
    // endregion


    // region 初始化-----------------------------------------------------

    /** 开启通用预加载 */
    fun enableGeneralPreload(activity: Activity, type: ShowType?) {
        // Does nothing when checkVipExpiry() is true. Before SDK init, the activity, type and
        // adLoader are passed to init inside ActivityAdShower. After init,
        // AdManager.requestPermissionsFor is called directly.
        val vipExpired = UserSession.checkVipExpiry()
        if (vipExpired) {
            return
        }
        AppLogger.debug("开启通用预加载", "AdHelper")
        if (!OptAdSdk.isInitialize()) {
            RewardAdHelper.init(activity.application, ActivityAdShower(activity, type, adLoader))
        } else {
            AdManager.requestPermissionsFor(activity, type)
        }
    }
    // endregion

    /** 停止所有广告的自动加载 */
    fun stopAllAds() {
        // Every cached ad in each manager stops auto-loading; map values that may be null are
        // skipped through ?.
        val nativeAds = CustomNativeManager.nativeAds
        for (ad in nativeAds.values) {
            ad.stopAutoLoad()
        }

        val appOpenAds = CustomOpenManager.appOpenAdsByPlacement
        for (ad in appOpenAds.values) {
            ad?.stopAutoLoad()
        }

        val bannerAd = BannerManager.sharedBanner
        bannerAd?.stopAutoLoad()

        val interstitialAds = InterstitialManager.interstitialsByPlacement
        for (ad in interstitialAds.values) {
            ad?.stopAutoLoad()
        }

        val rewardAd = RewardManager.rewardAd
        rewardAd?.stopAutoLoad()

        val commonBanner = BannerManager.sharedBanner
        commonBanner?.stopAutoLoad()

        // Clearing these resets supplement decisions. The next showSupplementInterstitial call
        // sees no earlier shown places, and every counter starts again from 0.
        shownPlaces.clear()
        placeShowCount.clear()
        // The BannerRefresher timer is cancelled and nulled.
        BannerRefresher.timer?.cancel()
        BannerRefresher.timer = null
    }

    // region 补充插页：按场景判断是否补充展示一个插页
    fun showSupplementInterstitial(
        activity: AppCompatActivity,
        placeId: String,
        isNative: Boolean,
        closeListener: AdInterCallback?
    ) {
        // News_Next is counted and marked under News_Open, but the interstitial itself is still
        // shown with the original placeId.
        val newListID = Ref.ObjectRef<String>()
        newListID.element = placeId
        if (placeId == "News_Next") {
            newListID.element = "News_Open"
        }
        // Lists the places whose earlier display qualifies this one; for example, Tab_Change
        // qualifies if OpenScreen or Age_Select was marked shown. Any other placeId gets an empty
        // list, so only isNative can make it qualify.
        val sourceList: ArrayList<String> = when (placeId) {
            "BloodPressure_Save" -> arrayListOf(
                "BloodPressure_Add",
                "BloodPressure_Edit"
            )

            "BloodSugar_Save" -> arrayListOf(
                "BloodSugar_Add",
                "BloodSugar_Edit"
            )

            "HeartRate_Save" -> arrayListOf(
                "HeartRate_Add",
                "HeartRate_Edit"
            )
            "Guide_Save" -> arrayListOf("OpenScreen")
            "Age_Select" -> arrayListOf("OpenScreen")
            "Function_Select" -> arrayListOf("OpenScreen")
            "Tab_Change" -> arrayListOf("OpenScreen", "Age_Select")
            "Language_Select" -> arrayListOf("OpenScreen")
            "News_Back", "News_Next" -> arrayListOf("OpenScreen", "News_Open")
            "SciencePost_Back" -> arrayListOf("OpenScreen", "SciencePost_Open")
            "RecipePost_Back"-> arrayListOf("OpenScreen", "Recipe_Open")
            // 删除数据
            "BloodPressure_Delete" -> arrayListOf("BloodPressure_Edit")
            "BloodSugar_Delete" -> arrayListOf("BloodSugar_Edit")
            "HeartRate_Delete" -> arrayListOf("HeartRate_Edit")
            else -> arrayListOf()
        }

        // For the keys News_Open and SciencePost_Open, the OpenScreen mark is removed, so it no
        // longer qualifies later places.
        val currentId = newListID.element
        val isFound = currentId == "News_Open" || currentId == "SciencePost_Open"
        if (isFound) {
            shownPlaces.remove("OpenScreen")
        }
        // 检查是否展示过插屏
        var isDisplayed = false
        for (key in sourceList) {
            if (shownPlaces[key] != null) {
                isDisplayed = true
                break
            }
        }
        // Preload is enabled on every call, before the decision, whatever the outcome.
        enableGeneralPreload(activity,ShowType.Inter)

        // 当内容有效 且存在被展示广告 进行数量检查
        if ((isDisplayed || isNative) && InterstitialManager.hasAnyReady() && supplementTriggered == false &&
            RemoteConfigHelper.getLong("Supplement_AD_ABTEST") == 1) {
            // Reached only when the place qualifies, an interstitial is ready, no supplement
            // started in the last second, and Supplement_AD_ABTEST is 1.
            AppLogger.debug("监测是否需要补充一个插页：需要  ==== ", "Supplement")
            val retryableAdId = newListID.element
            // The count stored for the key, or 0 when the key has never been counted.
            val index = placeShowCount[retryableAdId] ?: 0
            // A false result for an odd count also raises the count, so the next call reaches an
            // even count. For example, index 1 is refused and stored as 2, and the next call with
            // index 2 goes on.
            val result = run decide@{
                if (!AppPrefs.isFromAdUser) {
                    AppLogger.debug("checkPlaceSupplement:$retryableAdId count:$index", "Supplement")
                    if (retryableAdId == "SciencePost_Back" && index % 2 != 0) {
                        placeShowCount[retryableAdId] = index + 1
                        return@decide false
                    }
                } else {
                    // For ad users, SciencePost_Back with no qualifying earlier display, so
                    // reached through isNative, is allowed only while the SciencePost_Open count
                    // is 0 or less.
                    if ("SciencePost_Back" == retryableAdId && isDisplayed == false) {
                        val scienceOpenCount = placeShowCount["SciencePost_Open"] ?: 0
                        return@decide scienceOpenCount <= 0
                    }
                    AppLogger.debug("checkPlaceSupplement:$retryableAdId count:$index", "Supplement")
                    if (retryableAdId == "SciencePost_Open" && index % 2 != 0) {
                        placeShowCount[retryableAdId] = index + 1
                        return@decide false
                    }
                }

                if (!AppPrefs.isFromAdUser) {
                    AppLogger.debug("checkPlaceSupplement:$retryableAdId count:$index", "Supplement")
                    // The modulus is news_show_ad_margin + 1. With a margin of 2, index 0 passes,
                    // index 1 is refused and stored as 2, index 2 is refused and stored as 3, and
                    // index 3 passes: one call in three.
                    if (retryableAdId == "News_Back" && index % (
                            RemoteConfigHelper.getLong(
                                "news_show_ad_margin"
                            ) + 1) != 0) {
                        placeShowCount[retryableAdId] = index + 1
                        return@decide false
                    }
                } else {
                    // Follows the same pattern as SciencePost_Back: without a qualifying display,
                    // News_Back goes on only while News_Open has never been counted.
                    if ("News_Back" == retryableAdId && isDisplayed == false) {
                        val newsOpenCount = placeShowCount["News_Open"] ?: 0
                        return@decide newsOpenCount <= 0
                    }
                    if (retryableAdId == "News_Open" && index % (RemoteConfigHelper.getLong(
                            "news_show_ad_margin"
                        ) + 1) != 0) {
                        AppLogger.debug("checkPlaceSupplement news count:$index", "Supplement")
                        placeShowCount[retryableAdId] = index + 1
                        return@decide false
                    }
                }

                if (AppPrefs.isFromAdUser) {
                    // Recipe places use the same every-other-count rule, but only the ad-user
                    // branch checks Recipe_Open and the Recipe_Open count.
                    if ("RecipePost_Back" == retryableAdId && isDisplayed == false) {
                        val recipeOpenCount = placeShowCount["Recipe_Open"] ?: 0
                        return@decide recipeOpenCount <= 0
                    }
                    if (retryableAdId == "Recipe_Open" && index % 2 != 0) {
                        AppLogger.debug("checkPlaceSupplement news count:$index", "Supplement")
                        placeShowCount[retryableAdId] = index + 1
                        return@decide false
                    }
                } else {
                    AppLogger.debug("checkPlaceSupplement:$retryableAdId count:$index", "Supplement")
                    if (retryableAdId == "RecipePost_Back" && index % 2 != 0) {
                        placeShowCount[retryableAdId] = index + 1
                        return@decide false
                    }
                }

                // These places are allowed only while their count is 0. A refusal here does not
                // change the count.
                if (retryableAdId == "Tab_Change" && index >= 1 ||
                    retryableAdId == "BloodPressure_Add" && index >= 1 ||
                    retryableAdId == "BloodPressure_Edit" && index >= 1 ||
                    retryableAdId == "BloodSugar_Add" && index >= 1 ||
                    retryableAdId == "BloodSugar_Edit" && index >= 1 ||
                    retryableAdId == "HeartRate_Add" && index >= 1 ||
                    retryableAdId == "HeartRate_Edit" && index >= 1
                ) {
                    return@decide false
                }
                // Water_Back, Step_Back and Sleep_Back pass on even counts, and each refusal
                // raises the count by one.
                if (retryableAdId == "Water_Back" && index % 2 != 0) {
                    placeShowCount[retryableAdId] = index + 1
                    return@decide false
                }
                if (retryableAdId == "Step_Back" && index % 2 != 0) {
                    placeShowCount[retryableAdId] = index + 1
                    return@decide false
                }
                if (retryableAdId == "Sleep_Back" && index % 2 != 0) {
                    placeShowCount[retryableAdId] = index + 1
                    return@decide false
                }

                // 可以显示展示一个广告位
                AppLogger.debug("checkPlaceSupplement count:$index 显示", "Supplement")
                true
            }

            // A refusal reports onAdProgress(0L, 0.0) and does not set supplementTriggered.
            if (!result) {
                AppLogger.debug("当前会话 不显示该场景广告了${newListID.element}", "Supplement")
                closeListener?.onAdProgress(0L, 0.0)
                return
            }

            // 计数-----------------------------------------------------------------
            supplementTriggered = true
            val animationTime = 1000L
            mainHandler.postDelayed({
                supplementTriggered = false
            }, animationTime)

            // 显示一个插页
            showInterstitialNow(activity, placeId, SupplementAdListener(newListID, sourceList, closeListener, placeId, isNative))
        } else {
            // Only log text differs here; both sub-cases fall through to the same reporting below.
            if (isDisplayed || isNative) {
                AppLogger.debug("监测是否需要补充一个插页：需要 但无广告", "Supplement")
            } else {
                AppLogger.debug("监测是否需要补充一个插页：不需要", "Supplement")
            }

            // For native callers with no supplement shown, the should-show event is still reported
            // and the key is marked shown. That mark can qualify a later place whose sourceList
            // contains it.
            if (isNative) {
                RewardAdHelper.reportShouldShow("Sum_InterstitialAd_ShouldShow_CXYTw", placeId)
                markPlaceShown(newListID.element)
            }

            closeListener?.onAdProgress(0L, 0.0)
        }
    }
    // endregion

    fun getBannerAdId(): String {
        // adValueLevel is read once at object init, with default 1, so levels 2 and 3 get an empty
        // id for the whole process.
        if(adValueLevel == 2 || adValueLevel == 3) {
            return ""
        }
        // The open placement, the one the general preload loads.
        return "IAD_PUB_1003901"
    }

    fun showNativeMix(
        container: RelativeLayout, viewType: NativeViewType, placeId: String, cb: AdCallbackAdapter
    ) {
        // Passes the adapter straight through with ShowType.Mix, so all gating in showNative
        // applies.
        showNative(container, viewType, placeId, ShowType.Mix, cb)
    }

    /** onResult gets true when the native is placed in the container and false when it is released or not shown. */
    fun showNative(containerView: ViewGroup, layoutType: NativeViewType, placeId: String, showType: ShowType, onResult: (Boolean) -> Unit) {
        showNative(containerView, layoutType, placeId, showType, object : AdCallbackAdapter() {
            override fun onAdRequested(showType: ShowType?) = onResult(true)
            override fun onAdShown(platform: Platform, adType: ShowType?, revenue: Double) {}
            override fun onAdReleased() = onResult(false)
        })
    }

    fun showNativeMix(container: RelativeLayout, viewType: NativeViewType, placeId: String, onResult: (Boolean) -> Unit) {
        showNative(container, viewType, placeId, ShowType.Mix, onResult)
    }

    /** onClose gets whether an interstitial was shown (a positive time since it started). */
    fun showSupplementInterstitial(activity: AppCompatActivity, placeId: String, isNative: Boolean, onClose: (Boolean) -> Unit) {
        showSupplementInterstitial(activity, placeId, isNative) { count: Long, _: Double -> onClose(count > 0) }
    }

    fun showSupplementInterstitial(activity: AppCompatActivity, placeId: String, isNative: Boolean, onClose: (Long, Double) -> Unit) {
        // Only onAdProgress is forwarded. Other AdEventAdapter events reach the adapter's own
        // defaults, not onClose.
        showSupplementInterstitial(activity, placeId, isNative, object : AdEventAdapter() {
            override fun onAdProgress(count: Long, total: Double) = onClose(count, total)
        })
    }

    /** Hands the main screen to the ad SDK as its base activity. */
    fun markMainReady(activity: Activity) = OptAdSdk.setBaseActivity(activity)

    /** Open-ad placements whose events are all reported (是否全量上报). */
    var fullReportPlaces: Array<String> = emptyArray()

    /**
     * Stores the caller's array reference as is, so later writes to that same array are seen
     * through fullReportPlaces.
     */
    fun setFullReport(places: Array<String>) {
        fullReportPlaces = places
    }
}
