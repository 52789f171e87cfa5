package com.fentevan.health.ui.viewmodel

import android.app.Application
import android.os.Looper
import app.torvimex.chat.PressureLevel
import app.torvimex.chat.PressureLevels
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodPressureEntity
import com.frame.mvvm.base.Ktx
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A blood pressure reading of 128/84 saved to the app's database is listed by the pressure screen's
 * model and given its level (stage 1: the diastole is 80-89). The add screen's own save task
 * (SavePressureRecord) is not in the build yet, so the reading goes in through the DAO it calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PressureRecordTest {

    @Before
    fun init() {
        Ktx.application = RuntimeEnvironment.getApplication()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        clearDatabase()
    }

    /** The database outlives one test in this JVM: start and leave it empty (Room refuses the main thread). */
    @After
    fun clearDatabase() = thread { SQLDatabase.getInstance().clearAllTables() }.join()

    @Test
    fun savedReadingIsListedWithItsLevel() {
        runBlocking {
            SQLDatabase.getInstance().bloodPressureDao()
                .insertOrUpdate(BloodPressureEntity(contract = 128, diastole = 84, pulse = 72, addTimeStamp = System.currentTimeMillis()))
        }
        val model = PressureModel()
        model.loadPressureData()
        val deadline = System.currentTimeMillis() + 5000
        while (model.systolicData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val reading = (model.systolicData.value as List<*>).filterIsInstance<BloodPressureEntity>()
            .single { it.contract == 128 && it.diastole == 84 }
        assertEquals(PressureLevel.HIGH1, PressureLevels.classify(reading).first)
    }
}
