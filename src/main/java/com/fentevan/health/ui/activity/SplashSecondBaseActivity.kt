/*
 * Splash screen base that decides on each launch where the user goes next, and whether to wait for
 * a splash ad first. launchSplashFlow reads the push extras from the intent to set the ad loader's
 * retention data. It then either initialises ads and calls startMain straight away, or builds an
 * ad-wait sequence: a SplashAdWaitRunnable kept in adLoadController plus a linear 0–100 progress
 * animator, sharing Kotlin Ref holders for progress, timeout and completion flags. initAds sets
 * adRequested, which startMain checks so ads are set up before it routes by notification
 * permission, guide flags and the activity stack. onNewIntent replaces the intent and reruns the
 * flow; onDestroy cancels the animators and unregisters the receiver registered in onCreate.
 */
package com.fentevan.health.ui.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import app.network.api.UserSession as AppHelper
import app.network.api.PrimaryMetric
import ads.helper.AdHelper
import app.connection.AppContext
import collect.base.CollectionUtils
import config.ReportConfig
import app.loading.AppScopes
import app.event.AdUtils
import device.DeviceIdProvider
import app.agent.EventDispatcher
import app.reflect.IoDispatcher
import app.guide.GuideStep as GuideAction
import app.guide.GuideFlow
import app.msg.JsonParser
import live.LiveServiceHelper
import logging.AppLogger
import app.torvimex.chat.MeasureType
import payhelper.PayHelper
import app.chart.PermissionHelper
import receiver.AdLoadController
import app.remoteconfig.RemoteConfigHelper
import report.ReportDispatcher
import analytics.ReportManager
import analytics.ServerTimeInterceptor
import app.settings.AppPrefs
import app.onboarding.delayedSplashContinue
import app.onboarding.clearNotifications
import app.onboarding.SplashAdWaitRunnable
import app.onboarding.SplashConsentCallback
import app.onboarding.SplashFinishCoroutine
import app.onboarding.SplashProgressAnimator as SplashProgressAnimatorRef
import app.onboarding.SplashProgressListener
import app.activity.ActivityStack
import app.kv.MmkvStore
import app.tracking.Analytics
import debug.DebugUtils

import com.fentevan.health.R
import com.fentevan.health.databinding.ActivitySplashBinding
import com.fentevan.health.db.entity.ArticlesEntity
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.PushObject
import com.fentevan.health.model.PushType
import com.fentevan.health.model.RetentionData
import com.fentevan.health.network.entity.resp.SleepArticles
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.base.BaseActivity
import com.bumptech.glide.AppEnvironment
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.LinkedBlockingDeque

/**
 * Open so subclasses can override resetState, setupViews and onSplashEnd; the timeout and ad-state
 * fields are public vars because the companion's launchSplashFlow writes them on the activity it
 * is given.
 */
