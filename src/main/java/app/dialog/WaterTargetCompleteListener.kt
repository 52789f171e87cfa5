/*
 * Closes the water-goal dialog. Kind 0 dismisses silently; any other kind first logs the not-now
 * event.
 */
package app.dialog

import android.view.View
import app.tracking.Analytics
import com.fentevan.health.ui.dialog.WaterTargetCompleteDialog

internal class WaterTargetCompleteListener(
    private val dialog: WaterTargetCompleteDialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                Analytics.logEvent("Sum_WaterGoalAchieveDialoge_NotNow_Click", false)
                dialog.dismiss()
            }
        }
    }
}
