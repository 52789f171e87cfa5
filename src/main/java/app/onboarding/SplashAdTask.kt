/*
 * Decides which ad, if any, shows on the splash screen before the main screen. Ad-free and VIP
 * users go straight to startMain. Otherwise, while the app is in the foreground, it logs wait time
 * and readiness, ranks the ready open ad and interstitial by eCPM, and shows the higher one. The
 * adResult flag stops a second run from showing another ad. When the app is in the background, it
 * sets adCompleted instead. Each branch passes openScreenAd, a SplashAdCallback wrapping a
 * SplashNextTask, to its listener or calls it directly.
 */
package app.onboarding

import android.text.TextUtils
import com.ads.base.model.ShowType
import com.applovin.impl.SplashNextTask
import com.fentevan.health.model.SplashSort
import com.fentevan.health.ui.activity.SplashSecondBaseActivity
import ads.manager.AdManager
import ads.manager.CustomNativeManager
import ads.manager.CustomOpenManager
import ads.manager.InterstitialManager
import ads.manager.AdShowForwarder as OpenAdShowListener
import ads.helper.AdHelper
import ad.reward.AdHelper as AdDisplayHelper
import ad.reward.OpenAdListener
import ad.reward.OpenScreenAdListener
import app.connection.AppContext as ContextProvider
import app.activity.ActivityStack
import logging.AppLogger as LogUtil
import app.tracking.Analytics
import app.network.api.UserSession

class SplashAdTask(
    val mActivity: SplashSecondBaseActivity,
    val isVip: Boolean,
    val isNewUser: Boolean,
    val entryFromBackground: Boolean,
) : Runnable {
    override fun run() {
        val isNew = isNewUser
        val host = mActivity
        // Returns early so nothing is shown or started on an activity that is finishing or
        // destroyed.
        if (host.isFinishing || host.isDestroyed) return

        if (UserSession.isAdFree() || isVip) {
            host.startMain(entryFromBackground)
            return
        }

        val turnTo = SplashNextTask(1, host, entryFromBackground)

        if (ActivityStack.isForeground(true)) {
            // adResult works as a one-shot latch: the first foreground run sets it, and any later
            // run returns here.
            if (host.adResult == true) return
            host.adResult = true
            // Wait time is the milliseconds since host.startTime minus 500. A start 2300 ms ago
            // gives 1800, and a start under 500 ms ago gives a negative value.
            val waitTime = (System.currentTimeMillis() - host.startTime) - 500
            LogUtil.logD("显示开屏插页广告 time:$waitTime", host.logTag)
            val newOrVipOrNot = if (isNew) "NewUser" else "Normal"

            Analytics.trackEvent("WaitTime", "Times" to "$waitTime", "From" to newOrVipOrNot)

            val openScreenAd = SplashAdCallback(host, turnTo)
            val displayHelper = AdHelper.adLoader

            // both branches report the same event
            if (!com.bumptech.glide.DeviceUtils.isNetworkConnected(ContextProvider.getContext())) {
                Analytics.trackSumEvent("Sum_OpenAd_ShouldShow_CXYTw", "Location" to "OpenScreen")
            } else {
                Analytics.trackSumEvent("Sum_OpenAd_ShouldShow_CXYTw", "Location" to "OpenScreen")
            }

            val hasInterReady = InterstitialManager.hasAnyReady()

            val hasAnyReady = hasInterReady ||
                CustomOpenManager.appOpenAdsByPlacement.values.any { it?.isReady() != null }

            AdDisplayHelper.reportAdReady(
                hasAnyReady,
                "OpenScreen",
                ShowType.Open
            )

            // 开屏加个高价广告
            val sorts: ArrayList<SplashSort> = arrayListOf()
            // 开屏广告
            val openEcpm =
                CustomOpenManager.getReadyEcpm(AdHelper.getBannerAdId())
            // A ready eCPM of -1.0 is left out, so only priced candidates enter the ranking.
            if (openEcpm != -1.0) {
                sorts.add(SplashSort(ShowType.Open, openEcpm, AdHelper.getBannerAdId()))
            }
            // 插页
            val interEcpm = InterstitialManager.getReadyEcpm("")
            if (interEcpm != -1.0) {
                sorts.add(SplashSort(ShowType.Inter, interEcpm, ""))
            }
            // The higher eCPM comes first, so open 4.2 against inter 6.0 puts inter first.
            // sortByDescending is stable, so on a tie the open ad wins because it was added first.
            sorts.sortByDescending { it.ecpm }
            LogUtil.logD("开屏加个排序 $sorts ", "AdHelper")
            val display = sorts.getOrNull(0)
            if (display != null) {
                if (display.type == ShowType.Open) {
                    LogUtil.logD("闪屏：开屏价格胜出", "AdHelper")
                    val id = display.placementId
                    val global = OpenAdListener(
                        displayHelper,
                        openScreenAd,
                        false,
                        "OpenScreen",
                        isNew,
                        waitTime,
                        id
                    )
                    // With an empty placement id, nothing is shown and the listener is closed at
                    // once.
                    if (TextUtils.isEmpty(id)) {
                        global.onClose()
                    } else {
                        // The listener is registered under the id before showing, then read back
                        // to fire onAdShow before show is called.
                        CustomOpenManager.appOpenAds[id] = global
                        val appOpenAd =
                            CustomOpenManager.appOpenAdsByPlacement[id]
                        appOpenAd?.shouldShow("OpenScreen")
                        AdManager.platformOf(appOpenAd?.isReady())
                        val callback = CustomOpenManager.appOpenAds[id]
                        callback?.onAdShow(showType = ShowType.Open)
                        appOpenAd?.show(host, "OpenScreen", AdManager.toSceneType(ShowType.Open), OpenAdShowListener(id, 1))
                    }
                } else if (display.type == ShowType.Inter) {
                    LogUtil.logD("闪屏：插页价格胜出", "AdHelper")
                    // 插页
                    displayHelper.showInterstitial(
                        host,
                        display.placementId,
                        "OpenScreen",
                        OpenScreenAdListener(openScreenAd, displayHelper, isNew, waitTime),
                        ShowType.Open,
                    )
                }
            } else {
                // With neither ad ranked, native readiness is only computed for the log. An
                // interstitial show is still attempted, then the callback gets error -1 "No_AD".
                val hasNative = CustomNativeManager.nativeAds
                    .filter { it.value.isLoadComplete }.isNotEmpty()

                LogUtil.logD("闪屏：没开屏和插页  原生 isComplete:$hasNative isReady:${CustomNativeManager.hasReadyNative()}", "AdHelper")

                // 插页
                InterstitialManager.showInterstitial("", "OpenScreen")
                // 没广告
                openScreenAd.onError(code = -1, message = "No_AD")
            }
        } else {
            // In the background no ad is attempted, and the host is only marked adCompleted.
            LogUtil.logD("闪屏:退到后台了", host.logTag)
            host.adCompleted = true
        }
    }
}
