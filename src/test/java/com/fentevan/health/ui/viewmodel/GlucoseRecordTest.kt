package com.fentevan.health.ui.viewmodel

import android.app.Application
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.fentevan.health.PressureApp
import com.fentevan.health.R
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.fentevan.health.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.fentevan.health.waitFor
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A glucose reading is stored in mmol/L; the record screen's model lists it and draws its bar in
 * the user's unit, here mg/dL (7.0 mmol/L = 126 mg/dL); one saved from the page's add button heads the page.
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

    /** From the record page's add button a reading of 126 mg/dL is saved; back on the page, it heads the page. */
    @Test
    @Config(application = PressureApp::class)
    fun addedReadingHeadsTheRecordPage() {
        val pageScreen = Robolectric.buildActivity(BloodGlucoseRecordActivity::class.java).setup()
        val page = pageScreen.get().supportFragmentManager.fragments.filterIsInstance<BloodGlucoseRecordFragment>().single()
        page.binding!!.ivAdd.performClick()
        pageScreen.pause().stop()
        val add = Robolectric.buildActivity(BloodGlucoseRecordDetailsActivity::class.java, shadowOf(pageScreen.get()).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        add.findViewById<EditText>(R.id.et_blood_glucose_value).setText("126")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        add.findViewById<TextView>(R.id.tv_save).performClick()
        waitFor { runBlocking { SQLDatabase.getInstance().bloodGlucoseDao().queryGreaterThanByEffective(0L) }.isNotEmpty() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the add screen takes the saved row
        pageScreen.restart().resume()
        waitFor { page.simpleBinding.tvBloodGlucoseSimpleValue.text.toString() == "126.0" }
        assertEquals("126.0", page.simpleBinding.tvBloodGlucoseSimpleValue.text.toString())
    }

    /**
     * With no reading the record page shows its add guide; with 112 mg/dL, then 9.4 mmol/L saved, it lists both newest
     * first, hides the guide and (its chart unlocked) draws two bars; the older row opens that reading to edit.
     */
    @Test
    @Config(application = PressureApp::class)
    fun recordPageListsTheReadings() {
        AppPrefs.chartWatchAdSugar = true
        fun open() = Robolectric.buildActivity(BloodGlucoseRecordActivity::class.java).setup().get().let { screen ->
            screen to screen.supportFragmentManager.fragments.filterIsInstance<BloodGlucoseRecordFragment>().single()
        }
        val empty = open().second
        waitFor { empty.viewModel.recordsLiveData.value != null }
        assertTrue(empty.binding!!.viewGuide.root.isVisible)
        val now = System.currentTimeMillis()
        runBlocking { SQLDatabase.getInstance().bloodGlucoseDao().insertOrUpdate(
            BloodGlucoseEntity(1, 0, 112f / 18, 1, now - 2000), BloodGlucoseEntity(2, 0, 9.4f, 1, now - 1000)) }
        val (screen, page) = open()
        waitFor { page.adapter.value.data.size == 2 }
        assertEquals(listOf(2L, 1L), page.adapter.value.data.map { it.entity!!.cid })
        assertFalse(page.binding!!.viewGuide.root.isVisible)
        assertEquals(2, page.barchartBinding.viewChart.dataList.size)
        val position = page.adapter.value.headerLayoutCount + 1
        page.binding!!.viewRecent.scrollToPosition(position)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        page.binding!!.viewRecent.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val edit = Robolectric.buildActivity(BloodGlucoseRecordDetailsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        waitFor { edit.findViewById<EditText>(R.id.et_blood_glucose_value).text.isNotEmpty() }
        assertEquals("112", edit.findViewById<EditText>(R.id.et_blood_glucose_value).text.toString())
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
