/*
 * Handles two callbacks for the measure result screen, chosen by clickType. With 0, the argument
 * is a clicked View and a rewarded ad starts, whose close is handled by ResultAdCallback with type
 * 0. With any other value, the argument is a loaded list and a runnable carrying it is posted to
 * the layout's root.
 */
package app.result.callbacks

import android.view.View
import ads.helper.AdHelper
import app.result.callbacks.ResultAdCallback as TorviMexChatCallback
import com.fentevan.health.databinding.ActivityMeasureResultBinding
import com.fentevan.health.ui.activity.result.MeasureResultActivity

class MeasureResultCallback(val activity: MeasureResultActivity,val binding: ActivityMeasureResultBinding,val clickType:Int) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (clickType) {
            0 -> {
                it as View
                AdHelper.showReward(
                    activity,
                    activity.spareAdPlace,
                    TorviMexChatCallback(activity, 0)
                )
            }
            else->{
                it as ArrayList<*>
                // Drops the list when the page is closing, so nothing is posted after the activity
                // is gone.
                if (activity.isDestroyed || activity.isFinishing) return
                val binding =
                    activity.getViewBinding()
                // The runnable gets the binding passed to the constructor, while the post goes
                // through the activity's current binding.
                val talkRunnable =
                    androidx.work.impl.ThreeSlotRunnable(
                        activity,
                        it,
                        21,
                        this.binding
                    )
                binding.root.post(talkRunnable)
            }
        }
    }
}
