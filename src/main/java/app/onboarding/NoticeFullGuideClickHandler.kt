/*
 * Handles the Next and Skip buttons of a full-screen-intent guide: type 0 logs Next and opens the
 * screen built by FullScreenIntentSettings.intent, and any other type logs Skip and moves to the
 * next page.
 */
package app.onboarding

import android.view.View
import com.fentevan.health.ui.activity.NoticeFullGuideActivity
import app.tracking.Analytics

class NoticeFullGuideClickHandler(val activity: NoticeFullGuideActivity, val type: Int) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (type) {
            0 -> {
                view.also {
                    Analytics.logEvent("AllowNotice_FSI_Next_Click", false)
                    // Next does not advance the page itself; the activity stays underneath the
                    // opened screen.
                    activity.startActivity(com.facebook.appevents.FullScreenIntentSettings.intent(activity))
                }
            }
            else -> {
                view.also {
                    Analytics.logEvent("AllowNotice_FSI_Skip_Click", false)
                    activity.goNextPage()
                }
            }
        }
    }
}
