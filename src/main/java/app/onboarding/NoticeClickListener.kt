/*
 * Handles taps on the two buttons of a notice guide screen, picked by which. Which 0 logs a skip
 * event and moves the activity on. Any other value logs a next event and requests a permission
 * with request code 6.
 */
package app.onboarding

import android.view.View
import app.tracking.Analytics
import app.chart.PermissionHelper
import com.fentevan.health.ui.activity.BPHTNoticeGuideActivity

class NoticeClickListener(
    val activity: BPHTNoticeGuideActivity,
    val which: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (which) {
            0 -> {
                Analytics.logEvent("AllowNotice_FullScreen_Skip_Click", false)
                activity.goNext()
            }
            else -> {
                Analytics.logEvent("AllowNotice_FullScreen_Next_Click", false)
                PermissionHelper.requestPermission(activity, null, 6)
            }
        }
    }
}
