package nav

import android.app.NotificationManager
import android.content.Context
import app.torvimex.chat.MeasureType

/** The notification manager, and the names reminder events report their measurement under. */
object ActivityNavigator {

    @JvmStatic
    fun getNotificationManager(context: Context): NotificationManager? =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

    @JvmStatic
    fun notificationManager(context: Context): NotificationManager? = getNotificationManager(context)

    @JvmStatic
    fun create(context: Context): NotificationManager? = getNotificationManager(context)

    @JvmStatic
    fun checkedFunctionName(type: MeasureType): String = type.name

    @JvmStatic
    fun uncheckedFunctionName(type: MeasureType): String = type.name
}
