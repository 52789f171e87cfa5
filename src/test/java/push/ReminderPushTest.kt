package push

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.settings.AppPrefs
import com.fentevan.health.model.NoticeTime
import com.fentevan.health.model.PushObject
import com.fentevan.health.ui.activity.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A blood pressure reminder set for this minute is due: the push flow (as the FCM service and the
 * keep-alive service start it) posts its notification, and a tap on it opens the splash screen.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderPushTest {

    /** Notifications allowed and a blood pressure reminder set for this minute; the schedule is built again. */
    private fun reminderDueNow(): Application {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppPrefs.setPressureMeasureSwitch(true)
        AppPrefs.setPressureMeasureTime(arrayListOf(NoticeTime(System.currentTimeMillis(), true)))
        PushScheduler.needInit = true
        return app
    }

    @Test
    fun dueReminderIsPostedAndItsTapOpensSplash() {
        val app = reminderDueNow()
        // One app per process: the manager of an earlier test's app in this JVM is not this one's.
        PushScheduler.notificationManager = null
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        val deadline = System.currentTimeMillis() + 120_000
        while (manager.getNotification(PushObject.MEASURE_PRESSURE.notifyId) == null && System.currentTimeMillis() < deadline) {
            // A run already under way (the app's own at start) drops this call; it is made again.
            PushScheduler.startPushFlow(app, false, false)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val posted = manager.getNotification(PushObject.MEASURE_PRESSURE.notifyId)
        assertNotNull(posted)
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
    }

    /** A reminder that comes due while a push popup shows waits for it; no content push takes its place. */
    @Test
    fun reminderDueUnderPopupKeepsItsTurn() {
        val app = reminderDueNow()
        // The flow's steps run here, with no other run under way, while a popup shows and no screen is open.
        while (PushScheduler.processing) Thread.sleep(50)
        PushScheduler.processing = true
        PushScheduler.busy = true
        runBlocking(Dispatchers.IO) {
            PushScheduler.buildPushSchedule(PushScheduler.instance)
            PushScheduler.checkAndPush(PushScheduler.instance, app)
        }
        PushScheduler.busy = false
        PushScheduler.processing = false
        assertEquals(listOf(PushObject.MEASURE_PRESSURE), PushScheduler.waitingPushAction!!.list)
    }
}
