package app.sleep

import app.settings.AppPrefs
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.SleepClassifyEventEntity
import com.fentevan.health.db.entity.SleepEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** A session of 30 minutes or less, or one with no classify events, is dropped and makes no report. */
@RunWith(RobolectricTestRunner::class)
class SleepRecordCleanerTest {

    @Test
    fun aShortOrEventlessSessionIsDropped() = runBlocking {
        val dao = SQLDatabase.getInstance().sleepDao()
        val now = System.currentTimeMillis()
        val short = dao.insetSleepEntityWithLimit(SleepEntity(now, 0L, true)).single()
        dao.insertOrUpdateSleepClassifyEvent(SleepClassifyEventEntity(short, 80, 1, now, 1))
        AppPrefs.sleepMonitorStartTime = now - TimeUnit.MINUTES.toMillis(20)
        AppPrefs.sleepCurEntityId = short
        SleepRecordCleaner().clean()

        val eventless = dao.insetSleepEntityWithLimit(SleepEntity(now, 0L, true)).single()
        AppPrefs.sleepMonitorStartTime = now - TimeUnit.HOURS.toMillis(8)
        AppPrefs.sleepCurEntityId = eventless
        SleepRecordCleaner().clean()

        assertEquals(emptyList<SleepEntity>(), dao.queryAll())
        assertEquals(-1L, AppPrefs.sleepCurEntityId)
    }
}
