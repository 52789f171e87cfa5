package permission

import android.app.Activity

/**
 * The ad relay's step into a permission request: it starts the request and hears which
 * permissions were granted (allGranted when all were) or denied (never when the user chose not to
 * be asked again).
 */
interface PermissionInterceptor {
    fun requestPermissions(activity: Activity, permissions: ArrayList<*>, callback: PermissionCallback?)

    fun onGranted(activity: Activity, allPermissions: ArrayList<*>, grantedPermissions: ArrayList<*>, allGranted: Boolean, callback: PermissionCallback?)

    fun onDenied(activity: Activity, allPermissions: ArrayList<*>, deniedPermissions: ArrayList<*>, never: Boolean, callback: PermissionCallback?)
}
