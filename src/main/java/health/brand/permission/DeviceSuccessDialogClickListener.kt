/*
 * Dismisses the success dialog when any of its buttons is tapped; the index picks a branch, but
 * every branch only dismisses.
 */
package health.brand.permission

import android.view.View
import com.fentevan.health.business.health.ui.HealthDeviceSuccessDialog

class DeviceSuccessDialogClickListener(
    private val dialog: HealthDeviceSuccessDialog,
    private val buttonIndex: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (buttonIndex) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
