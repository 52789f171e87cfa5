package app.crash2

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Environment
import android.os.StatFs
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Device
import com.google.firebase.messaging.PermissionRequest
import settings.SettingsSource

/** Builds the parts of a crash event: threads, the exception chain, the app binary and the device state. */
class ReportBuilder(
    val context: Context,
    val dataCollection: DataCollectionState,
    val appData: AppData,
    val billingClient: Any,
    val settings: SettingsSource
) {
    val stackTraceTrimmer = StackTraceTrimmer(1024)

    /** The app itself as the one binary of the report. */
    fun buildBinaries(): List<Execution.BinaryImage> = listOf(
        Execution.BinaryImage.builder().setBaseAddress(0L).setSize(0L)
            .setName(appData.packageName).setUuid(appData.buildId).build()
    )

    fun buildDevice(orientation: Int): Device {
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = battery?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        val plugged = (battery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0) != 0
        val memory = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memory)
        val stat = StatFs(Environment.getDataDirectory().path)
        return Device.builder()
            .setBatteryLevel(if (level >= 0 && scale > 0) level.toDouble() / scale else null)
            .setBatteryVelocity(if (plugged) 2 else 1)
            .setProximityOn(false)
            .setOrientation(orientation)
            .setRamUsed(memory.totalMem - memory.availMem)
            .setDiskUsed(stat.blockCountLong * stat.blockSizeLong - stat.availableBlocksLong * stat.blockSizeLong)
            .build()
    }

    /** Keeps at most [maxFrames] frames of a stack, the top ones. */
    class StackTraceTrimmer(private val maxFrames: Int) {
        fun trim(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> =
            if (stackTrace.size <= maxFrames) stackTrace else stackTrace.copyOf(maxFrames).requireNoNulls()
    }

    companion object {
        fun buildThread(thread: Thread, frames: Array<StackTraceElement>, importance: Int): Execution.Thread =
            Execution.Thread.builder().setName(thread.name).setImportance(importance)
                .setFrames(buildFrames(frames, importance)).build()

        /** One throwable of a cause chain and, below it, the causes it wraps ([depth] counts them). */
        fun buildException(record: PermissionRequest, depth: Int): Execution.Exception {
            val builder = Execution.Exception.builder()
                .setType(record.v as String)
                .setReason(record.x as String? ?: "")
                .setFrames(buildFrames(record.w as Array<StackTraceElement>, 4))
                .setOverflowCount(0)
            (record.y as PermissionRequest?)?.let { builder.setCausedBy(buildException(it, depth + 1)) }
            return builder.build()
        }

        private fun buildFrames(frames: Array<StackTraceElement>, importance: Int): List<Execution.Thread.Frame> =
            frames.map {
                Execution.Thread.Frame.builder()
                    .setPc(if (it.isNativeMethod) maxOf(it.lineNumber, 0).toLong() else 0L)
                    .setSymbol(it.className + "." + it.methodName)
                    .setFile(it.fileName ?: "")
                    .setOffset(if (!it.isNativeMethod && it.lineNumber > 0) it.lineNumber.toLong() else 0L)
                    .setImportance(importance)
                    .build()
            }
    }
}
