/*
 * Handles the health-permission guide's buttons. Event names depend on whether the source is
 * SLEEP. Kind 0 logs an open event and runs onClick without dismissing. Any other kind dismisses
 * first and then logs a close event.
 */
package app.dialog

import android.view.View
import app.tracking.Analytics
import com.fentevan.health.ui.dialog.StepPermissionGuideDialog

internal class StepPermissionGuideListener(
    private val dialog: StepPermissionGuideDialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                if (dialog.source == StepPermissionType.SLEEP) {
                    Analytics.logEvent("Health_Permission_Open_Click", false)
                } else {
                    Analytics.logEvent("Sum_HealthPermissionDialoge_Open_Click", false)
                }
                // The dialog stays shown, so closing it is left to onClick.
                dialog.onClick.invoke()
            }
            else -> {
                dialog.dismiss()
                if (dialog.source == StepPermissionType.SLEEP) {
                    Analytics.logEvent("Health_Permission_Close_Click", false)
                } else {
                    Analytics.logEvent("Sum_HealthPermissionDialoge_Close_Click", false)
                }
            }
        }
    }
}
