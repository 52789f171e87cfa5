package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.agent.IdProvider
import app.util.AppHelper
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Reports the app's permission states: one event with each permission the app asks for and whether
 * it is granted. A screen calls [onPermissionHandled] once a prompt is answered.
 */
class PermissionReporter : IdProvider() {
    override fun prepare(context: Context) {}

    override fun buildPayload(context: Context): JsonArray {
        val event = JsonObject()
        event.addProperty("event", "permission")
        val requested = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions ?: emptyArray()
        for (permission in requested) {
            event.addProperty(permission, ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
        }
        return JsonArray().apply { add(event) }
    }

    override fun shouldUseStoredEvents(context: Context): Boolean = false

    override fun release(context: Context) {}

    companion object {
        @JvmStatic
        fun onPermissionHandled() = AppHelper.reportPermissions()
    }
}
