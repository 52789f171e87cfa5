/*
 * Handles the Google brand entry. With all permissions granted, it shows a confirm/cancel tip.
 * Otherwise, if the fitness app is installed and Health Connect is not NOT_INSTALLED, it requests
 * permissions or opens settings. If neither holds, it shows an install tip.
 */
package health.brand.permission

import android.content.pm.PackageManager
import app.dialog.CommonTipDialogBuilder
import app.health.sync.HealthConnectManager
import app.health.sync.HealthConnectStatus
import com.fentevan.health.R
import com.fentevan.health.business.health.healthconnect.ui.GoogleInstallTipDialog
import com.fentevan.health.business.health.ui.HealthBrandActivity

suspend fun HealthBrandActivity.checkGoogleFit() {
    val flag: Boolean = HealthConnectManager.hasAllPermissions()
    if (flag) {
        val string: String = this.getString(R.string.blood_pressure_sys_health23)
        val string1: String = this.getString(R.string.blood_pressure_sys_health24)
        val commonTipDialogBuilder: CommonTipDialogBuilder = CommonTipDialogBuilder(string, string1, null)
        commonTipDialogBuilder.setConfirmButton(R.string.blood_pressure_Confirm, ActivityClickAction(this, 1))
        commonTipDialogBuilder.setCloseButton(R.string.blood_pressure_Cancel, androidx.room.UnboundAction(12))
        commonTipDialogBuilder.show2(this.getSupportFragmentManager())
    }
    else {
        // getPackageInfo throws NameNotFoundException when the package is absent, so catching it
        // marks the app as not installed.
        val fitnessInstalled: Boolean = try {
            this.getPackageManager().getPackageInfo("com.google.android.apps.fitness", 1)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (fitnessInstalled && HealthConnectManager.refreshSdkStatus() != HealthConnectStatus.NOT_INSTALLED) {
            // Two or more recorded rejections send the user to settings instead of the launcher.
            if (HealthConnectManager.getRejectPermissionCount() >= 2) {
                this.openHealthConnectSettings()
            }
            else {
                // stopped is cleared before launching; countPermissionReject reads it to choose
                // between the fail dialog and opening settings.
                this.stopped = false
                this.permissionLauncher.launch(HealthConnectManager.requiredPermissions)
            }
        }
        else {
            GoogleInstallTipDialog().showSafely(this.getSupportFragmentManager())
        }
    }
}
