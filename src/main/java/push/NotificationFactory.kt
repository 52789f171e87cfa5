/*
 * Builds a push notification from RemoteViews layouts supplied by subclasses, choosing the
 * collapsed, expanded and heads-up layouts from the device brand and API level. The content intent
 * always opens the splash screen with the push type serialized into the extras. Push types whose
 * id is in PushScheduler.lockReportIds also get a full-screen intent to the subclass's target
 * activity. sendNotification builds on the caller's thread and then hands the notification and its
 * extras to PushNotifyCoroutine, which runs on the app scope with the IO dispatcher.
 */
package push

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.connection.AppContext
import app.loading.AppScopes
import app.msg.JsonParser
import app.reflect.IoDispatcher
import com.fentevan.health.R
import com.fentevan.health.model.PushType
import com.fentevan.health.ui.activity.SplashActivity
import kotlinx.coroutines.launch
import logging.AppLogger
import java.util.Locale

// Builds push notifications from the layouts supplied by subclasses and posts
// them from a coroutine.
abstract class NotificationFactory(val pushContext: Context) {

    /**
     * Subclasses may return null from any of these; a null getExtras makes the intents below start
     * from a new Bundle.
     */
    abstract fun getDefaultView(): RemoteViews?

    abstract fun getCompactView(): RemoteViews?

    abstract fun getBigView(): RemoteViews?

    abstract fun getHeadsUpView(): RemoteViews?

    abstract fun getExtras(): Bundle?

    abstract fun getTargetActivity(): Class<*>?

    fun buildNotification(
        pushType: PushType,
        isRemind: Boolean,
        channelId: String = "100010",
    ): Pair<Bundle?, Notification> {
        val notificationLayout = getDefaultView()
        val brand = Build.BRAND.lowercase(Locale.ROOT)
        // Example: on API 33 with an unmatched brand the collapsed slot gets getBigView(); on API
        // 30 it reuses the default view; on a matched brand or below API 29 it gets
        // getCompactView().
        val notificationLayoutCompact =
            if (brand.contains("xiaomi") || brand.contains("redmi") || Build.VERSION.SDK_INT < 29) {
                getCompactView()
            } else if (Build.VERSION.SDK_INT >= 31) {
                getBigView()
            } else {
                notificationLayout
            }
        // When a heads-up layout exists, it also becomes the collapsed content and the layout
        // chosen above moves to the expanded slot.
        val notificationLayoutExpanded: RemoteViews? = if (Build.VERSION.SDK_INT >= 31) getHeadsUpView() else null
        val bundleExtra = getExtras()
        val cls = getTargetActivity()
        val mBuilder = NotificationCompat.Builder(pushContext, channelId).setPriority(1)
        mBuilder.setSmallIcon(R.drawable.ic_notice)
        mBuilder.setColor(ContextCompat.getColor(pushContext, R.color.c5))
        // A reminder is dismissed when tapped and is not ongoing; any other push stays ongoing and
        // isn't cancelled when tapped.
        mBuilder.setContentText(AppContext.application().getString(R.string.pressure_app_name)).setAutoCancel(isRemind)
        mBuilder.setOngoing(!isRemind)
        // The timestamped key gives each build its own group, unless two builds happen in the same
        // millisecond.
        val groupKey = "push_" + System.currentTimeMillis()
        mBuilder.setGroup(groupKey)
        if (Build.VERSION.SDK_INT >= 31 && notificationLayoutExpanded != null) {
            mBuilder.setCustomHeadsUpContentView(notificationLayoutExpanded)
            mBuilder.setCustomContentView(notificationLayoutExpanded)
            mBuilder.setCustomBigContentView(notificationLayoutCompact)
        } else {
            mBuilder.setCustomContentView(notificationLayoutCompact)
            mBuilder.setCustomBigContentView(notificationLayout)
        }
        val intent = Intent(pushContext, SplashActivity::class.java)
        // When getExtras returns a bundle, that same object is edited here and returned in the
        // pair, so the caller sees the push-from and push-type keys.
        val extras = bundleExtra ?: Bundle()
        if (extras.getString("key_push_from") == null) {
            extras.putString("key_push_from", "Normal")
        }
        extras.putString("key_push_type", JsonParser.instance().toJson(pushType))
        intent.putExtras(extras)
        // The notify id is the request code, so each push type has its own pending intent, and
        // builds for the same type share one.
        mBuilder.setContentIntent(PendingIntent.getActivity(pushContext, pushType.notifyId, intent, 201326592))
        (if (cls != null && PushScheduler.lockReportIds.indexOf(pushType.notifyId) != -1) {
            AppLogger.log("getPushActivityIntent ".plus(cls.name), "PressurePush")
            val i2 = Intent(pushContext, cls)
            i2.flags = 268435456
            // With non-null extras this is the bundle already edited above, so the push-from value
            // set there goes to the activity too.
            val activityExtras = bundleExtra ?: Bundle()
            activityExtras.putString("key_push_type", JsonParser.instance().toJson(pushType))
            i2.putExtras(activityExtras)
            i2
        } else {
            Intent()
        }).let { target ->
            // A lock-screen push (lockReportIds) opens its popup activity over the lock screen.
            if (target.component != null) {
                mBuilder.setFullScreenIntent(PendingIntent.getActivity(pushContext, pushType.notifyId, target, 201326592), true)
            }
        }
        return Pair(bundleExtra, mBuilder.build())
    }

    fun sendNotification(pushType: PushType, autoCancel: Boolean, keepAlive: Boolean) {
        val pair = buildNotification(pushType, autoCancel, "100010")
        AppScopes.appScope.launch(
            IoDispatcher.dispatcher,
            block = PushNotifyCoroutine(this, pushType, pair.second, pair.first, keepAlive),
        )
    }
}
