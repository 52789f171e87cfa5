package app.permission

import app.util.AppHelper

/** Reports the app's permission states; a screen calls [onPermissionHandled] once a prompt is answered. */
class PermissionReporter {
    companion object {
        @JvmStatic
        fun onPermissionHandled() = AppHelper.reportPermissions()
    }
}
