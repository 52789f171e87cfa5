/*
 * Gathers sleep-monitoring state in one object: the wake-up alarm time in AppPrefs and the
 * key-value store, the Activity Recognition sleep-segment subscription, a repeating one-minute
 * timer, and background jobs that clean records or save classify events. Its fields are built
 * once, when the object is first touched, so the same PendingIntent goes to both
 * requestSleepSegmentUpdates and removeSleepSegmentUpdates. startSleepSession writes the end time
 * and clears the running flag, and scheduleMinuteTimer checks that flag before creating a timer.
 */
package app.sleep

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import com.fentevan.health.ui.activity.sleep.SleepReceiver
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.SleepSegmentRequest
import com.tencent.mmkv.MMKV
import app.connection.AppContext as AppGlobals
import com.fentevan.health.db.SQLDatabase
import com.google.android.gms.location.SleepClassifyEvent
import coroutine.CoroutineLauncher
import app.kv.MmkvStore
import app.loading.AppScopes
import app.event.PlaceholderEvent
import app.player.work.LoginRequest
import app.settings.AppPrefs
import app.util2.DateUtil
import push.PushScheduler
import java.text.SimpleDateFormat
import java.util.Timer

/**
 * Sleep alarm scheduler / sleep session timer.
 */
object SleepAlarmManager {
    /**
     * lazy defers fetching the DAO from the database singleton until value is first read.
     */
    val lazyHolder = lazy { SQLDatabase.getInstance().sleepDao() }
    val appContext: Application = AppGlobals.getApp()
    var sleepTimer: Timer? = null
    val wakeupIntent: PendingIntent

    init {
        // One broadcast PendingIntent aimed at SleepReceiver, with request code 0, serves both
        // register and unregister, because removing updates must name the same intent that
        // requested them.
        wakeupIntent = PendingIntent.getBroadcast(
            appContext,
            0,
            Intent(appContext, SleepReceiver::class.java),
            301989888
        )
    }

    fun saveWakeupAlarm(alarmTime: Long) {
        AppPrefs.sleepWakeupAlarm = alarmTime
        // A failure in the key-value write is printed and ignored. AppPrefs was already written
        // before it, and needInit is still set after it.
        try {
            val store = MmkvStore.kvInstance
            // Falls back to the default MMKV instance when MmkvStore has none.
            val instance = store ?: MMKV.defaultMMKV()
            instance.q(alarmTime, "sleep_wakeup_alarm")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        PushScheduler.needInit = true
    }

    /** A wake-up time picked on the home screen (already stored, as "HH:mm"): reminders are rescheduled for it. */
    suspend fun adjustAndCheckTime(time: String) {
        PushScheduler.needInit = true
    }

    /** A picked wake-up time turns the wake-up alarm on. */
    fun setSleepWakeupAlarm() {
        AppPrefs.setSleepWakeAlarmOn(true)
    }

    /**
     * Returns false until the current epoch time passes the stored alarm. After that, if
     * monitoring began today, the result is true only when withEpochDate of the start time is not
     * later than the alarm. If monitoring began on another day, the result is true.
     */
    fun isWithinSleepWindow(): Boolean {
        val dt: SimpleDateFormat = DateUtil.dateTimeFormat
        val nowEpoch = DateUtil.getEpochNow()
        if (nowEpoch <= AppPrefs.sleepWakeupAlarm) {
            return false
        }
        if (DateUtil.isToday(AppPrefs.sleepMonitorStartTime)) {
            return !(DateUtil.withEpochDate(AppPrefs.sleepMonitorStartTime) > AppPrefs.sleepWakeupAlarm)
        }
        return true
    }

    fun startSleepSession() {
        val token = AppPrefs.fcmToken
        AppPrefs.setSleepMonitorEndTime(System.currentTimeMillis())
        AppPrefs.setSleepMonitorRunning(false)

        // Record cleaning runs in the application-wide scope, so it is not tied to the screen that
        // calls this.
        CoroutineLauncher.launch(
            AppScopes.scope,
            null,
            0,
            { SleepRecordCleaner().clean() },
            3
        )

        val topic = PlaceholderEvent()
        val config = ApplicationScopeViewModelProvider.a()
        // The PlaceholderEvent instance is passed with its class's fully qualified name as the
        // key.
        val key = PlaceholderEvent::class.java.name
        config.d(key, topic)
    }

    fun dispatchClassifyEvents(events: List<*>) {
        // An empty list launches nothing. Otherwise only SleepClassifyEvent elements reach the
        // saver, and elements of any other type are dropped.
        if (events.isNotEmpty()) {
            CoroutineLauncher.launch(
                AppScopes.scope,
                null,
                0,
                { SleepClassifyEventSaver(events.filterIsInstance<SleepClassifyEvent>()).save() },
                3
            )
        }
    }

    fun scheduleMinuteTimer() {
        // Any earlier timer is cancelled first so ticks never double up. When monitoring is not
        // running the method stops there, and no new timer replaces the cancelled one.
        sleepTimer?.cancel()
        if (!AppPrefs.sleepMonitorRunning) {
            return
        }
        val timer = Timer(false)
        // The first run is immediate (delay 0), then it repeats every 60,000 ms (one minute).
        // Timer(false) runs on a non-daemon thread.
        timer.schedule(SleepMonitorTask(), 0L, 60_000L)
        sleepTimer = timer
    }

    fun registerSleepUpdates() {
        val request = SleepSegmentRequest.getDefaultSleepSegmentRequest()
        val task = ActivityRecognition.getClient(appContext)
            .requestSleepSegmentUpdates(wakeupIntent, request)
        val successListener = LoginRequest(11)
        // Success and failure listeners are attached to the returned Task. Unregistering uses the
        // same listener classes with other integer arguments.
        task.addOnSuccessListener(androidx.activity.result.TaskSuccessCallback(13, successListener))
        task.addOnFailureListener(androidx.constraintlayout.core.state.TaskFailureLogger(26))
    }

    fun unregisterSleepUpdates() {
        val task = ActivityRecognition.getClient(appContext)
            .removeSleepSegmentUpdates(wakeupIntent)
        val successListener = LoginRequest(12)
        task.addOnSuccessListener(androidx.activity.result.TaskSuccessCallback(14, successListener))
        task.addOnFailureListener(androidx.constraintlayout.core.state.TaskFailureLogger(27))
    }
}
