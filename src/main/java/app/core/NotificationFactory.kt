/*
 * Builds the news category list from remote config flags. It also creates the resident
 * notification, registering its channel first on Android 8 and later.
 */
package app.core

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.chart.PermissionHelper
import app.me.handlers.NewsCategory
import app.remoteconfig.RemoteConfigHelper
import com.fentevan.health.model.PushObject
import logging.AppLogger
import push.ResidentNotification as NotificationBuilder

object NotificationFactory {

    /**
     * Science is always first. Health and Hot are added together when news is visible, then Recipe
     * when the country is allowed, so the array holds 1 to 4 entries, e.g. [Science, Recipe] when
     * news is hidden.
     */
    @JvmStatic
    fun getCategories(): Array<NewsCategory> {
        val categories = ArrayList<NewsCategory>()
        categories.add(NewsCategory.Science)
        if (RemoteConfigHelper.isNewsVisible()) {
            categories.add(NewsCategory.Health)
            categories.add(NewsCategory.Hot)
        }

        // recipe
        if (RemoteConfigHelper.isRecipeCountryAllowed()) {
            categories.add(NewsCategory.Recipe)
        }
        return categories.toTypedArray()
    }

    @JvmStatic
    fun createNotification(liveService: Context): Notification {
        AppLogger.log("==createNotification==", "Resident")
        // 此处进行安卓版本判断是为了给service提供通知以及通知渠道注册
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PermissionHelper.createChannel(
                liveService,
                "100000",
                "Health Tracker",
                NotificationManager.IMPORTANCE_DEFAULT,
                true,
                false,
                false
            )
        }
        // The channel id here matches the one registered above. Only the second component of the
        // returned pair, the Notification, is used.
        val notificationFactory = NotificationBuilder(liveService, null).buildNotification(PushObject.resident, false, "100000")
        return notificationFactory.second
    }
}
