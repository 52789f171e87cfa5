/*
 * Routes a tap on one of the failed-dialog buttons to that button's callback, then dismisses the
 * dialog.
 */
package health.brand.permission

import android.view.View
import com.fentevan.health.business.health.ui.HealthDeviceFailDialog

class DeviceFailDialogClickListener(
    private val dialog: HealthDeviceFailDialog,
    private val buttonIndex: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        // 0 is retry, 1 is close and any other index is exit; a null callback is skipped, but the
        // dialog still closes.
        when (buttonIndex) {
            0 -> {
                dialog.onRetryCallback?.invoke()
                dialog.dismiss()
            }
            1 -> {
                dialog.onCloseCallback?.invoke()
                dialog.dismiss()
            }
            else -> {
                dialog.onExitCallback?.invoke()
                dialog.dismiss()
            }
        }
    }
}
