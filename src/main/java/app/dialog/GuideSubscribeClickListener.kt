/*
 * Index 0 only closes the guide dialog; any other index opens SubscribeActivity with the Dialog
 * analytics page, logs the guide confirm event, then closes.
 */
package app.dialog

import android.view.View
import app.subscribe.AnalyticsPage
import app.tracking.Analytics
import com.fentevan.health.ui.activity.subscribe.SubscribeActivity
import com.fentevan.health.ui.dialog.GuideSubscribeDialog

class GuideSubscribeClickListener(private val dialog: GuideSubscribeDialog, private val index: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        if (index == 0) {
            dialog.dismiss()
        } else {
            // requireContext runs before dismiss and throws if the fragment is detached.
            SubscribeActivity.start(dialog.requireContext(), AnalyticsPage.Dialog)
            Analytics.logEvent("Subscribe_Guide_Dialog_Ok", false)
            dialog.dismiss()
        }
    }
}