open class SplashSecondBaseActivity :
    BaseActivity<BaseViewModel, ActivitySplashBinding>() {

    companion object {
        /** 首次启动时置为 true */
        @JvmField
        var deepLinkHandled = false

        /**
         * Every branch reads push extras from activity.intent, so the intent must already be the
         * one for the current launch, as onNewIntent ensures by calling setIntent first; all
         * routing ends in startMain, either directly here or after the ad-wait objects are set up.
         */
        @JvmStatic
        fun launchSplashFlow(activity: SplashSecondBaseActivity) {
            // A stored launcher time of 0L counts as a cold start; this flag picks
            // fallbackTimeoutMs over warmTimeoutMs and is passed to initAds and
            // SplashConsentCallback.
            val isColdStart = AppPrefs.launcherAppTime == 0L

            // Cold start only: marks deepLinkHandled and logs Splash_DeepLink with an empty bundle
            // to Firebase.
            if (isColdStart) {
                deepLinkHandled = true
                val bundle = Bundle()
                FirebaseAnalytics.getInstance(AppContext.get()).logEvent("Splash_DeepLink", bundle)
                AppLogger.d("event Splash_DeepLink", "AgentReport")
            }

            var pushType: PushType? = null
            // key_push_type holds a PushType as JSON and is parsed only when the extra is present;
            // otherwise pushType stays null and every pushType case below is skipped.
            pushType = if (activity.intent != null && activity.intent.getStringExtra("key_push_type") != null)
                JsonParser.getInstance()
                    .fromJson(PushType::class.java, activity.intent.getStringExtra("key_push_type"))
            else
                null

            // ------------------- push from -------------------
            val pushFrom = activity.intent?.getStringExtra("key_push_from")


            // With no key_push_from the launch is a normal open and gets RETENTION_1. With it, the
            // NotificaitonBar source wins over any push type, then the first matching pushType id
            // picks the retention kind, and an unmatched or missing type leaves retentionData
            // null. Example: a non-bar source with a PushType whose id equals MEASURE_SUGAR.id
            // gives RETENTION_MEASURE_BS with MeasureType.Sugar.
            AdHelper.adLoader.retentionData =
                when {
                    pushFrom != null -> {
                        when {
                            pushFrom == "NotificaitonBar" ->
                                RetentionData(
                                    retentionType = PushObject.RETENTION_SPLASH
                                )

                            pushType != null && pushType.id == PushObject.MEASURE_PRESSURE.id -> {
                                RetentionData(
                                    retentionType = PushObject.RETENTION_MEASURE_BP,
                                    measureType = MeasureType.Pressure
                                )
                            }

                            pushType != null && pushType.id == PushObject.MEASURE_SUGAR.id -> {
                                RetentionData(
                                    retentionType = PushObject.RETENTION_MEASURE_BS,
                                    measureType = MeasureType.Sugar
                                )
                            }

                            pushType != null && pushType.id == PushObject.MEASURE_HEART_RATE.id -> {
                                RetentionData(
                                    retentionType = PushObject.RETENTION_MEASURE_HR,
                                    measureType = MeasureType.HeartRate
                                )
                            }

                            pushType != null && pushType.id == PushObject.TAKE_MEDICINE.id -> {
                                RetentionData(
                                    retentionType = PushObject.RETENTION_TAKE
                                )
                            }

                            // The daily-report cases pass only the retention type positionally, so
                            // no measure type or content is attached.
                            pushType != null && pushType.id == PushObject.DAILY_REPORT_PRESSURE.id ->
                                RetentionData(PushObject.RETENTION_DAILY_BP)

                            pushType != null && pushType.id == PushObject.DAILY_REPORT_HEARRATE.id ->
                                RetentionData(PushObject.RETENTION_DAILY_HR)

                            pushType != null && pushType.id == PushObject.DAILY_REPORT_SUGAR.id ->
                                RetentionData(PushObject.RETENTION_DAILY_BS)

                            pushType != null && pushType.id == PushObject.NEWS_HOT.id -> {
                                var newsEntity: NewsEntity? = null
                                // The content extra is optional; without it the retention data
                                // still targets news, but with a null entity.
                                if (activity.intent.getStringExtra("key_push_content") != null) {
                                    newsEntity =
                                        JsonParser.getInstance().fromJson(
                                            NewsEntity::class.java,
                                            activity.intent.getStringExtra("key_push_content")
                                        )
                                }
                                RetentionData(
                                    retentionType = PushObject.RETENTION_NEWS,
                                    newsEntity = newsEntity
                                )
                            }

                            pushType != null && pushType.id == PushObject.SCIENCE.id -> {
                                var articlesEntity: ArticlesEntity? = null
                                if (activity.intent.getStringExtra("key_push_content") != null) {
                                    // The raw content JSON is logged under logTag before parsing,
                                    // so a payload that fails to parse can still be seen in the
                                    // log.
                                    AdUtils.logDebug(
                                        "ArticlesEntity = ${
                                            activity.intent.getStringExtra("key_push_content")
                                        }", activity.logTag
                                    )
                                    articlesEntity =
                                        JsonParser.getInstance().fromJson(
                                            ArticlesEntity::class.java,
                                            activity.intent.getStringExtra("key_push_content")
                                        )

                                }
                                RetentionData(
                                    PushObject.RETENTION_SCIENCE,
                                    articlesEntity = articlesEntity
                                )
                            }

                            pushType != null && pushType.id == PushObject.SLEEP_FAQ.id -> {
                                AdUtils.logPressureDebug("getRetentionData $pushType")
                                var sleepArticles: SleepArticles? = null
                                if (activity.intent.getStringExtra("key_push_content") != null) {
                                    AdUtils.logDebug(
                                        "ArticlesEntity = ${
                                            activity.intent.getStringExtra("key_push_content")
                                        }", activity.logTag
                                    )
                                    sleepArticles =
                                        JsonParser.getInstance().fromJson(
                                            SleepArticles::class.java,
                                            activity.intent.getStringExtra("key_push_content")
                                        )
                                }
                                // Unlike the other cases, the parsed pushType itself is passed as
                                // the first argument instead of a PushObject retention constant.
                                RetentionData(
                                    pushType,
                                    sleepArticles = sleepArticles
                                )
                            }

                            else -> null
                        }
                    }

                    else -> RetentionData(retentionType = PushObject.RETENTION_1)
                }


            // Parses key_push_type again, independently of pushType above; null when the extra is
            // missing, and the safe call also covers a null parser instance.
            val is_retain = activity.intent?.getStringExtra("key_push_type")?.let {
                JsonParser.getInstance()?.fromJson(PushType::class.java, it)
            }


            // True only when the pushed type's id matches one of the listed values: ALARM is
            // compared through notifyId, the rest through id, and SLEEP also needs funName to
            // contain "_Retain". A true value sends the launch down the immediate path below,
            // skipping the ad wait.
            val is_retain_switch: Boolean = when {
                is_retain != null && when (is_retain.id) {
                    PushObject.ALARM.notifyId ->
                        true
                    PushObject.RETENTION_SCIENCE.id ->
                        true
                    PushObject.RETENTION_SPLASH.id ->
                        true
                    PushObject.RETENTION_TAKE.id ->
                        true
                    PushObject.RETENTION_NEWS.id ->
                        true
                    PushObject.RETENTION_DAILY_BP.id ->
                        true
                    PushObject.RETENTION_DAILY_BS.id ->
                        true
                    PushObject.RETENTION_DAILY_HR.id ->
                        true
                    PushObject.RETENTION_MEASURE_HR.id ->
                        true
                    PushObject.RETENTION_MEASURE_BS.id ->
                        true
                    PushObject.RETENTION_MEASURE_BP.id ->
                        true
                    PushObject.SLEEP.id ->
                        if (is_retain.funName.contains("_Retain")) true else false
                    PushObject.RETENTION_1.id ->
                        true
                    PushObject.RETENTION_2.id ->
                        true
                    PushObject.RETENTION_3.id ->
                        true
                    PushObject.RETENTION_4.id ->
                        true
                    else -> false
                } -> true
                else -> false
            }

            // The ad wait runs only when at least 60 000 ms of corrected server time have passed
            // since AppPrefs.lastGoToNoticeSet and the launch is not a retention push. Example: a
            // launch 30 s after lastGoToNoticeSet was written goes straight to startMain.
            if (ServerTimeInterceptor.getCorrectedTimeMillis() - AppPrefs.lastGoToNoticeSet >= 1000 * 60 && !is_retain_switch) {
                // When checkVipExpiry() and isLoggedIn() are both true, ads are still initialised
                // but there is no wait and startMain(false) runs at once.
                if (AppHelper.checkVipExpiry() && AppHelper.isLoggedIn()) {
                    activity.initAds(isColdStart)
                    activity.startMain(false)
                } else {
                    // checkVipExpiry() true without login lowers the timeouts from the
                    // 6000/12000/12000 ms defaults to 2000/6000/6000 ms; this must come before
                    // timeout and timeoutRef read them below.
                    if (AppHelper.checkVipExpiry()) {
                        activity.coldTimeoutMs = 2000
                        activity.warmTimeoutMs = 6000
                        activity.fallbackTimeoutMs = 6000
                    }

                    // 广告等待流程
                    val callback = SplashConsentCallback(isColdStart, activity)
                    // The Ref holders are mutable cells shared by reference, so a value updated
                    // through one holder is seen by every object that received it.
                    val callbackRef = Ref.ObjectRef<SplashConsentCallback>()
                    callbackRef.element = callback

                    // Cold start waits fallbackTimeoutMs, warm start warmTimeoutMs: 12000 ms
                    // either way with the defaults, 6000 ms with the lowered values.
                    val timeout =
                        if (isColdStart) activity.fallbackTimeoutMs
                        else activity.warmTimeoutMs

                    // The same timeout in a mutable holder for the wait runnable; the animator
                    // below uses the plain copy.
                    val timeoutRef = Ref.IntRef()
                    timeoutRef.element = if (isColdStart) {
                        activity.fallbackTimeoutMs
                    } else {
                        activity.warmTimeoutMs
                    }

                    // 启动广告初始化
                    activity.initAds(isColdStart)

                    // 重置状态
                    val startTime = System.currentTimeMillis()
                    // Both holders start with a null element and are shared only with
                    // SplashAdWaitRunnable.
                    val successRef = Ref.ObjectRef<Any?>()
                    val fallbackRef = Ref.ObjectRef<Any?>()
                    // Reset before the wait objects are built, so a rerun from onNewIntent starts
                    // without the previous result; adResult becomes false here, though its
                    // declared start value is null.
                    activity.adCompleted = false
                    activity.adResult = false

                    // All four flags start false and are handed only to SplashAdWaitRunnable.
                    val completed = Ref.BooleanRef()
                    val emittedSuccess = Ref.BooleanRef()
                    val emittedFallback = Ref.BooleanRef()
                    val cancelled = Ref.BooleanRef()

                    // The field and the local startTime are taken moments apart; the local one
                    // goes to the progress updater and the runnable.
                    activity.startTime = System.currentTimeMillis()

                    // currentProgress is shared by the progress updater, the wait runnable and the
                    // update listener, and any animators from an earlier run are cancelled before
                    // new ones are made.
                    val currentProgress = Ref.IntRef()
                    activity.cancelAnimators()

                    // Progress 推进函数
                    val progressUpdater = SplashProgressAnimatorRef(activity, currentProgress, startTime)
                    val waitRunnable = SplashAdWaitRunnable(
                        callbackRef,
                        startTime,
                        currentProgress,
                        timeoutRef,
                        activity,
                        completed,
                        emittedSuccess,
                        emittedFallback,
                        cancelled,
                        successRef,
                        progressUpdater,
                        fallbackRef
                    )
                    // Keeping the runnable in a field leaves it reachable from the activity after
                    // this method returns.
                    activity.adLoadController = waitRunnable

                    // 进度动画
                    activity.progressAnimator?.cancel()
                    // Linear progress from 0 to 100 over the timeout; with 12000 ms each progress
                    // unit takes 120 ms, with 6000 ms it takes 60 ms.
                    val animator = ValueAnimator.ofInt(0, 100)
                    animator.duration = timeout.toLong()
                    animator.interpolator = LinearInterpolator()
                    animator.addUpdateListener(SplashProgressListener(activity, currentProgress, 0))
                    activity.progressAnimator = animator
                    animator.start()
                }
            } else {
                // Recent notice-settings visit or retention push: ads are initialised and routing
                // happens without any wait.
                activity.initAds(isColdStart)
                activity.startMain(false)
            }
        }

    }

    /**
     * trackOpenSource runs before setupViews so the intent already carries key_push_from_in and
     * key_IS_NEW_USER; adRequested is cleared so startMain re-initialises ads unless initAds runs
     * first.
     */
    override fun initData(savedInstanceState: Bundle?) {
        LiveServiceHelper.startForegroundService()

        trackOpenSource(AppPrefs.launcherAppTime == 0L)

        adRequested = false // 重置状态

        val splashBinding = binding

        setupViews()

        // Starts the splash flow (consent, splash ad wait, next page), stores the launch time and
        // clears the app's pending notifications.
        clearNotifications(this)
    }

    // ================== 是否沉浸 ==================
    override fun isImmersive(): Boolean = true
    override fun needsLogin() = false

    override fun needsLifecycleBinding() = false

    /**
     * requestWindowFeature only takes effect before content is set, so the title and fullscreen
     * window settings come before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        //设置全屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)

        // The first-open time is written only while the stored value is zero or negative, to
        // AppPrefs and to MMKV under key_first_open_app_time; an MMKV failure is printed and
        // ignored, leaving the AppPrefs value in place.
        if (AppPrefs.firstOpenAppTime <= 0) {
            val now = System.currentTimeMillis()
            AppPrefs.firstOpenAppTime = now

            // 同步写入 MMKV
            try {
                // Falls back to the default MMKV instance when MmkvStore has none.
                val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                mmkv.q(now, "key_first_open_app_time")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        applyStatusBarPadding(null, true)


        // ================== 状态栏处理 ==================
        DebugUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))

        // When AppEnvironment.openReplacementApp(this) is true, analytics and the receiver are skipped. closeDialogReceiver then
        // stays null, so onDestroy does not unregister it.
        if (AppEnvironment.openReplacementApp(this)) {
            Log.e("APP_STOP", "APP_STOP: jumpToNewApp")
        } else {
            Analytics.initialize(application)


            closeDialogReceiver = AdLoadController(1)
            // The registerReceiver overload with a flags argument exists from API 26, so older
            // versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= 26) {
                registerReceiver(
                    closeDialogReceiver!!,
                    IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS),
                    RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(
                    closeDialogReceiver!!,
                    IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
                )
            }
        }


    }

    /**
     * Animators are cancelled so their callbacks stop reaching a destroyed activity; the receiver
     * is unregistered only when onCreate registered it.
     */
    override fun onDestroy() {

        super.onDestroy()
        cancelAnimators()

        // 取消注册广播
        closeDialogReceiver?.let {
            unregisterReceiver(
                closeDialogReceiver
            )
        }
    }

    /**
     * Set only in onCreate and read in onDestroy to decide whether to unregister.
     */
    var closeDialogReceiver: AdLoadController? = null

    /**
     * super is not called, so no view or fragment state is written into outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // 不保存状态
    }

    /**
     * super is not called, so the back key does nothing while the splash is shown.
     */
    override fun onBackPressed() {
        // 禁用闪屏页返回功能
    }


    // ================== 定义变量 ==================
    var coldTimeoutMs = 6000
    /**
     * Defaults in milliseconds; launchSplashFlow may lower them before choosing the progress
     * timeout.
     */
    var warmTimeoutMs  = 12000
    var  fallbackTimeoutMs = 12000
    /**
     * Tag passed to AdUtils.logDebug here and by launchSplashFlow through the activity.
     */
    val logTag = "SplashAd"

    // ================== 生命周期 ==================
    override fun onNewIntent(intent: Intent) {
        // Returns early, without rerunning the flow, when openReplacementApp(this) is true.
        super.onNewIntent(intent)

        if (AppEnvironment.openReplacementApp(this)) {
            Log.e("APP_STOP", "APP_STOP: jumpToNewApp")
            return
        }

        // Replaced first because trackOpenSource, launchSplashFlow and startMain all read
        // getIntent(); animators are then cancelled and subclass state reset before the flow
        // restarts.
        setIntent(intent)
        trackOpenSource(AppPrefs.launcherAppTime == 0L)
        adRequested = false

        // 重新走 Splash 主流程
        cancelAnimators()
        resetState()
        launchSplashFlow(this)

    }

    /**
     * Hook called by onNewIntent before the flow reruns; the base version does nothing.
     */
    open fun resetState() {
        // 子类覆盖即可
    }

    override fun onResume() {
        super.onResume()
        // The flags are combined with the existing visibility using or, so flags already set are
        // kept.
        val flags = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or flags

        window.navigationBarColor = Color.TRANSPARENT

        actionBar?.hide()
        // Runs on every resume in lifecycleScope, so the coroutine is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch { delayedSplashContinue(this@SplashSecondBaseActivity) }
    }


    override fun onStart() {
        super.onStart()
        // Analytics.initialize is also called in onCreate and initAds, so every start calls it
        // again.
        Analytics.initialize(application)

        DeviceIdProvider.fetch(application, EventDispatcher(androidx.room.BoundValueCallback(this, 26), 0))
    }

    // ================== 通用方法 ==================
    open fun setupViews() {}

    /**
     * Listeners are removed before cancel so the cancel does not deliver cancel or end callbacks
     * to them; either animator may be null, and any exception is swallowed so teardown goes on.
     */
    fun cancelAnimators() {
        try {
            progressAnimator?.removeAllListeners()
            progressAnimator?.cancel()
            timeoutAnimator?.removeAllListeners()
            timeoutAnimator?.cancel()
        } catch (_: Exception) {}
    }


    /**
     * Builds a (source, detail) pair for this launch, logs click events for notification-bar and
     * push sources, and writes the pair as JSON under key_push_from_in with the new-user flag into
     * the intent, which startMain copies to the next screen.
     */
    private fun trackOpenSource(isNewUser: Boolean) {
        val pushType: PushType? = if (intent?.getStringExtra("key_push_type") != null) {
            JsonParser.getInstance().fromJson(PushType::class.java, intent.getStringExtra("key_push_type"))
        } else null

        val pushFrom: String? = intent?.getStringExtra("key_push_from")

        // A push-from extra takes priority over the user's primary metric. Example:
        // NotificaitonBar with resident type "none", empty or missing logs nothing and gives
        // ("NotificationBar", "BP"); any other resident type is logged and returned as the detail.
        val fromPair = when {
            pushFrom != null -> {
                AdUtils.logDebug("来自通知栏点击", "SplashAd")
                if (pushFrom == "NotificaitonBar") {
                    val resident = intent?.getStringExtra("key_push_resident_type")
                    if (!TextUtils.isEmpty(resident)) {
                        if ("none" != resident) {
                            Analytics.logEvent(
                                "Sum_NotificationBar_Click_PNNkY",
                                Pair("Style", if (isNewUser) "Stared" else "NoStar"),
                                Pair("From", resident.orEmpty())
                            )
                            ReportDispatcher.instance.dispatch(ReportManager.instance.channel, 0, 3)
                            Pair("NotificationBar", resident.orEmpty())
                        } else Pair("NotificationBar", "BP")
                    } else Pair("NotificationBar", "BP")
                } else {
                    // This when compares the whole PushType with equals, not by id as
                    // launchSplashFlow does; only MEASURE_HEART_RATE and MEASURE_SUGAR map to HR
                    // and BS, and anything else, including a missing PushType, gives BP.
                    pushType?.let {
                        Analytics.logEvent(
                            "Sum_Push_Click_PNNkY",
                            Pair("Function", it.funName)
                        )
                        ReportDispatcher.instance.dispatch(ReportManager.instance.channel, 0, 3)
                        when (pushType) {
                            PushObject.MEASURE_HEART_RATE -> Pair("Push", "HR")
                            PushObject.MEASURE_SUGAR -> Pair("Push", "BS")
                            else -> Pair("Push", "BP")
                        }
                    } ?: Pair("Push", "BP")
                }
            }
            // Without any push-from extra the source is ICON, with the detail taken from the
            // user's primary metric and BP as the fallback.
            AppHelper.getUserFunction() == PrimaryMetric.HeartRate -> Pair("ICON", "HR")
            AppHelper.getUserFunction() == PrimaryMetric.BloodSugar -> Pair("ICON", "BS")
            else -> Pair("ICON", "BP")
        }

        // 直接修改当前 Activity 的 intent
        intent.putExtra("key_push_from_in", JsonParser.getInstance().toJson(fromPair))
        // Read back through getIntent(), so both extras end up on the intent startMain forwards.
        intent.putExtra("key_IS_NEW_USER", isNewUser)
    }

    /**
     * Hook for subclasses; the base version does nothing and this class never calls it.
     */
    open fun onSplashEnd() {}

    /**
     * Sets up the user, analytics, payments and ads, then sets adRequested so startMain does not
     * repeat it; isNewUser false also calls Analytics.activate.
     */
    fun initAds(isNewUser: Boolean) {
        // 初始化
        AppHelper.refreshUser()
        Analytics.setUserId(AppHelper.getUserId().toString())
        Analytics.initialize(application)
        PayHelper.initPayClient(this)

        AdHelper.initAds(application, null)                                //广告初始化
        AdHelper.setFullReport(RemoteConfigHelper.getPolyConfig().open)        //是否全量上报

        // For adValueLevel 2 or 3 an empty id is passed; for any other level a fixed placement id
        // is used.
        AdHelper.preloadInterstitial(
            this,
            if ((AdHelper.adValueLevel == 2) || (AdHelper.adValueLevel == 3)) {
                ""
            } else {
                "IAD_PUB_1003904"
            }
        )

        if (!TextUtils.isEmpty("")) {
            AdHelper.preloadInterstitial(this, "")
        }

        if (!isNewUser) {
            Analytics.activate(application, null)

        }

        // Launched on the app-wide scope with the IO dispatcher, not lifecycleScope, so it is not
        // cancelled when this activity finishes.
        AppScopes.appScope.launch(IoDispatcher.io, block = SplashFinishCoroutine(this))
        ReportManager.instance.init(ReportConfig.create())
        adRequested = true
    }

    /**
     * Set by launchSplashFlow when an ad wait starts; 0 until then.
     */
    var startTime = 0L
    // ================== 广告相关 ==================
    // 状态变量

    var adCompleted = false
    /**
     * Nullable, so null means it was never reset; launchSplashFlow sets it to false at the start
     * of each wait.
     */
    var adResult: Boolean? = null
    /**
     * Cleared in initData and onNewIntent, set only by initAds; startMain reads it to decide
     * whether ads still need setting up.
     */
    var adRequested = false

    /**
     * Only cancelled in this class, never assigned here.
     */
    @JvmField var timeoutAnimator: ValueAnimator? = null
    /**
     * Replaced with a new animator on each ad wait after the previous one is cancelled.
     */
    @JvmField var progressAnimator: ValueAnimator? = null


    /**
     * Holds the current wait runnable; a rerun replaces it with a new one.
     */
    var adLoadController: SplashAdWaitRunnable? = null


    // ================== 启动主界面 ==================
    fun startMain(isNewUser: Boolean) {
        // 保证广告初始化

        AdUtils.logDebug("=startMain=", logTag)
        // If initAds has not run since the last reset, it runs here with isNewUser true.
        if (!adRequested) {
            initAds(true)
        }
        // The guide queue is rebuilt from the current steps value before RESET_MAIN may be removed
        // below.
        GuideFlow.stepQueue = LinkedBlockingDeque(GuideFlow.steps.value)

        // 检查 Activity 栈
        val topActivity = ActivityStack.allActivities
        // Example: with isNewUser false, two stacked activities make hasActivity true; with
        // isNewUser true it takes three.
        val hasActivity = if(isNewUser) topActivity.size > 2 else topActivity.size > 1

        GuideFlow.currentStep = null
        // With no other activity open there is no main screen to reset, so the RESET_MAIN step is
        // dropped from the queue.
        if(!hasActivity)
            GuideFlow.stepQueue?.remove(GuideAction.RESET_MAIN)
        // 特殊场景
        val isNotificationBar: Boolean =
            intent.getStringExtra("key_push_type")
                ?.let { JsonParser.getInstance()?.fromJson(PushType::class.java, it) } != null ||
                    intent?.getStringExtra("key_push_resident_type") != null

        // The shortcut and media extras work like the push extras: any of them rules out the
        // in-place path below.
        val isTopHomePage =
            intent?.getStringExtra("key_shortcut_type") != null
        val isMediaNotification =
            intent?.getStringExtra("key_media_push_type") != null

        val className = SplashActivity::class.java.name

        AdUtils.logDebug("class name:" + className.split("."), "SplashAd")
        // Starts true when the class name has a dot, then is narrowed by inspecting the stack.
        var isTop: Boolean = (className.split(".").size > 1)
        if (isTop) {
            // The stack is reversed and the activity just before the first MainActivity is taken,
            // only when that MainActivity is at index 2 or later. Example: reversed [A, B, Main]
            // gives B; with Main at index 1 the name is empty and isTop becomes false. isTop stays
            // true only if that name contains the first two dot segments of the splash class name.
            val allActivity = LinkedList(topActivity)
            Collections.reverse(allActivity)    // 反转
            val mainActivity: MutableList<Activity?> = mutableListOf()
            mainActivity.addAll(allActivity.filter { activity ->
                activity.componentName.className.contains(
                    "MainActivity"
                )
            })
            val name: String =
                if (!mainActivity.isNullOrEmpty() && allActivity.indexOf(
                        CollectionUtils.first(
                            mainActivity
                        )
                    ) - 1 > 0
                )
                    allActivity[allActivity.indexOf(CollectionUtils.first(mainActivity)) - 1]?.componentName?.className
                        ?: ""
                else
                    ""

            // 判断栈顶
            isTop = name.contains(className.split(".").get(0)+"."+className.split(".").get(1))
        }

        val intent = Intent()
        // In-place path: nothing is started; the launch count goes up, the guide queue is rebuilt
        // and advanced with showNext(null), and retention data is cleared before the splash
        // finishes.
        if (isTop && !isNotificationBar && !isTopHomePage && !isMediaNotification) {
            AppPrefs.launcherAppCount = AppPrefs.launcherAppCount + 1
            GuideFlow.stepQueue = LinkedBlockingDeque(GuideFlow.steps.value)
            GuideFlow.showNext(null)
            AdHelper.adLoader.retentionData = null
        } else {
            when {

                // 按优先级分发
                !PermissionHelper.isNotificationEnabled(this) && AppPrefs.enterNewUserGuideNotify -> {
                    // Disabled notifications plus enterNewUserGuideNotify route to the notice
                    // guide before any other check.
                    intent.setClass(this, BPHTNoticeGuideActivity::class.java)
                }
                // Gender selection needs enterNewUserGuide, a launch count of 0 and a false
                // isAssignableFrom result.
                AppPrefs.enterNewUserGuide && AppPrefs.launcherAppCount == 0L && !GenderSelectActivity::class.java.isAssignableFrom(
                    MainActivity::class.java
                ) -> {
                    intent.setClass(this, GenderSelectActivity::class.java)
                }
                else -> {
                    // With isTop, a push, shortcut or media launch clears the task and starts a
                    // new one, while other launches use CLEAR_TOP; without isTop the push case
                    // uses CLEAR_TASK alone.
                    intent.setClass(
                        this,
                        MainActivity::class.java
                    )
                    if (isTop) {
                        intent.flags =
                            if (isNotificationBar || isTopHomePage || isMediaNotification)
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            else
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    } else {
                        intent.flags =
                            if (isNotificationBar || isTopHomePage || isMediaNotification)

                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                            else
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                }
            }

            // 通用参数
            intent.putExtras(getIntent())

            // Retention data is cleared before the next screen starts, on this path as on the
            // in-place one.
            AdHelper.adLoader.retentionData = null
            startActivity(intent)
            // The dialog in/out animations replace the default transition for this start.
            overridePendingTransition(R.anim.common_dialog_in, R.anim.common_dialog_out)
        }
        // Both paths end here: animators stop and the splash closes, so returning from the next
        // screen does not come back to it.
        cancelAnimators()
        finish()
    }
}
