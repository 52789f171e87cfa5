package com.fentevan.health.ui.activity

import android.os.Looper
import android.widget.TextView
import androidx.core.view.children
import app.settings.AppPrefs
import app.torvimex.chat.MeasureType
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.model.PushObject
import com.fentevan.health.ui.dialog.PickTimeBottomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import push.PushScheduler
import java.util.Calendar

/**
 * Reminder settings: from the notice screen the user edits the blood pressure reminders, adds a
 * time in the picker and saves it; the time is stored and listed, and the push schedule holds a pressure
 * reminder at that time of day.
 */
@RunWith(RobolectricTestRunner::class)
class NoticeSetTest {

    @Test
    fun addedReminderTimeIsSavedAndScheduled() {
        val notice = Robolectric.buildActivity(NoticeSetActivity::class.java).setup().get()
        notice.binding.ivPressureEdit.performClick()
        val edit = Robolectric.buildActivity(NoticeSetEditActivity::class.java, shadowOf(notice).nextStartedActivity).setup().get()
        val before = AppPrefs.getPressureMeasureTime().size

        edit.binding.ivAddBg.performClick()
        idle()
        val picker = edit.supportFragmentManager.fragments.filterIsInstance<PickTimeBottomDialog>().single()
        picker.binding!!.btnSave.performClick()
        idle()

        val times = PushScheduler.getNoticeTimes(MeasureType.Pressure)
        assertEquals(before + 1, times.size)
        val added = times.last()
        assertTrue(added.switch)
        // The edit screen lists the saved times, the added one among them.
        assertEquals(times.map { DateUtil.formatMillis(it.time, "HH:mm") },
            edit.binding.viewListMeasure.children.map { it.findViewById<TextView>(R.id.tv_time).text.toString() }.toList())
        // An added time is taken into the schedule when it is next built anew (as at each start, off
        // the main thread: the schedule reads the treatments too).
        PushScheduler.needInit = true
        val schedule = runBlocking(Dispatchers.IO) { PushScheduler.buildPushSchedule(PushScheduler.instance) }
        val slot = Calendar.getInstance().run {
            timeInMillis = added.time
            (get(Calendar.HOUR_OF_DAY) * 60L + get(Calendar.MINUTE)) * 60_000L
        }
        assertTrue(schedule[slot]!!.list.any { it.id == PushObject.MEASURE_PRESSURE.id })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
}
