/*
 * Depending on showPickTime, either shows the time picker preset to 8:30 or opens the sleep home
 * screen with Home as the source.
 */
package app.sleep

import com.fentevan.health.ui.activity.sleep.SleepWelcomeActivity
import com.fentevan.health.ui.dialog.SleepPickTimeBottomDialog
import app.util2.DateUtil
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import app.medication.DispatchLambda

class SleepWelcomeNavigator(
    private val showPickTime: Boolean,
    private val activity: SleepWelcomeActivity
) {
    suspend fun navigate() {
        if (showPickTime) {
            val result = DateUtil.hourMinuteToMillis(8, 30)
            // Each picked value goes to a new DispatchLambda(activity, 10).
            SleepPickTimeBottomDialog(
                initialMillis = result,
                onTimePicked = { DispatchLambda(activity, 10)(it) }
            ).showSafely(activity.supportFragmentManager)
        } else {
            // 以 Home 来源打开睡眠首页
            SleepHomeActivity.start(activity, OpenFrom.Home)
        }
    }
}
