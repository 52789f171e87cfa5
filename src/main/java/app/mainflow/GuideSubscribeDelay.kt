package app.mainflow

import ad.bid.AppHelper
import com.fentevan.health.PressureApp
import com.fentevan.health.ui.activity.main.MainActivity
import app.settings.AppPrefs
import kotlinx.coroutines.delay
import app.guide.GuideFlow
import app.guide.GuideStep

object GuideSubscribeDelay {
    suspend fun run(activity: MainActivity) {
        // Waits one second before choosing which subscribe path to take.
        delay(1000)

        // While the main screen is stopped (another screen on top), the subscribe guide goes back
        // to the front of the queue. PressureApp.initialized is left unchanged on this path.
        if (activity.stopped) {
            GuideFlow.stepQueue?.addFirst(GuideStep.GUIDE_SUBSCRIBE)
            return
        }

        // 判断启动次数
        if (AppPrefs.launcherAppCount > 1L) {
            if (AppHelper.showGuideSubscribeDialog(activity)) {
                PressureApp.initialized = false
            } else {
                PressureApp.initialized = false
                GuideFlow.showNext(GuideStep.GUIDE_SUBSCRIBE)
            }
        } else {
            PressureApp.initialized = false
        }
    }
}
