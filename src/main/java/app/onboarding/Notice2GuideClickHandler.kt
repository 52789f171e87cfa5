/*
 * Handles the two buttons of a notification-permission guide: type 0 logs Next and requests
 * notification permission, and any other type logs Skip and moves to the next page.
 */
package app.onboarding

import android.view.View
import com.fentevan.health.ui.activity.Notice2GuideActivity
import app.tracking.Analytics
import app.chart.PermissionHelper

class Notice2GuideClickHandler(val activity: Notice2GuideActivity, val type: Int) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (type) {
            0 -> {
                view.also {
                    // This logs the same event name as NoticeGuideClickHandler, so Analytics
                    // cannot tell the two screens apart.
                    Analytics.logEvent("AllowNotice_FullScreen_Next_Click", false)
                    PermissionHelper.requestNotificationPermission(activity, androidx.room.BoundLazyInitializer(activity, 12), androidx.room.UnboundAction(29))
                }
            }
            else -> {
                view.also {
                    Analytics.logEvent("AllowNotice_FullScreen_Skip_Click", false)
                    activity.goNextPage()
                }
            }
        }
    }
}
