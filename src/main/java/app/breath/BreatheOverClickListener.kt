/*
 * Handles clicks on the breathing result screen: branches 0 and 1 just close it, and any other
 * branch opens the heart-rate screen tagged BreatheResult before closing.
 */
package app.breath

import android.view.View
import com.fentevan.health.ui.activity.breath.BreatheOverActivity
import app.heartrate.callbacks2.TrackerType

internal class BreatheOverClickListener(
    private val host: BreatheOverActivity,
    private val branch: Int,
) : (@ParameterName(name = "it") View) -> kotlin.Unit {
    public override fun invoke(view: View) {
        when (branch) {
            0 -> {
                host.finish()
            }
            1 -> {
                host.finish()
            }
            else -> {
                ActivityNavigator.openHeartRate(host, TrackerType.BreatheResult)
                host.finish()
            }
        }
    }
}
