package com.fentevan.health.ui.activity.sleep

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.sleep.OpenFrom
import app.settings.AppPrefs
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.ui.dialog.CommonTipDialog
import com.fentevan.health.ui.dialog.SleepPickTimeBottomDialog
import com.fentevan.health.ui.fragment.home.view.SleepRecordView
import com.fentevan.health.waitFor
import com.loper7.date_time_picker.DateTimePicker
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
import java.util.concurrent.TimeUnit

/** A wake-up time picked from the sleep home's alarm row is saved and shown; the row follows the settings' alarm switch and wake-up time; a bedtime picked there is stored; a night quit early leaves no report tip. */
@RunWith(RobolectricTestRunner::class)
class SleepHomeActivityTest {

    class Host : AppCompatActivity()

    @Test
    fun theAlarmSoonIsConfirmedAndTheSleepHomeOpens() {
        // The alarm rings in 10 minutes: the sleep record asks first, and its confirm opens the sleep home.
        AppPrefs.sleepWakeupAlarm = DateUtil.withEpochDate(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(10))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        SleepRecordView(host).checkSleepWindow(OpenFrom.Home_Bar)
        ShadowLooper.idleMainLooper()
        host.supportFragmentManager.fragments.filterIsInstance<CommonTipDialog>().single().requireView()
            .findViewById<android.view.View>(R.id.tv_ok).performClick()
        assertEquals(SleepHomeActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPickedWakeUpTimeIsSavedAndShown() {
        AppPrefs.setSleepWakeAlarmOn(true)
        val activity = Robolectric.buildActivity(SleepHomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        activity.findViewById<android.view.View>(R.id.ll_alarm).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SleepPickTimeBottomDialog>().single()
        val picked = DateUtil.hourMinuteToMillis(6, 45)
        dialog.requireView().findViewById<DateTimePicker>(R.id.pick_time).setDefaultMillisecond(picked)
        dialog.requireView().findViewById<android.view.View>(R.id.btn_continue).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(picked, AppPrefs.sleepWakeupAlarm)
        assertEquals(picked, app.kv.MmkvStore.getLongDefault(0L, "sleep_wakeup_alarm", false))
        assertEquals("06:45", activity.findViewById<TextView>(R.id.tv_alarm).text.toString())
    }

    @Test
    fun theAlarmRowFollowsTheSettingsSwitch() {
        AppPrefs.setSleepWakeAlarmOn(true)
        val home = Robolectric.buildActivity(SleepHomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val row = home.findViewById<android.view.View>(R.id.ll_alarm)
        home.findViewById<android.view.View>(R.id.iv_setting).performClick()
        val settings = Robolectric.buildActivity(SleepSettingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settings.findViewById<android.view.View>(R.id.ll_wakeup).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val switch = settings.supportFragmentManager.fragments.filterIsInstance<SleepPickTimeBottomDialog>().single()
            .requireView().findViewById<android.view.View>(R.id.switch_view)
        // The sheet's switch starts off: the user turns it on, then off.
        switch.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(row.isShown)
        switch.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(row.isShown)
        assertFalse(app.kv.MmkvStore.getBoolean("sleep_wake_alarm_on", true, false))
        // The home opened again keeps the row hidden.
        val again = Robolectric.buildActivity(SleepHomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(again.findViewById<android.view.View>(R.id.ll_alarm).isShown)
        // A wake-up time picked in the settings is saved and shown on the home's alarm row.
        val sheet = settings.supportFragmentManager.fragments.filterIsInstance<SleepPickTimeBottomDialog>().single().requireView()
        sheet.findViewById<DateTimePicker>(R.id.pick_time).setDefaultMillisecond(DateUtil.hourMinuteToMillis(7, 5))
        sheet.findViewById<android.view.View>(R.id.btn_continue).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(DateUtil.hourMinuteToMillis(7, 5), app.kv.MmkvStore.getLongDefault(0L, "sleep_wakeup_alarm", false))
        assertEquals("07:05", home.findViewById<TextView>(R.id.tv_alarm).text.toString())
        // A bedtime picked in the settings is stored, so a new start of the app reads it back.
        settings.findViewById<android.view.View>(R.id.ll_sleep).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val bedtime = settings.supportFragmentManager.fragments.filterIsInstance<SleepPickTimeBottomDialog>().last().requireView()
        bedtime.findViewById<DateTimePicker>(R.id.pick_time).setDefaultMillisecond(DateUtil.hourMinuteToMillis(22, 40))
        bedtime.findViewById<android.view.View>(R.id.btn_continue).performClick()
        assertEquals("22:40", DateUtil.formatMillis(app.kv.MmkvStore.getLongDefault(0L, "sleep_sleep_alarm", false), "HH:mm"))
    }

    @Test
    fun aNightQuitEarlyLeavesNoReportTip() {
        AppPrefs.setSleepReportTipShow(true)
        AppPrefs.sleepWakeupAlarm = DateUtil.withEpochDate(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACTIVITY_RECOGNITION")
        val home = Robolectric.buildActivity(SleepHomeActivity::class.java).setup().get()
        val tip = home.findViewById<android.view.View>(R.id.ll_report_tip)
        assertTrue(tip.isShown)
        // The night starts (it clears the tip's flag) and is quit from the quit view, which records the wake mark.
        home.findViewById<android.view.View>(R.id.btn_start).performClick()
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        home.analyzingBinding.btnQuit.performClick()
        home.quitBinding.tvQuit.performClick()
        waitFor { !tip.isShown }
        assertFalse(tip.isShown)
    }
}
