package androidx.constraintlayout.helper.widget

import android.content.Intent
import android.view.View
import app.msg.JsonParser
import app.onboarding.clearNotifications
import com.fentevan.health.ui.activity.SplashSecondBaseActivity
import com.fentevan.health.ui.activity.SugarUnitSelectActivity
import com.fentevan.health.ui.activity.news.NewsDetailsActivity
import com.fentevan.health.ui.activity.pressure.AddPressureActivity
import com.fentevan.health.ui.activity.result.PressureResultActivity

/**
 * Runnable that performs one of several deferred screen actions, chosen by [kind], on the captured
 * [screen]. The screen's type must match kind; a mismatch throws when the task runs.
 */
class ScreenActionRunnable(@JvmField val screen: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Notification prompt answered (or not needed): the splash flow goes on.
            21 -> clearNotifications(screen as SplashSecondBaseActivity)
            // Posted after layout, so the selector's width is known when it slides to the saved unit.
            22 -> (screen as SugarUnitSelectActivity).animateUnitSelection()
            // Runs after the 500 ms fade-out of the voice bar.
            24 -> (screen as NewsDetailsActivity).binding.flVoice.visibility = View.GONE
            else -> {
                // A saved pressure record opens its result screen; the add screen closes either way.
                val activity = screen as AddPressureActivity
                val entity = activity.entity
                if (entity != null) {
                    val intent = Intent(activity, PressureResultActivity::class.java)
                    intent.putExtra("key_data", JsonParser.instance().toJson(entity))
                    activity.startActivity(intent)
                }
                activity.finish()
            }
        }
    }
}
