/*
 * Runs one push pass: with the screen off it only sends the sleep/wake and lock-report pushes.
 * Otherwise it optionally checks for a version update, builds the schedule and runs checkAndPush.
 * Cancellation is rethrown, other exceptions are logged, and PushScheduler.processing is cleared
 * on every exit.
 */
package push

import android.content.Context
import android.os.PowerManager
import kotlin.coroutines.cancellation.CancellationException
import logging.AppLogger
import com.fentevan.health.model.PushObject

internal suspend fun pressurePushTask(context: Context, checkVersion: Boolean) {
    try {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!powerManager.isScreenOn) {
            // 息屏时不弹普通推送
            AppLogger.d("息屏状态 不显示通知", "PressurePush")
            PushScheduler.pushSleepOrWakeup(context)
            PushScheduler.instance.pushLockReport(context)
            return
        }
        if (checkVersion) {
            PushScheduler.instance.checkVersionUpdate(PushObject.VER_UPDATE, context, false)
        }
        PushScheduler.buildPushSchedule(PushScheduler.instance)
        PushScheduler.checkAndPush(PushScheduler.instance, context)
    } catch (e: Exception) {
        // 取消时继续抛出，其他异常记录日志
        if (e is CancellationException) throw e
        AppLogger.d("推送任务异常: $e", "PressurePush")
    } finally {
        // The finally block clears the flag even on the early return and on a rethrown
        // cancellation.
        PushScheduler.processing = false
    }
    PushScheduler.processing = false
}
