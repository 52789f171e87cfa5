package com.fentevan.health.ui.activity.pressure

import android.app.NotificationManager
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.ui.adapter.PressureAdapter
import com.fentevan.health.model.PressureBean
import com.fentevan.health.ui.activity.result.PressureResultActivity
import com.fentevan.health.ui.widget.NumberPicker
import com.fentevan.health.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** A user sets 128/84 on the add screen and saves: the row is stored, the result screen shows stage 1, history lists it. */
@RunWith(RobolectricTestRunner::class)
class AddPressureTest {

    @Before
    fun freshDatabase() {
        SQLDatabase.instance = null // this test's own data folder
    }

    @Test
    fun savedReadingShowsItsLevelAndIsListed() {
        val add = Robolectric.buildActivity(AddPressureActivity::class.java).setup().get()
        repeat(18) { add.findViewById<NumberPicker>(R.id.picker_1).step(true) }
        repeat(14) { add.findViewById<NumberPicker>(R.id.picker_2).step(true) }
        add.findViewById<TextView>(R.id.tv_save).performClick()
        var next: Intent? = null
        waitFor { shadowOf(add).nextStartedActivity?.also { next = it } != null }

        val rows = runBlocking { SQLDatabase.getInstance().bloodPressureDao().queryGreaterThanByEffective(0L) }
        assertEquals(listOf(128 to 84), rows.map { it.contract to it.diastole })
        assertEquals(PressureResultActivity::class.java.name, next!!.component!!.className)
        val result = Robolectric.buildActivity(PressureResultActivity::class.java, next).setup().get()
        assertEquals(result.getString(R.string.blood_pressure_levelone_Title),
            result.findViewById<TextView>(R.id.tv_explain1).text.toString())

        val history = Robolectric.buildActivity(PressureHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.view_recent)
        // The list may first hold only its add and ad rows; wait for the reading's row.
        waitFor { (list.adapter as? PressureAdapter)?.data?.any { (it as PressureBean).blood != null } == true }
        val listed = (list.adapter as PressureAdapter).data.mapNotNull { (it as PressureBean).blood }
        assertEquals(listOf(128 to 84), listed.map { it.contract to it.diastole })
    }

    @Test
    fun notificationsTurnedOnFromTheGuideOpenOneResult() {
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val screen = Robolectric.buildActivity(AddPressureActivity::class.java).setup()
        val add = screen.get()
        add.findViewById<TextView>(R.id.tv_save).performClick()
        waitFor { add.supportFragmentManager.findFragmentByTag("NoticeGuideDialog") != null }
        // The user turns notifications on in the settings and comes back: the guide closes.
        notifications.setNotificationsEnabled(true)
        screen.pause().resume()
        waitFor { add.supportFragmentManager.findFragmentByTag("NoticeGuideDialog") == null }
        ShadowLooper.idleMainLooper()

        val started = generateSequence { shadowOf(add).nextStartedActivity }.toList()
        assertEquals(listOf(PressureResultActivity::class.java.name), started.map { it.component!!.className })
    }

    @Test
    fun diastoleAboveSystoleIsRefused() {
        val add = Robolectric.buildActivity(AddPressureActivity::class.java).setup().get()
        repeat(50) { add.findViewById<NumberPicker>(R.id.picker_2).step(true) } // 110/120
        add.findViewById<TextView>(R.id.tv_save).performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        assertEquals(add.getString(R.string.blood_pressure_BloodPressure_Toast), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(add).nextStartedActivity)
        assertEquals(0, runBlocking { SQLDatabase.getInstance().bloodPressureDao().queryGreaterThanByEffective(0L) }.size)
    }
}
