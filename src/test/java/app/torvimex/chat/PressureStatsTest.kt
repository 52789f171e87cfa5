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
 * The month's blood pressure counts the home card shows: readings of the past month, newest first,
 * with every level above normal (elevated included) counted as high.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PressureStatsTest {

    @Before
    fun init() {
        Ktx.application = RuntimeEnvironment.getApplication()
        SQLDatabase.instance = null // a fresh database in this test's data folder
    }

    private fun reading(cid: Long, systolic: Int, diastolic: Int, hoursAgo: Int) = BloodPressureEntity(
        cid = cid, contract = systolic, diastole = diastolic, pulse = 70,
        addTimeStamp = System.currentTimeMillis() - hoursAgo * 3_600_000L,
    )

    @Test
    fun theMonthsReadingsAreCountedWithEveryLevelAboveNormalAsHigh() = runBlocking {
        SQLDatabase.getInstance().bloodPressureDao().insertOrUpdate(
            reading(1, 190, 50, 1),  // crisis
            reading(2, 85, 70, 2),   // low
            reading(3, 115, 75, 3),  // normal
            reading(4, 125, 75, 4),  // elevated
            reading(5, 150, 85, 5),  // stage 2
            reading(6, 115, 85, 6),  // stage 1
            reading(7, 115, 75, 24 * 40), // older than a month
        )
        val stats = PressureLevels.getStatsForLastMonth(false)

        assertEquals(listOf(6, 1, 4, 1), listOf(stats.allCount, stats.normalCount, stats.highCount, stats.lowCount))
        assertEquals(1L, (stats.latestEntity as BloodPressureEntity).cid)
    }
}
