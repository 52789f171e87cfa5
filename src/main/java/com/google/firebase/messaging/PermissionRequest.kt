package com.google.firebase.messaging

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import na.NotificationSettingListener
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's own PermissionRequest under Firebase's package: one name its callers use for several holders.
 * As a runtime-permission request: PermissionRequest(context).add(permission).launch(listener); isGranted() tells whether
 * permissions are held and openAppSettings() opens the app's settings page and runs a callback on return.
 * As a crash record: one throwable of a cause chain (message in x, class name in v, trimmed
 * stack in w, the wrapped cause in y). Elsewhere x and v are free slots its owners fill.
 */
class PermissionRequest {
    @JvmField var x: Any? = null
    @JvmField var v: Any? = null
    @JvmField var w: Any? = null
    @JvmField var y: Any? = null

    private var context: Context? = null
    private val permissions = ArrayList<String>()

    constructor(context: Context) {
        this.context = context
    }

    constructor(message: String?, className: String, stackTrace: Array<StackTraceElement>, cause: PermissionRequest?) {
        x = message
        v = className
        w = stackTrace
        y = cause
    }

    /** Adds permissions to request. */
    fun add(vararg permission: String): PermissionRequest {
        permissions.addAll(permission)
        return this
    }

    /**
     * Requests the added permissions. All held: onNotificationSettingChanged(true). Else the
     * system asks; a refusal reports onNotificationSettingResult(never), never being true when the
     * system will no longer ask.
     */
    fun launch(listener: NotificationSettingListener) {
        val ctx = context ?: return
        val wanted = permissions.toTypedArray()
        if (isGranted(ctx, wanted)) {
            listener.onNotificationSettingChanged(true)
            return
        }
        val activity = ctx as? ComponentActivity
        if (activity == null) {
            listener.onNotificationSettingResult(false)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "PermissionRequest#" + nextKey.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val denied = wanted.filter { result[it] != true && !isGranted(activity, it) }
            if (denied.isEmpty()) {
                listener.onNotificationSettingChanged(true)
            } else {
                val never = denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                listener.onNotificationSettingResult(never)
            }
        }
        launcher.launch(wanted)
    }

    companion object {
        private val nextKey = AtomicInteger()

        /** Cleared by the app at start. */
        @JvmField var A = true

        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun isGranted(context: Context, permissions: Array<String>): Boolean = permissions.all { isGranted(context, it) }

        /** Opens this app's page in the system settings; back from it, onReturn runs. */
        @JvmStatic
        fun openAppSettings(activity: ComponentActivity, onReturn: Function0<Unit>) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            var launcher: ActivityResultLauncher<Intent>? = null
            launcher = activity.activityResultRegistry.register(
                "PermissionRequest#" + nextKey.incrementAndGet(),
                ActivityResultContracts.StartActivityForResult()
            ) { launcher?.unregister(); onReturn.invoke() }
            launcher.launch(intent)
        }
    }
}
