/*
 * Reports the two unsuccessful restore outcomes, each with its own event tagged by the activity
 * source. Each then dismisses the loading dialog and shows a toast.
 */
package app.subscribe

import app.tracking.Analytics
import app.loading.LoadingDialogs
import app.msg.ToastUtil
import com.fentevan.health.R
import com.fentevan.health.ui.activity.subscribe.SubscribeActivity

class RestoreResultTracker(
    private val activity: SubscribeActivity,
    private val extra: String,
) {

    /**
     * Fail and no-order differ only in event name and toast text, so callers choose the method by
     * outcome.
     */
    fun reportRestoreFail() {
        Analytics.logEventWithParams("Subscribe_Restore_Fail", Pair("Source", activity.source.name))
        LoadingDialogs.dismissForActivity(activity)
        ToastUtil.show(R.string.blood_pressure_Pro_25)
    }

    fun reportRestoreNoOrder() {
        Analytics.logEventWithParams("Subscribe_Restore_NoOrder", Pair("Source", activity.source.name))
        LoadingDialogs.dismissForActivity(activity)
        ToastUtil.show(R.string.blood_pressure_Subscribe1)
    }
}
