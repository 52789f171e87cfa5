/*
 * Closes the step-goal dialog. Kind 0 dismisses silently; any other kind first logs the not-now
 * event.
 */
package app.dialog

import android.view.View
import app.tracking.Analytics
import com.fentevan.health.ui.dialog.StepTargetCompleteDialog

internal class StepTargetCompleteListener(
    private val dialog: StepTargetCompleteDialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                Analytics.logEvent("Sum_StepGoalAchieveDialoge_NotNow_Click", false)
                dialog.dismiss()
            }
        }
    }
}
