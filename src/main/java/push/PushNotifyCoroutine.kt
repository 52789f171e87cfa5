/*
 * Serves as the coroutine body that NotificationFactory.sendNotification launches, and does
 * nothing when the notification permission check fails. Otherwise it finishes the target activity,
 * calls PushScheduler.showPushDelayed, and removes any notification with the same id before
 * posting the new one. It then sets a launcher badge of 1, using the method matched by the
 * lowercased device brand. Badge errors are swallowed, so the open-ad preload at the end still
 * runs.
 */
package push

import android.app.Notification
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import ads.helper.AdHelper
import app.activity.ActivityStack
import app.chart.PermissionHelper
import app.event.DimenUtils
import com.fentevan.health.model.PushType
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import java.util.ArrayList
import java.util.Locale

// Posts the built notification, sets the launcher badge for the device brand
// and preloads the open ad.
class PushNotifyCoroutine(
    val factory: NotificationFactory,
    val pushType: PushType,
    val notification: Notification,
    val extras: Bundle?,
    val keepAlive: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = factory.pushContext
        val targetCls = factory.getTargetActivity()
        // Returning here skips posting, badging and the ad preload.
        if (!PermissionHelper.canNotify(context)) {
            return
        }
        if (targetCls != null) {
            // An open target activity is finished before the new push is posted.
            ActivityStack.finishActivity(targetCls)
        }
        PushScheduler.showPushDelayed("Normal", pushType, false)
        // Any earlier notification with this id is removed before the new one is posted under the
        // same id.
        NotificationIntents.notificationManager?.cancel(pushType.notifyId)
        NotificationIntents.notificationManager?.notify(pushType.notifyId, notification)
        AppLogger.log("\u63a8\u9001\u4e86->${pushType.funName}", TAG)

        try {
            // An unmatched brand sets no badge; each branch sets the count to 1, and exceptions
            // from any branch are caught below.
            when (Build.BRAND.lowercase(Locale.ROOT)) {
                "huawei", "honor" -> DimenUtils.setHuaweiBadge(context)
                "oppo" -> try {
                    val bundle = Bundle()
                    bundle.putInt("app_badge_count", 1)
                    context.contentResolver.call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", "${1}", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                "xiaomi" -> DimenUtils.setXiaomiBadge(context, notification)
                "samsung" -> DimenUtils.setSamsungBadge(context)
                "zte" -> {
                    // The cornermark provider is called only when a launcher component name is
                    // found; an empty name skips the badge.
                    val componentName = DimenUtils.getLauncherComponentName(context)
                    if (!TextUtils.isEmpty(componentName)) {
                        val bundle = Bundle()
                        bundle.putInt("app_badge_count", 1)
                        bundle.putString("app_badge_component_name", componentName)
                        context.contentResolver.call(
                            Uri.parse("content://com.android.launcher3.cornermark.unreadbadge"),
                            "setAppUnreadCount",
                            null,
                            bundle,
                        )
                    }
                }
                "htc" -> DimenUtils.setHtcBadge(context)
                "lenovo" -> try {
                    val bundle = Bundle()
                    bundle.putStringArrayList("app_shortcut_custom_id", ArrayList())
                    bundle.putInt("app_badge_count", 1)
                    context.contentResolver.call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                "vivo" -> DimenUtils.setVivoBadge(context)
            }
        } catch (e: Exception) {
            // badge failures are ignored
        }
        // Runs on every path that passed the permission check, whether or not badging succeeded.
        AdHelper.preLoadOpenAd()
    }

    private companion object {
        private const val TAG = "PressurePush"
    }
}
