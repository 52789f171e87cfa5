package app.medication

import app.breath.ActivityNavigator
import app.upgrade.AdCallbackBase
import com.fentevan.health.R
import com.fentevan.health.ui.activity.medication.DevelopingActivity

/**
 * The reward ad of a feature's "coming soon" page ([kind] 0): once the reward is earned, the
 * feature the page is titled with opens, the step counter for the walk title and sleep otherwise.
 */
class DevelopingAdListener(private val activity: DevelopingActivity, private val kind: Int) : AdCallbackBase() {
    override fun onReward(rewarded: Boolean, value: Double) {
        if (!rewarded || activity.isFinishing || activity.isDestroyed) return
        when (kind) {
            0 -> if (activity.getString(R.string.blood_pressure_walk) == activity.intent.getStringExtra("From")) {
                ActivityNavigator.startStep(activity, null)
            } else {
                ActivityNavigator.startSleepHome(activity)
            }
        }
    }
}
