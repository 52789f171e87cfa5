/*
 * Handles the notification guide's buttons. Kind 0 logs a close event and dismisses. Any other
 * kind requests the permission, and the dialog is dismissed only through that request's callback.
 */
package app.dialog

import android.view.View
import app.torvimex.chat.MeasureType
import app.chart.PermissionHelper
import app.tracking.Analytics
import com.fentevan.health.ui.dialog.NoticeGuideDialog

internal class NoticeGuideListener(
    private val dialog: NoticeGuideDialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                Analytics.logEvent("AllowNotice_Dialog_Close_Click", false)
                dialog.dismiss()
            }
            else -> {
                PermissionHelper.requestPermission(dialog.requireActivity(), { dialog.dismiss() }, 2)
                // For the Medicine guide, onAccept is invoked in place of the open event, so no
                // open event is logged.
                if (MeasureType.Medicine == dialog.guideType) {
                    dialog.onAccept?.invoke()
                } else {
                    Analytics.logEvent("AllowNotice_Dialog_Open_Click", false)
                }
            }
        }
    }
}
