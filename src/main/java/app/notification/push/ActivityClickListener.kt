/*
 * Click handler for DailyPaperPushActivity views: type 0 clears finishOnStop and fades the
 * activity out, while every other type calls unlockAndShow.
 */
package app.notification.push

import android.view.View
import com.fentevan.health.notification.item.DailyPaperPushActivity

class ActivityClickListener(private val activity: DailyPaperPushActivity, private val type: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        when (type) {
            0 -> {
                // Cleared before the fade, so the activity's finishOnStop flag reads false during
                // the fade-out.
                activity.finishOnStop = false
                activity.fadeOutAndFinish(null)
            }

            1 -> {
                activity.unlockAndShow()
            }

            else -> {
                activity.unlockAndShow()
            }
        }
    }

}
