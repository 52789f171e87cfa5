package com.fentevan.health.ui.activity.result

import android.content.Intent
import app.msg.JsonParser
import app.torvimex.chat.ActivityStatus
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityMeasureResultBinding
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.db.entity.HeartRateEntity
import com.fentevan.health.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Each result page heads its index with the past month's readings: two high, one normal and one
 * low give 50%, 25% and 25% of 4.
 */
@RunWith(RobolectricTestRunner::class)
class ResultIndexTest {

    @Before
    fun freshDatabase() {
        SQLDatabase.instance = null // this test's own data folder
    }

    private val now = System.currentTimeMillis()

    private fun <T : MeasureResultActivity> assertMonthShares(page: Class<T>, latest: Any): T {
        val intent = Intent().putExtra("key_data", JsonParser.getInstance().toJson(latest))
        val screen = Robolectric.buildActivity(page, intent).setup().get()
        val index = (screen.getViewBinding() as ActivityMeasureResultBinding).viewIndex.viewContent
        waitFor { index.tvAllCount.text.toString() == "4" }
        assertEquals("4", index.tvAllCount.text.toString())
        assertEquals(screen.getString(R.string.blood_pressure_High1) + " 50% 2", "${index.tvProportion1.text} ${index.tvCount1.text}")
        assertEquals(screen.getString(R.string.blood_pressure_normal) + " 25% 1", "${index.tvProportion2.text} ${index.tvCount2.text}")
        assertEquals(screen.getString(R.string.blood_pressure_low1) + " 25% 1", "${index.tvProportion3.text} ${index.tvCount3.text}")
        return screen
    }

    /** The page's trend chart draws the month's four readings. */
    private fun assertChartBars(screen: MeasureResultActivity) {
        val chart = (screen.getViewBinding() as ActivityMeasureResultBinding).viewBarchart.viewChart
        waitFor { chart.dataList.size == 4 }
        assertEquals(4, chart.dataList.size)
    }

    @Test
    fun pressurePageShowsTheMonthsShares() {
        val readings = listOf(150 to 95, 160 to 100, 110 to 70, 85 to 55).mapIndexed { i, (sys, dia) ->
            BloodPressureEntity(cid = i + 1L, contract = sys, diastole = dia, pulse = 70, addTimeStamp = now - i * 60_000L)
        }
        runBlocking { SQLDatabase.getInstance().bloodPressureDao().insertOrUpdate(*readings.toTypedArray()) }
        assertChartBars(assertMonthShares(PressureResultActivity::class.java, readings[0]))
    }

    @Test
    fun heartRatePageShowsTheMonthsShares() {
        val readings = listOf(120, 130, 75, 50).mapIndexed { i, bpm ->
            HeartRateEntity(cid = i + 1L, bmpValue = bpm, bmpStatus = ActivityStatus.SITTING.value, addTimeStamp = now - i * 60_000L)
        }
        runBlocking { SQLDatabase.getInstance().heartRateDao().insertOrUpdate(*readings.toTypedArray()) }
        assertChartBars(assertMonthShares(HeartRateResultActivity::class.java, readings[0]))
    }

    @Test
    fun sugarPageShowsTheMonthsShares() {
        // Fasting, in mmol/L: diabetes and prediabetes count as high.
        val readings = listOf(8.0f, 7.0f, 5.0f, 3.0f).mapIndexed { i, mmol ->
            BloodGlucoseEntity(cid = i + 1L, bloodGlucoseValue = mmol, bloodGlucoseStatus = 0, addTimeStamp = now - i * 60_000L)
        }
        runBlocking { SQLDatabase.getInstance().bloodGlucoseDao().insertOrUpdate(*readings.toTypedArray()) }
        val screen = assertMonthShares(SugarResultActivity::class.java, readings[0])
        // The level scale: one rising threshold per colour, the latest reading (diabetes) amid the last part.
        val scale = (screen.getViewBinding() as ActivityMeasureResultBinding).viewProgress
        assertEquals(listOf(25, 50, 75, 100), scale.values)
        assertEquals(87, scale.progress)
        assertChartBars(screen)
    }
}
