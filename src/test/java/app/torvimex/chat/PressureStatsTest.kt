package app.torvimex.chat

import android.app.Application
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodPressureEntity
import com.frame.mvvm.base.Ktx
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The blood pressure result levels and the month's counts the home card shows: a reading that
 * points two ways takes the worse level, and every level above normal counts as high.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PressureStatsTest {

    @Before
    fun init() {
        Ktx.application = RuntimeEnvironment.getApplication()
    }

    private fun reading(cid: Long, systolic: Int, diastolic: Int, hoursAgo: Int) = BloodPressureEntity(
        cid = cid, contract = systolic, diastole = diastolic, pulse = 70,
        addTimeStamp = System.currentTimeMillis() - hoursAgo * 3_600_000L,
    )

    @Test
    fun readingsAreLevelledByTheWorseSideAndCountedForTheMonth() = runBlocking {
        val readings = listOf(
            reading(1, 190, 50, 1) to PressureLevel.HIGH3, // crisis wins over low
            reading(2, 85, 70, 2) to PressureLevel.LOW,
            reading(3, 115, 75, 3) to PressureLevel.NORMAL,
            reading(4, 125, 75, 4) to PressureLevel.HIGH,
            reading(5, 150, 85, 5) to PressureLevel.HIGH2, // stage 2 wins over stage 1
            reading(6, 115, 85, 6) to PressureLevel.HIGH1,
        )
        assertEquals(readings.map { it.second }, readings.map { PressureLevels.classify(it.first).first })

        SQLDatabase.getInstance().bloodPressureDao().insertOrUpdate(*readings.map { it.first }.toTypedArray())
        val stats = PressureLevels.getStatsForLastMonth(false)

        assertEquals(listOf(6, 1, 4, 1), listOf(stats.allCount, stats.normalCount, stats.highCount, stats.lowCount))
        assertEquals(1L, (stats.latestEntity as BloodPressureEntity).cid)
    }
}
