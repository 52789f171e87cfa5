/*
 * Runs at the point where the splash continues. It first resumes the splash flow, then stores the
 * current time as the launch time in both AppPrefs and the default MMKV store. After that it
 * cancels the app's notifications: the queued push ids, the scheduler's own groups, and then a
 * fixed list of PushObject ids.
 */
package app.onboarding

import android.app.NotificationManager
import android.content.Context
import app.settings.AppPrefs
import com.fentevan.health.model.PushObject
import com.fentevan.health.ui.activity.SplashSecondBaseActivity
import com.tencent.mmkv.MMKV
import push.PushScheduler

/** Continue the splash flow, store the launch time and cancel pending notifications. */
fun clearNotifications(activity: SplashSecondBaseActivity) {
    SplashSecondBaseActivity.launchSplashFlow(activity)

    val now = System.currentTimeMillis()
    AppPrefs.launcherAppTime = now
    // The MMKV write is wrapped so that a failure only prints a stack trace; AppPrefs already
    // holds the same time.
    try {
        val kv = MMKV.defaultMMKV()
        kv.q(now, "key_launcher_app_time")
    } catch (e: Exception) {
        e.printStackTrace()
    }

    val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // pushQueue may be null, in which case the per-entry loops are skipped and only the scheduler
    // calls and the fixed cancellations below run.
    val queue = PushScheduler.pushQueue
    if (queue != null) {
        val values = queue.values
        for (obj in values) {
            for (i in obj.list) {
                // Every queued id is cancelled except the one that equals VER_UPDATE's id, so a
                // version-update notification survives this clearing; supplementList follows the
                // same rule.
                if (i.notifyId != PushObject.VER_UPDATE.notifyId) {
                    nm.cancel(i.notifyId)
                }
            }
            for (i in obj.supplementList) {
                if (i.notifyId != PushObject.VER_UPDATE.notifyId) {
                    nm.cancel(i.notifyId)
                }
            }
        }
    }

    PushScheduler.cancelMeasureNotifications(activity)
    PushScheduler.cancelMedicineNotification(activity)
    PushScheduler.cancelAllNotifications(activity)

    // Each of these PushObject ids is cancelled directly, whether or not it was in the queue;
    // VER_UPDATE is not in this list.
    nm.cancel(PushObject.STEP.notifyId)
    nm.cancel(PushObject.WEATHER.notifyId)
    nm.cancel(PushObject.WEATHER_ALERTS.notifyId)
    nm.cancel(PushObject.SCIENCE.notifyId)
    nm.cancel(PushObject.NEWS_HOT.notifyId)
    nm.cancel(PushObject.NEWS_HEALTH.notifyId)
    nm.cancel(PushObject.RETENTION_1.notifyId)
    nm.cancel(PushObject.RETENTION_2.notifyId)
    nm.cancel(PushObject.RETENTION_3.notifyId)
    nm.cancel(PushObject.RETENTION_4.notifyId)
    nm.cancel(PushObject.RETENTION_SPLASH.notifyId)
    nm.cancel(PushObject.RETENTION_DAILY_BP.notifyId)
    nm.cancel(PushObject.RETENTION_DAILY_HR.notifyId)
    nm.cancel(PushObject.RETENTION_DAILY_BS.notifyId)
    nm.cancel(PushObject.RETENTION_MEASURE_BP.notifyId)
    nm.cancel(PushObject.RETENTION_MEASURE_BS.notifyId)
    nm.cancel(PushObject.RETENTION_MEASURE_HR.notifyId)
    nm.cancel(PushObject.RETENTION_TAKE.notifyId)
    nm.cancel(PushObject.RETENTION_NEWS.notifyId)
    nm.cancel(PushObject.RETENTION_SCIENCE.notifyId)
    nm.cancel(PushObject.SLEEP_FAQ.notifyId)
}
