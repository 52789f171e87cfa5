package com.fentevan.health.ui.activity.sleep

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.player.work.MusicPlayerManager
import app.settings.AppPrefs
import app.sleep.SleepAlarmManager
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.waitFor
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.ClockType
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.SleepClassifyEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit

/**
 * A night recorded from the sleep home's start button after a noise track played: the device's
 * classify events reach the app's receiver through the pending intent it registered, the stop ends
 * the session, and the report shows it (the rows read back through the sleep and clock DAOs).
 */
@RunWith(RobolectricTestRunner::class)
class SleepSessionTest {

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 120_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun aRecordedNightIsReported() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.ACTIVITY_RECOGNITION")
        AppPrefs.sleepWakeupAlarm = DateUtil.withEpochDate(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2))
        val server = ApiServer.start(0)
        val home = Robolectric.buildActivity(SleepHomeActivity::class.java).setup().get()
        // A noise track from the home's music list plays first (its player posts the track's progress).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        home.findViewById<View>(R.id.ll_more_noise).performClick()
        val list = Robolectric.buildActivity(SleepMusicListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val rows = ArrayList<View>()
        waitFor { list.window.decorView.findViewsWithText(rows, "Rain", View.FIND_VIEWS_WITH_TEXT); rows.any { it.isShown } }
        var row = rows.first { it.isShown }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        waitFor { MusicPlayerManager.progressData().value != null }
        home.findViewById<View>(R.id.btn_start).performClick()
        val tipRequest = shadowOf(home).nextStartedActivityForResult
        val tip = Robolectric.buildActivity(SleepTipActivity::class.java, tipRequest.intent).setup().get()
        shadowOf(tip).setCallingActivity(ComponentName(home, SleepHomeActivity::class.java))
        tip.findViewById<View>(R.id.btn_start).performClick()
        shadowOf(home).receiveResult(tipRequest.intent, shadowOf(tip).resultCode, shadowOf(tip).resultIntent)
        // The greeting's animation (1.5 s), then monitoring starts and the analysing view shows.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertTrue(home.analyzingBinding.root.isShown)
        assertEquals("Rain", home.analyzingBinding.tvMusicName.text.toString())
        idleUntil("the session row") { AppPrefs.sleepCurEntityId > 0 }
        val id = AppPrefs.sleepCurEntityId
        val dao = SQLDatabase.getInstance().sleepDao()

        // The night passes: the device reports two classify events to the registered pending intent.
        val night = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(8)
        val events = listOf(70, 90).mapIndexed { i, confidence ->
            SleepClassifyEvent((night / 1000).toInt() + i * 3600, confidence, 1, 2, 0, 0, 0, false, 0)
        }
        val fill = Intent()
        SafeParcelableSerializer.serializeIterableToIntentExtra(events, fill, "com.google.android.location.internal.EXTRA_SLEEP_CLASSIFY_RESULT")
        SleepAlarmManager.wakeupIntent.send(app, 0, fill)
        idleUntil("the stored events") { runBlocking { dao.count(id) } == 2 }
        AppPrefs.sleepMonitorStartTime = night
        runBlocking { dao.update(dao.query(id).apply { startTime = night }) }

        home.analyzingBinding.btnQuit.performClick()
        idleUntil("the finished session") { runBlocking { dao.queryReport() }?.firstOrNull()?.id == id }
        assertFalse(AppPrefs.isSleepMonitorRunning())
        idleUntil("the report tip") { home.findViewById<View>(R.id.ll_report_tip).isShown }
        assertEquals(listOf(70, 90), runBlocking { dao.querySleepClassifyEvent(id) }.map { it.confidence })
        val marks = runBlocking { SQLDatabase.getInstance().clockDao().queryClockEntity(night, Long.MAX_VALUE) }
        assertTrue(marks.any { it.type == ClockType.SLEEP })

        home.findViewById<View>(R.id.ll_report).performClick()
        val report = Robolectric.buildActivity(SleepReportActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val quality = report.findViewById<TextView>(R.id.tv_sleep_quality)
        idleUntil("the report") { quality.text.toString() == "80" }
        assertEquals(report.getString(R.string.blood_pressure_Sleep_Content49, "8", "0"),
            report.findViewById<TextView>(R.id.tv_sleep_duration).text.toString())
        server.stop()
    }
}
