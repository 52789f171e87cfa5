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
 * Runnable that performs one of several deferred screen actions, chosen by [n], on the captured
 * screen [u]. The screen's type must match n; a mismatch throws when the task runs.
 */
class a_2(@JvmField val u: Any?, @JvmField val n: Int) : Runnable {
    override fun run() {
        when (n) {
            // Notification prompt answered (or not needed): the splash flow goes on.
            21 -> clearNotifications(u as SplashSecondBaseActivity)
            // Posted after layout, so the selector's width is known when it slides to the saved unit.
            22 -> (u as SugarUnitSelectActivity).animateUnitSelection()
            // Runs after the 500 ms fade-out of the voice bar.
            24 -> (u as NewsDetailsActivity).binding.flVoice.visibility = View.GONE
            else -> {
                // A saved pressure record opens its result screen; the add screen closes either way.
                val activity = u as AddPressureActivity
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
