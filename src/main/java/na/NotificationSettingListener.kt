package na

/** Hears how the user answered the notification-settings prompt. */
interface NotificationSettingListener {
    /** The prompt was answered; enabled is the "don't ask again" choice. */
    fun onNotificationSettingResult(enabled: Boolean)

    /** The notification setting was changed in the system settings. */
    fun onNotificationSettingChanged(enabled: Boolean)
}
