/*
 * On API level 34 and above it opens Health Connect settings instead of revoking. Below that it
 * revokes all permissions through the client and reloads the brand status, printing any exception.
 */
package health.brand.permission

import android.os.Build
import app.health.sync.HealthConnectManager
import com.fentevan.health.business.health.ui.HealthBrandActivity

suspend fun HealthBrandActivity.revokePermissions() {
    try {
        if (Build.VERSION.SDK_INT >= 34) {
            this.openHealthConnectSettings()
            return
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    try {
        HealthConnectManager.client.permissionController.revokeAllPermissions()
        this.loadBrandStatus()
    } catch (e2: Exception) {
        e2.printStackTrace()
    }
}
