/*
 * Forwards splash ad display events to the splash activity. An error or a close clears adCompleted
 * and may run onFinish, while a successful show records the show time and resets the push count.
 */
package app.onboarding

import ads.helper.AdHelper
import app.activity.ActivityStack
import app.ads2.AdDisplayCallback
import app.event.AdUtils
import app.settings.AppPrefs
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.fentevan.health.ui.activity.SplashSecondBaseActivity
import com.tencent.mmkv.MMKV

class SplashAdCallback(
    private val activity: SplashSecondBaseActivity,
    private val onFinish: Runnable,
) : AdDisplayCallback {

    /**
     * On error, the OpenScreen place is marked as shown before onFinish runs straight away.
     */
    override fun onError(code: Int, message: String) {
        // Clearing adCompleted stops delayedSplashContinue from launching the splash flow a second
        // time once its 400ms delay ends.
        activity.adCompleted = false
        AdHelper.markPlaceShown("OpenScreen")
        onFinish.run()
    }

    override fun onAdShow(showType: ShowType?) {}

    override fun onClick(platform: Platform) {}

    override fun onShown(platform: Platform, revenue: Double) {
        AdUtils.logDebug("闪屏广告已显示", activity.logTag)
        activity.adResult = false
        val now = System.currentTimeMillis()
        AppPrefs.lastShowOpenAdTime = now
        try {
            val kv = MMKV.defaultMMKV()
            kv.q(now, "key_last_show_open_ad_time")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppPrefs.resetPushCount()
    }

    override fun onClose() {
        activity.adCompleted = false
        val now = System.currentTimeMillis()
        val last = ActivityStack.lastActiveTime
        AdUtils.logDebug("闪屏:广告被关闭 ${now - last}", activity.logTag)
        // onFinish runs only when ActivityStack.lastActiveTime is non-zero; with 0, the close is
        // only logged.
        if (last != 0L) {
            AdUtils.logDebug("闪屏:广告被关闭，执行进入首页", activity.logTag)
            onFinish.run()
        }
    }
}
