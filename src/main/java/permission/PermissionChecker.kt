package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Tells which location permission the app holds. */
class PermissionChecker {
    companion object {
        /** 4 with fine location, 3 with coarse location only, 0 with neither. */
        @JvmStatic
        fun checkPermission(context: Context): Int = when {
            granted(context, Manifest.permission.ACCESS_FINE_LOCATION) -> 4
            granted(context, Manifest.permission.ACCESS_COARSE_LOCATION) -> 3
            else -> 0
        }

        private fun granted(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
