package com.fentevan.health.ui.activity.bloodglucose

import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import app.torvimex.chat.BloodGlucoseHelper
import app.torvimex.chat.GlucoseMealStatus
import app.torvimex.chat.GlucoseUnit
import com.fentevan.health.R
import com.fentevan.health.closeShownAd
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.pickOnList
import com.fentevan.health.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A user types 126 in mg/dL and saves: the row holds 7.0 mmol/L and mg/dL becomes the unit in use; the history lists it with
 * another reading, its tapped row opens the details screen showing 126, and its delete removes the reading from the history.
 * A status picked on the history's status row leaves only that status's readings; All brings back both.
 */
@RunWith(RobolectricTestRunner::class)
class GlucoseDetailsTest {

    @Before
    fun freshDatabase() {
        SQLDatabase.instance = null // this test's own data folder
    }

    private val dao get() = SQLDatabase.getInstance().bloodGlucoseDao()

    @Test
    fun savedInMgDlStoredInMmolAndDeleted() {
        val add = Robolectric.buildActivity(BloodGlucoseRecordDetailsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        add.findViewById<TextView>(R.id.tv_blood_glucose_unit_mg).performClick()
        add.findViewById<EditText>(R.id.et_blood_glucose_value).setText("126")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        add.findViewById<TextView>(R.id.tv_save).performClick()
        waitFor { runBlocking { dao.queryGreaterThanByEffective(0L) }.isNotEmpty() }
        val row = runBlocking { dao.queryGreaterThanByEffective(0L) }.single()
        assertEquals(7.0f, row.bloodGlucoseValue, 0.001f)
        assertEquals(GlucoseUnit.MG_DL, BloodGlucoseHelper.getUnit())

        // With one more reading, the history lists both; the user taps the saved one to edit it.
        runBlocking { dao.insertOrUpdate(BloodGlucoseEntity(row.cid + 1, 0, 5.4f, 1, row.addTimeStamp - 60_000)) }
        val history = Robolectric.buildActivity(BloodGlucoseHistoryActivity::class.java).setup().get()
        waitFor { history.rows().size == 2 }
        assertEquals(2, history.rows().size)
        history.binding.viewRecent.getChildAt(history.rows().indexOfFirst { it.startsWith("126") }).performClick()
        val edit = Robolectric.buildActivity(BloodGlucoseRecordDetailsActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        waitFor { edit.findViewById<EditText>(R.id.et_blood_glucose_value).text.isNotEmpty() }
        assertEquals("126", edit.findViewById<EditText>(R.id.et_blood_glucose_value).text.toString())
        edit.findViewById<TextView>(R.id.tv_right_menu).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val dialog = edit.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        dialog.requireView().findViewById<TextView>(R.id.tv_ok).performClick()
        // The delete comes after the interstitial before it, which the user closes.
        waitFor { closeShownAd(); history.rows().size == 1 }
        assertEquals(listOf(row.cid + 1), runBlocking { dao.queryGreaterThanByEffective(0L) }.map { it.cid })
        assertFalse(history.rows().single().startsWith("126"))
    }

    @Test
    fun historyPickedStatusFiltersThePage() {
        runBlocking { dao.insertOrUpdate(BloodGlucoseEntity(1, 0, 5.4f, GlucoseMealStatus.BEFORE_MEAL.code, 1_000), BloodGlucoseEntity(2, 0, 7.8f, GlucoseMealStatus.SLEEP.code, 2_000)) }
        val history = Robolectric.buildActivity(BloodGlucoseHistoryActivity::class.java).setup().get()
        fun shown() = "${history.binding.tvStatus.text} ${history.rows()}"
        waitFor { history.rows().size == 2 }
        // The user picks Sleep on the status row's list, then All.
        val sleep = history.getString(GlucoseMealStatus.SLEEP.nameRes)
        assertEquals("$sleep [140.4]", pickOnList(history, history.binding.llStatus, sleep, ::shown))
        assertEquals("All [140.4, 97.2]", pickOnList(history, history.binding.llStatus, history.getString(R.string.blood_pressure_All1), ::shown))
    }

    /** The values of the reading rows the history's list draws. */
    private fun BloodGlucoseHistoryActivity.rows() = binding.viewRecent.children
        .map { it.findViewById<TextView>(R.id.tv_value).text.toString() }.toList()
}
