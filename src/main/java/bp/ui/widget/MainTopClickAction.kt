/*
 * Handles taps on the main top view, using the view's context. Mode 0 opens the "Tracker" page
 * through AppContextHolder, and any other mode starts SubscribeActivity with AnalyticsPage.Home.
 */
package bp.ui.widget

import com.fentevan.health.ui.activity.subscribe.SubscribeActivity
import app.context.AppContextHolder
import app.subscribe.AnalyticsPage
import com.fentevan.health.ui.view.MainTopView

class MainTopClickAction(val mainTopView: MainTopView, val mode: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> AppContextHolder.openPage(mainTopView.context, "Tracker")
            else -> SubscribeActivity.start(mainTopView.context, AnalyticsPage.Home)
        }
    }
}
