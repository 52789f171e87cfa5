/*
 * Checks, each time it runs, whether the splash screen's ads are ready and decides when the splash
 * may finish. All state lives in shared Ref holders: readiness flags that latch once true, and the
 * markers fullScreenShown and timeoutShown, which record how the splash ended. When the required
 * ads are ready it finishes at once. Otherwise it finishes once an app-open ad is ready and the
 * cold timeout has passed. Either path cancels the animators, enables general preloading and runs
 * onDone.
 */
package app.onboarding

import android.text.TextUtils
import android.view.View
import app.event.AdUtils
import app.settings.AppPrefs
import app.remoteconfig.RemoteConfigHelper
import ads.helper.AdHelper
import ads.manager.CustomOpenManager
import ads.manager.InterstitialManager
import com.fentevan.health.ui.activity.SplashSecondBaseActivity
import kotlin.jvm.internal.Ref

class SplashAdWaitRunnable(
    val adLoaded: Ref.ObjectRef<*>,
    val startTime: Long,
    val waitRef: Ref.IntRef,
    val timeoutRef: Ref.IntRef,
    val activity: SplashSecondBaseActivity,
    val interReady: Ref.BooleanRef,
    val openReady: Ref.BooleanRef,
    val introLoaded: Ref.BooleanRef,
    val introLoaded2: Ref.BooleanRef,
    val fullScreenShown: Ref.ObjectRef<Any?>,
    val onDone: Runnable,
    val timeoutShown: Ref.ObjectRef<Any?>
) : Runnable {
    override fun run() {
        if (adLoaded.element == null) return
        val elapsed = System.currentTimeMillis() - startTime
        // This fires when the wait counter reaches 100 or when elapsed passes timeoutRef plus one
        // second, for example timeoutRef 5000 with elapsed 6001. It does not return, so the checks
        // below still run.
        if (waitRef.element >= 100 || elapsed > timeoutRef.element + 1000L) {
            activity.binding().root.post(
                androidx.work.impl.ThreeSlotRunnable(activity, adLoaded, 20, openReady)
            )
        }
        // Each readiness flag is recomputed only while it is false, so once it becomes true it
        // stays true for later runs.
        if (!interReady.element) {
            interReady.element = run {
                val id = AdHelper.getBannerAdId()
                val map = CustomOpenManager.appOpenAdsByPlacement
                map.isNotEmpty() && map[id]?.isLoadComplete != null
            }
        }
        if (!openReady.element) {
            openReady.element = run {
                val id = AdHelper.getBannerAdId()
                val map = CustomOpenManager.appOpenAdsByPlacement
                map.isNotEmpty() && map[id]?.isReady != null
            }
        }
        // Without an explicit id the first configured interstitial is used
        if (!introLoaded.element) {
            val interAd = if (TextUtils.isEmpty("")) RemoteConfigHelper.getPolyConfig().inters.first() else ""
            introLoaded.element = AdHelper.isInterstitialLoaded(interAd)
        }
        if (!introLoaded2.element) {
            if (TextUtils.isEmpty("")) {
                val secondAd = RemoteConfigHelper.getPolyConfig().inters.first()
                introLoaded2.element = InterstitialManager.isInterstitialReady(secondAd)
            } else {
                InterstitialManager.isInterstitialReady("")
            }
        }
        // Users not marked isFromAdUser need only the two app-open checks, while marked users also
        // need both interstitial checks.
        val canShowGate = when {
            interReady.element && openReady.element && !AppPrefs.isFromAdUser -> true
            AppPrefs.isFromAdUser &&
                interReady.element &&
                introLoaded.element &&
                openReady.element &&
                introLoaded2.element -> true
            else -> false
        }
        // fullScreenShown is null until the first success, so the load time is logged once. Each
        // path sets its marker before onDone, so onDone runs at most once while nothing else
        // resets these refs.
        if (canShowGate && fullScreenShown.element != true && timeoutShown.element != true) {
            if (fullScreenShown.element == null) {
                AdUtils.logDebug("广告全部 加载完成，用时：${elapsed}", activity.logTag)
                fullScreenShown.element = false
            }
            activity.cancelAnimators()
            fullScreenShown.element = true
            AdHelper.enableGeneralPreload(activity, null)
            onDone.run()
            return
        }
        if (openReady.element && timeoutShown.element != true && fullScreenShown.element != true) {
            val timeout = activity.coldTimeoutMs
            // This path needs only the app-open ad, and it compares coldTimeoutMs with elapsed
            // milliseconds directly.
            if (elapsed > timeout) {
                AdUtils.logDebug("超过${timeout}s还没有全部加装完，用时：${elapsed}", activity.logTag)
                AdHelper.enableGeneralPreload(activity, null)
                activity.cancelAnimators()
                timeoutShown.element = true
                onDone.run()
            }
        }
    }
}
