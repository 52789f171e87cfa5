/*
 * Syncs heart rate data from Health Connect and, on a successful sync, posts a LongIdEvent to the
 * application-scoped view model. It exits early below Android 9 or when heart rate read permission
 * is missing.
 */
package health.permissions

import android.os.Build
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import app.event.LongIdEvent
import app.health.sync.HealthConnectManager
import com.common.android.flowbus.ApplicationScopeViewModelProvider

/**
 * 心率权限检查和同步
 */
suspend fun HeartRatePermissionCheck() {
    // 检查系统版本支持
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        return // 系统版本不支持Health Connect
    }

    // 检查基本权限
    val p = HealthPermission.getReadPermission(HeartRateRecord::class)
    if (!HealthConnectManager.hasPermission(p)) return
    if(HealthConnectManager.syncHeartData()) {
        val core = ApplicationScopeViewModelProvider.getViewModel()
        // The event key is the event class name, as the glucose and pressure checks do with their
        // own event classes.
        core.postEvent(LongIdEvent::class.java.name, LongIdEvent(null))
    }
}
