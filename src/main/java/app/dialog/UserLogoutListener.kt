/*
 * Handles the logout confirmation. Kind 0 logs cancel and dismisses. Any other kind logs logout,
 * dismisses, then runs onLogoutClick.
 */
package app.dialog

import android.view.View
import app.tracking.Analytics
import com.fentevan.health.ui.dialog.UserLogoutDialog

internal class UserLogoutListener(
    private val dialog: UserLogoutDialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                Analytics.logEvent("Me_Logout_Dialoge_Cancle_Click", false)
                dialog.dismiss()
            }
            else -> {
                Analytics.logEvent("Me_Logout_Dialoge_Logout_Click", false)
                dialog.dismiss()
                // Runs only after the dialog has been dismissed.
                dialog.onLogoutClick.invoke()
            }
        }
    }
}
