/*
 * Keeps a shared notification manager that may be null and builds the pending intent that opens
 * the splash screen for a push, filling the same extras that NotificationFactory fills inline.
 */
package push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fentevan.health.model.PushType
import com.fentevan.health.ui.activity.SplashActivity
import app.msg.JsonParser

// Holds the notification manager and builds the content intent that opens the splash screen.
object NotificationIntents {
    @JvmField
    var notificationManager: NotificationManager? = null

    @JvmStatic
    fun createContentIntent(context: Context, pushType: PushType, extras: Bundle): PendingIntent {
        val intent = Intent(context, SplashActivity::class.java)
        // The caller's bundle is changed in place: push-from is set to Normal only when absent,
        // and push-type is always overwritten.
        if (extras.getString("key_push_from") == null) {
            extras.putString("key_push_from", "Normal")
        }
        extras.putString("key_push_type", JsonParser.instance().toJson(pushType))
        intent.putExtras(extras)
        // The notify id serves as the request code, so each push type keeps a separate pending
        // intent.
        return PendingIntent.getActivity(context, pushType.notifyId, intent, 201326592)
    }
}
