package app.navigation

import android.app.NotificationManager
import android.content.Context

/** The system notification manager, or null where there is none. */
val Context.notificationManager: NotificationManager?
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
