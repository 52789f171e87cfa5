/*
 * Handles the two buttons of the full-screen notification guide. Kind 0 logs a close event and
 * dismisses. Any other kind opens the full-screen intent settings and logs an open event, leaving
 * the dialog shown.
 */
package app.dialog

import android.view.View
import app.tracking.Analytics
import com.fentevan.health.ui.dialog.NoticeFullGuideDialog

internal class NoticeFullGuideListener(
    private val dialog: NoticeFullGuideDialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                Analytics.logEvent("AllowNotice_FSI_Dialog_Close_Click", false)
                dialog.dismiss()
            }
            else -> {
                dialog.startActivity(com.facebook.appevents.FullScreenIntentSettings.intent(dialog.requireContext()))
                Analytics.logEvent("AllowNotice_FSI_Dialog_Open_Click", false)
            }
        }
    }
}
