/*
 * Shows the Google connect tip when all Health Connect permissions are held, and otherwise the
 * device-fail dialog for the Google brand.
 */
package health.brand.permission

import app.health.sync.HealthConnectManager
import com.fentevan.health.business.health.model.BrandType
import com.fentevan.health.business.health.ui.HealthBrandActivity

suspend fun HealthBrandActivity.handlePermissionDenied() {
    val flag: Boolean = HealthConnectManager.hasAllPermissions()
    if (flag) {
        this.showGoogleFitConnectTip()
    }
    else {
        this.showDeviceFailDialog(BrandType.GOOGLE)
    }
}
