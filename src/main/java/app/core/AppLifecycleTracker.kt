/*
 * Reacts to the whole app moving between foreground and background. On return it resets push state
 * and may reopen the splash screen. It also handles a return from an ad click, then clears the
 * click state and posts a foreground event. On leaving it records the background time, resets push
 * counts, restarts the push flow, stops ads, may launch a retention push, clears the session cache
 * and posts a background event. The two branches share state through AppPrefs and AdHelper: the
 * background time written on leaving is what the next return is measured against.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import ad.reward.RetentionPushCoroutine
import ads.helper.AdHelper
import ads.helper.BannerRefreshWait
import ads.helper.MainActivityCloser
import analytics.ServerTimeInterceptor
import app.event.DimenUtils
import app.loading.AppScopes
import app.network.api.UserSession
import app.settings.AppPrefs
import app.state.AppBackgroundEvent
import app.tracking.Analytics
import app.util.AppForegroundEvent
import app.util2.DateUtil
import app.kv.MmkvStore
import app.remoteconfig.RemoteConfigHelper
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.fentevan.health.PressureApp
import com.fentevan.health.ui.activity.SplashActivity
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.tencent.mmkv.MMKV
import coroutine.CoroutineLauncher
import logging.AppLogger
import push.PushScheduler
import store.SessionCache

class AppLifecycleTracker(val app: PressureApp) {

    var lastExitTime = 0L

    fun onAppVisibilityChanged(activity: Activity, isAppVisible: Boolean) {
        if (isAppVisible) {
            AppPrefs.lastShowPushTime = 0L
            PushScheduler.waitingPushAction = null
            // The splash screen itself is excluded, so resuming on it neither starts another
            // splash nor enables general preload.
            if (activity !is SplashActivity) {
                // The splash is shown only if the app spent at least 10 s in the background and no
                // open ad was shown in the last 60 s. For example, returning 8000 ms after leaving
                // skips it.
                if (System.currentTimeMillis() - AppPrefs.appBackgroundTime < 10000) {
                    AppLogger.log("===放后台不足10s===", "Splash")
                } else if (System.currentTimeMillis() - AppPrefs.lastShowOpenAdTime < 60 * 1000) {
                    AppLogger.log("===最后一次显示开屏时间不足60s===", "Splash")
                } else {
                    activity.startActivity(Intent().apply {
                        setClass(activity, SplashActivity::class.java)
                    })
                }
                // Preload is enabled on every non-splash return, whichever splash branch ran.
                AdHelper.enableGeneralPreload(activity, null)
            }
            CoroutineLauncher.launch(DimenUtils.scope(), null, 0, BannerRefreshWait(null), 3)
            val elapsed = System.currentTimeMillis() - AdHelper.clickOutTime
            AppLogger.log("=onResume= $elapsed", "AdHelper")
            // The remote value is in seconds. With a value of 5, an AdMob click-out followed by a
            // return 3000 ms later passes the check below.
            val limit = RemoteConfigHelper.getLong("ad_jump_duration_return_report") * 1000
            if (elapsed <= limit && AdHelper.adPlatform == Platform.Admob) {
                // Parameters of the "Sum_ADBack" event
                val pairs = arrayOf(
                    Pair("Location", AdHelper.currentPlaceId),
                    Pair("PlaceType", AdHelper.clickAdType?.name ?: ""),
                    Pair("Style", AdHelper.clickShowType?.name ?: "")
                )
                // The key joins the show type name and the place id. A null show type turns into
                // the text "null" in the template.
                val key = "${AdHelper.clickShowType?.name}${AdHelper.currentPlaceId}"
                AppLogger.log("=onResume= $key", "AdHelper")
                AdHelper.noLoadAdTimeMap[key] = System.currentTimeMillis()
                // The updated map is persisted synchronously under a fixed key.
                MmkvStore.putObjectSync(AdHelper.noLoadAdTimeMap, "todayNoLoadADTime_List", false)
            }

            // Only a remote value of exactly 1 enables closing the main screen, and only after
            // Open or Inter ad clicks.
            val isClose = RemoteConfigHelper.getLong("ad_click_close") == 1
            if (isClose && (AdHelper.clickAdType == ShowType.Open || AdHelper.clickAdType == ShowType.Inter)) {
                CoroutineLauncher.launch(AppScopes.mainScope, null, 0, MainActivityCloser(null), 3)
            }
            // The click state is cleared after use, so a later return is not counted as coming
            // back from the same ad click.
            AdHelper.clickOutTime = 0L
            AdHelper.currentPlaceId = ""
            AdHelper.clickAdType = null
            AdHelper.clickShowType = null

            val event = AppForegroundEvent()
            val core = ApplicationScopeViewModelProvider.a()
            // Foreground listeners receive the event under its class name as the key.
            core.d(AppForegroundEvent::class.java.name, event)
        } else {

            UserSession.uploadFcmToken(AppPrefs.fcmToken)
            // Record background time
            val newBackgroundTime = System.currentTimeMillis()
            // This timestamp is the one the next foreground return compares against the 10 s
            // threshold.
            AppPrefs.appBackgroundTime = newBackgroundTime

            try {
                val mmkv = MMKV.defaultMMKV()
                // A second copy is stored in MMKV. A storage failure is only printed, so going to
                // the background continues.
                mmkv.q(newBackgroundTime, "key_app_background_time")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            AppPrefs.resetPushCount()

            AppLogger.log("退到后台", "PressureLog")

            if (!DateUtil.isSameDay(AdHelper.checkUserLevelLastTime, ServerTimeInterceptor.getCorrectedTimeMillis()) && !TextUtils.isEmpty("")) {
                val now = ServerTimeInterceptor.getCorrectedTimeMillis()
                AdHelper.checkUserLevelLastTime = now
                // Save update time
                try {
                    val kv = MmkvStore.kvInstance ?: MMKV.defaultMMKV()
                    kv.q(now, "Check_User_Level_Last_Time")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (ServerTimeInterceptor.getCorrectedTimeMillis() - lastExitTime < 2000) {
                Analytics.logEvent("APP_Back_To_Sys", false)
                lastExitTime = ServerTimeInterceptor.getCorrectedTimeMillis()
            }
            PushScheduler.startPushFlow(activity, false, false)
            AdHelper.stopAllAds()
            val retention = AdHelper.adLoader
            // The retention push launches on the IO scope only when the last ad show is at least
            // 2000 ms away, measured in either direction.
            if (Math.abs(System.currentTimeMillis() - retention.lastShowTime) >= 2000L) {
                CoroutineLauncher.launch(AppScopes.ioScope, null, 0, RetentionPushCoroutine(activity, retention, null), 3)
            }
            SessionCache.entries.clear()
            val event = AppBackgroundEvent(null)
            val core = ApplicationScopeViewModelProvider.a()
            // Background listeners receive the event under its class name as the key, mirroring
            // the foreground branch.
            core.d(AppBackgroundEvent::class.java.name, event)
        }
    }
}
