/*
 * Splits the buttons the same way as Notice2GuideClickHandler, but for NoticeGuideActivity: type 0
 * logs Next and requests notification permission, and any other type logs Skip and advances a
 * page.
 */
package app.onboarding

import android.view.View
import com.fentevan.health.ui.activity.NoticeGuideActivity
import app.tracking.Analytics
import app.chart.PermissionHelper

class NoticeGuideClickHandler(val activity: NoticeGuideActivity, val type: Int) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (type) {
            0 -> {
                view.also {
                    Analytics.logEvent("AllowNotice_FullScreen_Next_Click", false)
                    // Only the arguments differ from Notice2GuideClickHandler: a
                    // NoticeGuideCallback replaces UnboundAction and the initializer gets another
                    // number, while the Analytics event name is shared.
                    PermissionHelper.requestNotificationPermission(activity, androidx.room.BoundLazyInitializer(activity, 13), NoticeGuideCallback(0))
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
