package com.fentevan.health.ui.activity.heartrate

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.camera.preview.CameraPreviewLayout
import app.torvimex.chat.ActivityStatus
import app.torvimex.chat.HeartRateZones
import com.fentevan.health.ui.activity.result.HeartRateResultActivity
import com.fentevan.health.ui.fragment.heartrate.HeartRateRecordFragment
import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.HeartRateEntity
import com.fentevan.health.ui.adapter.HeartRateRecordAdapter
import com.fentevan.health.pickOnList
import com.fentevan.health.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.math.sin

/**
 * A fingertip over the camera (Robolectric's): pulsing frames go to the preview, the measure ends on
 * the record screen with a rate, and saving it stores a HeartRateEntity with that rate, shows its zone and heads
 * the heart-rate page; measured again from that page, it comes back headed by the new rate over both readings.
 * A status picked on the page's status row, or on the history's, leaves only that status's readings;
 * All brings back both.
 */
@RunWith(RobolectricTestRunner::class)
class HeartRateMeasureTest {

    @Before
    fun freshDatabase() {
        SQLDatabase.instance = null // this test's own data folder
    }

    private fun find(view: View): CameraPreviewLayout? = view as? CameraPreviewLayout
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /** A fingertip over [measure]'s camera, one beat every [beat] frames at about 30 a second; returns the record screen it opens. */
    private fun measure(measure: HeartRateActivity, beat: Int): Intent {
        val preview = find(measure.window.decorView)!!
        // A bright red (high V) NV21 frame.
        val frame = ByteArray(640 * 480 * 3 / 2) { 200.toByte() }
        for (i in 0 until 200) {
            if (preview.camera == null) break
            frame.fill((120 + 40 * sin(2 * Math.PI * i / beat)).toInt().toByte(), 0, 640 * 480)
            shadowOf(preview.camera).invokePreviewCallback(frame)
            Thread.sleep(33)
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return shadowOf(measure).nextStartedActivity!!
    }

    /** Saves the rate on the record screen [next] opens, once there are [rows] readings; returns that screen. */
    private fun save(next: Intent, rows: Int): HeartRateRecordDetailsActivity {
        val record = Robolectric.buildActivity(HeartRateRecordDetailsActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        record.findViewById<TextView>(R.id.tv_save).performClick()
        waitFor { runBlocking { dao.queryGreaterThanByEffective(0L) }.orEmpty().size == rows }
        waitFor { record.isFinishing } // the screen takes the saved row (posted after the write) and closes
        return record
    }

    private val dao get() = SQLDatabase.getInstance().heartRateDao()

    @Test
    fun measuredRateIsRecorded() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val next = measure(Robolectric.buildActivity(HeartRateActivity::class.java).setup().get(), 24)
        val bpm = next.getIntExtra("extra_key_bpm_value", 0)
        assertTrue(bpm > 0)

        val record = save(next, 1)
        assertEquals(listOf(bpm), runBlocking { dao.queryGreaterThanByEffective(0L) }!!.map { it.bmpValue })

        // The result screen heads with the rate's zone; its "more records" opens the heart-rate page, headed by the rate.
        val result = Robolectric.buildActivity(HeartRateResultActivity::class.java, shadowOf(record).nextStartedActivity).setup().get()
        val zone = HeartRateZones.zoneFor(ActivityStatus.SITTING, bpm, HeartRateZones.zonesFor(ActivityStatus.SITTING))
        assertEquals(result.getString(zone.titleRes), result.findViewById<TextView>(R.id.tv_explain1).text.toString())
        result.findViewById<View>(R.id.view_more_record).performClick()
        val pageScreen = Robolectric.buildActivity(HeartRateRecordActivity::class.java, shadowOf(result).nextStartedActivity).setup()
        val page = pageScreen.get().supportFragmentManager.fragments.filterIsInstance<HeartRateRecordFragment>().single()
        waitFor { page.simpleBinding.tvHeartRateSimpleValue.text.isNotEmpty() }
        assertEquals("Latest $bpm", page.simpleBinding.run { "${tvSimple.text} ${tvHeartRateSimpleValue.text}" })

        // Measured again from the page (add, then heart rate) while it is stopped: back on it, the new rate heads both readings.
        page.binding!!.addButton.performClick()
        page.binding!!.measureAddView.binding.ivCenterBg.performClick()
        pageScreen.pause().stop()
        val again = measure(Robolectric.buildActivity(HeartRateActivity::class.java, shadowOf(pageScreen.get()).nextStartedActivity).setup().get(), 20)
        val bpm2 = again.getIntExtra("extra_key_bpm_value", 0)
        save(again, 2)
        pageScreen.restart().resume()
        waitFor { page.simpleBinding.tvHeartRateSimpleValue.text.toString() == "$bpm2" }
        assertEquals("Latest $bpm2", page.simpleBinding.run { "${tvSimple.text} ${tvHeartRateSimpleValue.text}" })
        assertEquals(listOf(bpm2, bpm), page.adapter.data.mapNotNull { it.entity?.bmpValue })
    }

    @Test
    fun eachSaveKeepsItsOwnRow() {
        listOf(70, 82).forEachIndexed { i, bpm ->
            save(Intent(RuntimeEnvironment.getApplication(), HeartRateRecordDetailsActivity::class.java).putExtra("extra_key_bpm_value", bpm), i + 1)
        }
        assertEquals(listOf(82, 70), runBlocking { dao.queryGreaterThanByEffective(0L) }!!.map { it.bmpValue })
    }

    @Test
    fun pickedStatusFiltersThePage() {
        val now = System.currentTimeMillis()
        runBlocking { dao.insertOrUpdate(HeartRateEntity(cid = 1, bmpValue = 70, bmpStatus = ActivityStatus.SITTING.value, addTimeStamp = now - 60_000), HeartRateEntity(cid = 2, bmpValue = 110, bmpStatus = ActivityStatus.RUNNING.value, addTimeStamp = now)) }
        val page = Robolectric.buildActivity(HeartRateRecordActivity::class.java).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<HeartRateRecordFragment>().single()
        waitFor { page.adapter.data.count { it.entity != null } == 2 }
        // The status row's list: the user turns it to Running and confirms.
        val running = page.getString(ActivityStatus.RUNNING.nameRes)
        fun shown() = "${page.statusBinding.tvStatus.text} ${page.adapter.data.mapNotNull { it.entity?.bmpValue }}"
        assertEquals("$running [110]", pickOnList(page.requireActivity(), page.statusBinding.llStatus, running, ::shown))
    }

    @Test
    fun historyPickedStatusFiltersThePage() {
        runBlocking { dao.insertOrUpdate(HeartRateEntity(cid = 1, bmpValue = 70, bmpStatus = ActivityStatus.SITTING.value, addTimeStamp = 1_000), HeartRateEntity(cid = 2, bmpValue = 110, bmpStatus = ActivityStatus.RUNNING.value, addTimeStamp = 2_000)) }
        val history = Robolectric.buildActivity(HeartRateHistoryActivity::class.java).setup().get()
        val adapter = history.lazyLoader.value as HeartRateRecordAdapter
        fun shown() = "${history.binding.statusText.text} ${adapter.data.mapNotNull { it.entity?.bmpValue }}"
        waitFor { adapter.data.size == 2 }
        // The user picks Running on the status row's list, then All.
        val running = history.getString(ActivityStatus.RUNNING.nameRes)
        assertEquals("$running [110]", pickOnList(history, history.binding.status, running, ::shown))
        assertEquals("All [110, 70]", pickOnList(history, history.binding.status, history.getString(R.string.blood_pressure_All1), ::shown))
    }
}
