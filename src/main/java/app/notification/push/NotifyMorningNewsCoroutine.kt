/*
 * Builds the morning weather and news notification from the activity's current data and posts it
 * under the push type's notifyId.
 */
package app.notification.push

import android.app.Notification
import com.fentevan.health.model.PushType
import com.fentevan.health.notification.item.MorningNewsPushActivity
import nav.ActivityNavigator

class NotifyMorningNewsCoroutine (
    private val activity: MorningNewsPushActivity,
    private val type: PushType
) {

    fun execute() {
        // weatherInfo must be set before this runs, because a null value throws here.
        val mMorningNewsItem = WeatherNewsNotifyItem(activity, activity.weatherInfo!!, activity.newsList)
        val builderResult = mMorningNewsItem.buildNotification(type, true, "100000")
        val notification = builderResult.second
        ActivityNavigator.getNotificationManager(activity)?.notify(type.notifyId, notification)

    }
}
