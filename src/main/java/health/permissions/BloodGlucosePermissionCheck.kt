/*
 * Syncs blood glucose data from Health Connect and, when the sync reports success, posts an event
 * on the application-scoped view model. It does nothing on Android versions below 9 or without
 * read permission.
 */
package health.permissions

import android.os.Build
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodGlucoseRecord
import app.event.ConversationIdEvent
import app.health.sync.HealthConnectManager
import com.common.android.flowbus.ApplicationScopeViewModelProvider

/**
 * 血糖权限检查和同步
 */
suspend fun BloodGlucosePermissionCheck() {
    // 检查系统版本支持
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        return // 系统版本不支持Health Connect
    }

    // 检查基本权限
    val p = HealthPermission.getReadPermission(BloodGlucoseRecord::class)
    // Only read permission for glucose records is checked, and without it the sync is skipped.
    if (!HealthConnectManager.hasPermission(p)) return
    if(HealthConnectManager.syncGlucoseData()) {
        val core = ApplicationScopeViewModelProvider.getViewModel()
        // The event is keyed by its class name and carries null.
        core.postEvent(ConversationIdEvent::class.java.name, ConversationIdEvent(null))
    }
}
