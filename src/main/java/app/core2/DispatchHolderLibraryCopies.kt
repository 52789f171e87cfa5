package app.core2

// Members of DispatchHolder that copied the libraries' own code, merged in by R8: the ad SDKs' measurement
// publish-task scheduling (schedulePrimary/scheduleSecondary) and Crashlytics' send-reports continuation
// (then(Boolean)). No file here calls them, so they stay here verbatim, off the build (excluded-sources.txt).

import batches.BatchTask
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.PermissionRequest
import continuations.FlagCallable
import continuations.TaskHost
import org.json.JSONObject
import app.reporting.ModeReportTask as PayloadTask

object DispatchHolderLibraryCopies {

    fun schedulePrimary(obj: JSONObject, set: HashSet<*>, longValue: Long) {
        // Kind 24 hands a PayloadTask to d, any other kind a BatchTask to c; the last flag is the
        // reverse of the one scheduleSecondary passes.
        when (kind) {
            24 -> {
                val continuationWithTimeout = PayloadTask(this, set as HashSet<String>, obj, longValue, 1)
                (secondary as PermissionRequest).d(continuationWithTimeout)
            }
            else -> {
                val continuationWithTimeout = BatchTask(this, set, obj, longValue, 0)
                (secondary as PermissionRequest).c(continuationWithTimeout)
            }
        }
    }

    fun scheduleSecondary(obj: JSONObject, set: HashSet<*>, longValue: Long) {
        when (kind) {
            24 -> {
                val continuationWithTimeout = PayloadTask(this, set as HashSet<String>, obj, longValue, 0)
                (secondary as PermissionRequest).d(continuationWithTimeout)
            }
            else -> {
                val continuationWithTimeout = BatchTask(this, set, obj, longValue, 1)
                (secondary as PermissionRequest).c(continuationWithTimeout)
            }
        }
    }

    override fun then(obj: Boolean?): Task<Void?> {
        val bool = obj
        val host = secondary as TaskHost
        val task = host.worker.submit(FlagCallable(1, this, bool))

        return task as Task<Void?>
    }
}
