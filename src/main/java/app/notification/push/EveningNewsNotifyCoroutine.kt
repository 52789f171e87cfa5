/*
 * Builds an EveningNewsNotification from the activity's loaded weather and news lists and posts it
 * under the push type's notifyId, so posting again with the same id replaces the earlier one.
 */
package app.notification.push

import android.app.Notification
import com.fentevan.health.model.PushType
import com.fentevan.health.notification.item.EveningNewsPushActivity
import nav.ActivityNavigator
import push.NotificationFactory

class EveningNewsNotifyCoroutine(
    private val activity: EveningNewsPushActivity,
    private val pushType: PushType,
) {

    fun notifyEveningNews() {
        val nf: NotificationFactory =
            EveningNewsNotification(
                activity, activity.weatherInfo!!, activity.weatherList,
                activity.newsList)
        val notification: Notification = nf.buildNotification(pushType, true, "100000")
            .second

        val manager = ActivityNavigator.getNotificationManager(activity)
        // If no notification manager is returned, nothing is posted and no error is raised.
        manager?.notify(pushType.notifyId, notification)
    }
}
