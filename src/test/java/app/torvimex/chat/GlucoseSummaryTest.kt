package app.torvimex.chat

import android.app.Application
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.frame.mvvm.base.Ktx
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Glucose readings saved through the app's database are read back by the home summary: only the
 * past month's undeleted ones, newest first, counted by level. PressureApp is not in the build
 * yet, so the host runs a plain Application and the test sets what BaseApp sets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlucoseSummaryTest {

    @Before
    fun init() {
        Ktx.application = RuntimeEnvironment.getApplication()
        SQLDatabase.instance = null // a fresh database in this test's data folder
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    private fun reading(cid: Long, mmol: Float, daysAgo: Int, delStatus: Int = 1) = BloodGlucoseEntity(
        cid = cid, bloodGlucoseValue = mmol, bloodGlucoseStatus = GlucoseMealStatus.BEFORE_MEAL.code,
        addTimeStamp = System.currentTimeMillis() - daysAgo * 86_400_000L, delStatus = delStatus,
    )

    @Test
    fun savedReadingsOfThePastMonthAreCountedByLevelNewestFirst() = runBlocking {
        SQLDatabase.getInstance().bloodGlucoseDao().insertOrUpdate(
            reading(1, 5.0f, 2),            // 90 mg/dL fasting: normal
            reading(2, 8.0f, 1),            // 144 mg/dL: diabetes, counted high
            reading(3, 3.5f, 3),            // 63 mg/dL: low
            reading(4, 5.0f, 40),           // older than a month
            reading(5, 5.0f, 0, delStatus = 0), // deleted
        )

        val stats = BloodGlucoseHelper.loadSummary(false)

        assertEquals(listOf(3, 1, 1, 1), listOf(stats.allCount, stats.normalCount, stats.highCount, stats.lowCount))
        assertEquals(2L, (stats.latestEntity as BloodGlucoseEntity).cid)
    }
}
