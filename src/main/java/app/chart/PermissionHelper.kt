package app.chart

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.breath.ScreenLauncher

/**
 * The notification permission: whether the app may post notifications, asking for it, the
 * system's notification settings, and notification channels.
 */
object PermissionHelper {

    private const val POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"

    /** True when notifications are on for the app and, from API 33, POST_NOTIFICATIONS is granted. */
    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    @JvmStatic fun isGranted(context: Context): Boolean = isNotificationEnabled(context)
    @JvmStatic fun canNotify(context: Context): Boolean = isNotificationEnabled(context)
    @JvmStatic fun check(context: Context): Boolean = isNotificationEnabled(context)
    @JvmStatic fun hasNotificationPermission(context: Context): Boolean = isNotificationEnabled(context)
    @JvmStatic fun hasPermission(context: Context): Boolean = isNotificationEnabled(context)

    /**
     * Asks for POST_NOTIFICATIONS (API 33 and later) and hands whether it was granted to
     * [callback]. Earlier versions have no such prompt, so the notification settings open instead.
     */
    @JvmStatic
    @JvmOverloads
    fun requestPermission(activity: Activity, callback: ((Boolean) -> Any?)? = null, requestCode: Int = 0) {
        if (isNotificationEnabled(activity)) {
            callback?.invoke(true)
            return
        }
        if (Build.VERSION.SDK_INT >= 33 && activity is ComponentActivity) {
            var launcher: ActivityResultLauncher<String>? = null
            launcher = activity.activityResultRegistry.register(
                "notification_permission_$requestCode",
                ActivityResultContracts.RequestPermission()
            ) { granted ->
                launcher?.unregister()
                callback?.invoke(granted)
            }
            launcher.launch(POST_NOTIFICATIONS)
        } else {
            openNotificationSetting(activity)
            callback?.invoke(isNotificationEnabled(activity))
        }
    }

    @JvmStatic
    fun request(activity: Activity, callback: ((Boolean) -> Any?)?, requestCode: Int) =
        requestPermission(activity, callback, requestCode)

    @JvmStatic
    fun tryNotificationPermissionRequest(activity: Activity) = requestPermission(activity)

    /** Runs [onGranted] once the permission is granted, else [onDenied] when it is a function. */
    @JvmStatic
    fun requestNotificationPermission(activity: Activity, onGranted: () -> Any?, onDenied: Any?) {
        requestPermission(activity, { granted ->
            if (granted) onGranted() else (onDenied as? Function0<*>)?.invoke()
        })
    }

    /** Opens the app's page of the system notification settings. */
    @JvmStatic
    fun openNotificationSetting(context: Context) {
        ScreenLauncher.start(context, Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName))
    }

    /** The app's details page in the system settings, where [permissions] can be switched on. */
    @JvmStatic
    fun getSettingsIntent(context: Context, permissions: List<String>): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

    @JvmStatic
    fun <T> asArrayList(array: Array<T>): ArrayList<T> = arrayListOf(*array)

    @JvmStatic
    fun gotoNotificationSet(context: Context) = openNotificationSetting(context)

    /** Registers a channel; [silent] drops its sound. */
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun createChannel(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int,
        silent: Boolean,
        vibration: Boolean,
        lights: Boolean
    ) {
        val channel = NotificationChannel(channelId, channelName, importance)
        if (silent) channel.setSound(null, null)
        channel.enableVibration(vibration)
        channel.enableLights(lights)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun createNotificationChannel(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int,
        silent: Boolean,
        vibration: Boolean,
        lights: Boolean
    ) = createChannel(context, channelId, channelName, importance, silent, vibration, lights)
}
