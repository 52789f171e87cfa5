/*
 * Syncs blood pressure data from Health Connect and posts a BloodPressureResult on the
 * application-scoped view model when the sync reports success. Below Android 9, or without read
 * permission, it returns early.
 */
package health.permissions

import android.os.Build
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodPressureRecord
import app.event.BloodPressureResult
import app.health.sync.HealthConnectManager
import com.common.android.flowbus.ApplicationScopeViewModelProvider

/**
 * 血压权限检查和同步
 */
suspend fun BloodPressurePermissionCheck() {
    // 检查系统版本支持
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        return // 系统版本不支持Health Connect
    }

    // 检查基本权限
    val p = HealthPermission.getReadPermission(BloodPressureRecord::class)
    if (!HealthConnectManager.hasPermission(p)) return

    if (HealthConnectManager.syncPressureData()) {
        val core = ApplicationScopeViewModelProvider.getViewModel()
        // The event is keyed by the result class name and built with null and false.
        core.postEvent(BloodPressureResult::class.java.name, BloodPressureResult(null, false))
    }
}
