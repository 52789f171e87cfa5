package com.fentevan.health.ui.viewmodel

import android.app.Application
import app.settings.AppPrefs
import app.torvimex.chat.BloodGlucoseHelper
import app.torvimex.chat.GlucoseLevel
import app.torvimex.chat.GlucoseMealStatus
import app.torvimex.chat.GlucoseUnit
import chart.BarEntry
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodGlucoseEntity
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
import org.robolectric.annotation.Config

/**
 * A glucose reading is stored in mmol/L; the record screen's model lists it and draws its bar in
 * the user's unit, here mg/dL (7.0 mmol/L = 126 mg/dL). The save task (BloodGlucoseSaveTask) is not
 * in the build yet, so the reading goes in through the DAO it calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlucoseRecordTest {

    @Before
    fun init() {
        Ktx.application = RuntimeEnvironment.getApplication()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        clearDatabase()
        AppPrefs.lastBloodGlucoseSaveUnitId = GlucoseUnit.MG_DL.id
    }

    /** The database outlives one test in this JVM: start and leave it empty (Room refuses the main thread). */
    @After
    fun clearDatabase() = thread { SQLDatabase.getInstance().clearAllTables() }.join()

    @Test
    fun readingStoredInMmolIsShownInMgDl() {
        val mmol = 7.0f
        val view = runBlocking {
            SQLDatabase.getInstance().bloodGlucoseDao().insertOrUpdate(
                BloodGlucoseEntity(bloodGlucoseValue = mmol, bloodGlucoseStatus = GlucoseMealStatus.BEFORE_MEAL.code, addTimeStamp = System.currentTimeMillis())
            )
            BloodGlucoseRecordModel().buildViewData(null, false)
        }

        assertEquals(mmol, (view.last as BloodGlucoseEntity).bloodGlucoseValue, 0.001f)
        assertEquals(126f, (view.barEntryList.last() as BarEntry).value, 0.01f)
    }

    @Test
    fun levelBoundsAreInMgDlPerMealStatus() {
        // 5.5 mmol/L = 99 mg/dL is still normal before a meal; 5.6 = 100.8 is pre-diabetes there,
        // but normal an hour after a meal (normal up to 141).
        assertEquals(GlucoseLevel.NORMAL, BloodGlucoseHelper.classify(GlucoseMealStatus.BEFORE_MEAL, 5.5f).result)
        assertEquals(GlucoseLevel.PRE_DIABETES, BloodGlucoseHelper.classify(GlucoseMealStatus.BEFORE_MEAL, 5.6f).result)
        assertEquals(GlucoseLevel.NORMAL, BloodGlucoseHelper.classify(GlucoseMealStatus.AFTER_MEAL_1, 5.6f).result)
        assertEquals(GlucoseLevel.LOW, BloodGlucoseHelper.classify(GlucoseMealStatus.BEFORE_MEAL, 3.9f).result)
    }
}
