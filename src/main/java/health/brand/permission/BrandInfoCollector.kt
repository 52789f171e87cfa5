/*
 * Builds the activity's brand list, which holds at most one Google entry, and hands it to
 * HealthBrandListUpdater on the main dispatcher.
 */
package health.brand.permission

import app.health.sync.HealthConnectManager
import app.health.sync.HealthConnectStatus
import com.fentevan.health.business.health.model.BrandType
import com.fentevan.health.business.health.ui.HealthBrandActivity
import com.fentevan.health.business.health.ui.HealthBrandListUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HealthBrandActivity.collectBrandInfo() {
    val brands: ArrayList<BrandInfo> = ArrayList()
    if (HealthConnectManager.hasAllPermissions()) {
        brands.add(BrandInfo(BrandType.GOOGLE, true))
    }
    // No Google entry exists here only when permissions are missing; a disconnected entry is then
    // added unless the SDK status is NOT_SUPPORTED, in which case the list stays empty.
    if (brands.firstOrNull { info ->
            info.brandType == BrandType.GOOGLE
        } == null) {
        if (HealthConnectManager.refreshSdkStatus() != HealthConnectStatus.NOT_SUPPORTED) {
            brands.add(BrandInfo(BrandType.GOOGLE, false))
        }
    }
    withContext(Dispatchers.Main) { HealthBrandListUpdater(this@collectBrandInfo, brands, null).invokeSuspend(Unit) }
}
