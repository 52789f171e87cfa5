package com.fentevan.health.ui.activity.heartrate

import android.Manifest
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
 * the heart-rate page.
 */
@RunWith(RobolectricTestRunner::class)
class HeartRateMeasureTest {

    @Before
    fun freshDatabase() {
        SQLDatabase.instance = null // this test's own data folder
    }

    private fun find(view: View): CameraPreviewLayout? = view as? CameraPreviewLayout
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun measuredRateIsRecorded() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val measure = Robolectric.buildActivity(HeartRateActivity::class.java).setup().get()
        val preview = find(measure.window.decorView)!!
        // About 30 frames a second, one beat every 24 frames; a bright red (high V) NV21 frame.
        val frame = ByteArray(640 * 480 * 3 / 2) { 200.toByte() }
        for (i in 0 until 200) {
            if (preview.camera == null) break
            frame.fill((120 + 40 * sin(2 * Math.PI * i / 24)).toInt().toByte(), 0, 640 * 480)
            shadowOf(preview.camera).invokePreviewCallback(frame)
            Thread.sleep(33)
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val next = shadowOf(measure).nextStartedActivity!!
        val bpm = next.getIntExtra("extra_key_bpm_value", 0)
        assertTrue(bpm > 0)

        val record = Robolectric.buildActivity(HeartRateRecordDetailsActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        record.findViewById<TextView>(R.id.tv_save).performClick()
        val dao = SQLDatabase.getInstance().heartRateDao()
        for (i in 0 until 200) {
            if (runBlocking { dao.queryGreaterThanByEffective(0L) }.orEmpty().isNotEmpty()) break
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(20)
        }
        assertEquals(listOf(bpm), runBlocking { dao.queryGreaterThanByEffective(0L) }!!.map { it.bmpValue })

        // The result screen heads with the rate's zone; its "more records" opens the heart-rate page, headed by the rate.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val result = Robolectric.buildActivity(HeartRateResultActivity::class.java, shadowOf(record).nextStartedActivity).setup().get()
        val zone = HeartRateZones.zoneFor(ActivityStatus.SITTING, bpm, HeartRateZones.zonesFor(ActivityStatus.SITTING))
        assertEquals(result.getString(zone.titleRes), result.findViewById<TextView>(R.id.tv_explain1).text.toString())
        result.findViewById<View>(R.id.view_more_record).performClick()
        val page = Robolectric.buildActivity(HeartRateRecordActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<HeartRateRecordFragment>().single()
        for (i in 0 until 200) {
            if (page.simpleBinding.tvHeartRateSimpleValue.text.isNotEmpty()) break
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(20)
        }
        assertEquals("Latest $bpm", page.simpleBinding.run { "${tvSimple.text} ${tvHeartRateSimpleValue.text}" })
    }

    @Test
    fun eachSaveKeepsItsOwnRow() {
        val dao = SQLDatabase.getInstance().heartRateDao()
        for (bpm in listOf(70, 82)) {
            val intent = android.content.Intent(RuntimeEnvironment.getApplication(), HeartRateRecordDetailsActivity::class.java)
                .putExtra("extra_key_bpm_value", bpm)
            val record = Robolectric.buildActivity(HeartRateRecordDetailsActivity::class.java, intent).setup().get()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            record.findViewById<TextView>(R.id.tv_save).performClick()
            for (i in 0 until 200) {
                if (runBlocking { dao.queryGreaterThanByEffective(0L) }.orEmpty().any { it.bmpValue == bpm }) break
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                Thread.sleep(20)
            }
        }
        assertEquals(listOf(82, 70), runBlocking { dao.queryGreaterThanByEffective(0L) }!!.map { it.bmpValue })
    }
}
