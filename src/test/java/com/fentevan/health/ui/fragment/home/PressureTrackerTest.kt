package com.fentevan.health.ui.fragment.home

import android.content.Intent
import app.network.api.PrimaryMetric
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.ui.activity.TrackerActivity
import com.fentevan.health.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Three saved readings; the tracker's pressure page shows their max, latest, average and min as the user pages the summary. */
@RunWith(RobolectricTestRunner::class)
class PressureTrackerTest {

    @Before
    fun freshDatabase() {
        SQLDatabase.instance = null // this test's own data folder
    }

    @Test
    fun summaryShowsTheSavedReadings() {
        val now = System.currentTimeMillis()
        runBlocking {
            SQLDatabase.getInstance().bloodPressureDao().insertOrUpdate(
                BloodPressureEntity(1, 0, 120, 88, 60, now - 3000),
                BloodPressureEntity(2, 0, 150, 80, 90, now - 2000),
                BloodPressureEntity(3, 0, 130, 84, 72, now - 1000))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), TrackerActivity::class.java)
            .putExtra("key_data", PrimaryMetric.Pressure.ordinal)
        val tracker = Robolectric.buildActivity(TrackerActivity::class.java, intent).setup().get()
        val page = tracker.supportFragmentManager.fragments.filterIsInstance<PressureFragment>().single()
        val shown = { page.simpleBinding.run { listOf(tvSimple?.text, tvContractNum.text, tvDiastoleNum.text, tvPulseNum.text).joinToString("/") } }
        waitFor { page.viewModel.pressureData.value != null }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val seen = mutableListOf(shown())
        repeat(3) {
            Thread.sleep(510) // the arrow ignores taps within 500 ms
            page.simpleBinding.ivLeft.performClick()
            seen += shown()
        }
        assertEquals(listOf("Max/150/88/90", "Latest/130/84/72", "Average/133/84/74", "Min/120/80/60"), seen)
    }
}
