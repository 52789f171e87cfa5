package permissions

import na.NotificationSettingListener

/**
 * The answer to a permission request made through com.google.firebase.messaging.PermissionRequest: [onAllow]
 * when every permission is held, [onReject] with whether the system will no longer ask.
 */
interface PermissionCallback : NotificationSettingListener {
    fun onAllow(permission: Boolean)

    fun onReject(permission: Boolean)

    override fun onNotificationSettingChanged(enabled: Boolean) = onAllow(enabled)

    override fun onNotificationSettingResult(enabled: Boolean) = onReject(enabled)
}
