/*
 * When permissions are still missing, raises the reject count by one, then shows the Google fail
 * dialog if stopped is set or opens settings if it is not. With all permissions held, it only
 * shows the connect tip.
 */
package health.brand.permission

import app.health.sync.HealthConnectManager
import com.fentevan.health.business.health.model.BrandType
import com.fentevan.health.business.health.ui.HealthBrandActivity
import com.tencent.mmkv.MMKV

suspend fun HealthBrandActivity.countPermissionReject() {
    val flag: Boolean = HealthConnectManager.hasAllPermissions()
    if (flag) {
        this.showGoogleFitConnectTip()
    }
    else {
        val rejectPermissionCount: Int = HealthConnectManager.getRejectPermissionCount()
        val newCount: Int = rejectPermissionCount + 1
        // The cache and MMKV are written only when the cache differs from the new count; an MMKV
        // failure is printed while the cache keeps the new value.
        if (HealthConnectManager.cachedRejectCount != newCount) {
            HealthConnectManager.cachedRejectCount = newCount
            try {
                val defaultMMKV: MMKV = MMKV.defaultMMKV()
                defaultMMKV.encode("KEY_REJECT_PERMISSION_COUNT", newCount)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (this.stopped) {
            this.showDeviceFailDialog(BrandType.GOOGLE)
        }
        else {
            this.openHealthConnectSettings()
        }
    }
}
