/*
 * Turns retention data pending on an AdHelper into a notification; RetentionPushCoroutine's invoke
 * only delegates to runRetentionPush. That function sets up PushScheduler's notification manager
 * if none is set yet, then launches RetentionPushTask in AppScopes.appScope. In every case it
 * clears retentionData and stamps lastShowTime.
 */
package ad.reward

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.chart.PermissionHelper
import com.fentevan.health.model.RetentionData
import coroutine.CoroutineLauncher
import nav.ActivityNavigator
import push.PushScheduler
import push.RetentionPushTask
import app.loading.AppScopes
import app.event.AdUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the retention push for the pending retention data, if any,
 * then clears that data and records the current time.
 */
internal fun runRetentionPush(context: Context, helper: AdHelper) {
    val retentionData: RetentionData? = helper.retentionData
    if (retentionData != null) {
        // Setup is skipped once a manager is set; notification channels exist only from Android O
        // (API 26), hence the version check.
        if (PushScheduler.notificationManager == null) {
            PushScheduler.notificationManager = ActivityNavigator.notificationManager(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PermissionHelper.createNotificationChannel(
                    context,
                    "100010",
                    "MessagePush",
                    NotificationManager.IMPORTANCE_HIGH,
                    false,
                    true,
                    true
                )
            }
        }
        AdUtils.logDebug("在广告界面home出去了,弹挽留Push", "PressurePush")
        CoroutineLauncher.launch(AppScopes.appScope) {
            // The task gets the local copy taken before the field is cleared below, so clearing it
            // does not affect the launched task.
            RetentionPushTask(context, retentionData).run()
        }
    }
    helper.retentionData = null
    helper.lastShowTime = System.currentTimeMillis()
}

/** The coroutine body that AppLifecycleTracker launches when the app goes to the background. */
class RetentionPushCoroutine(
    private val context: Context,
    private val helper: AdHelper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runRetentionPush(context, helper)
}
