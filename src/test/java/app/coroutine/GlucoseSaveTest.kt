package app.coroutine

import android.app.Application
import android.os.Looper
import app.torvimex.chat.BloodGlucoseHelper
import app.torvimex.chat.GlucoseMealStatus
import app.torvimex.chat.GlucoseUnit
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.ui.viewmodel.BloodGlucoseRecordDetailsModel
import com.frame.mvvm.base.Ktx
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Saving a glucose reading from the record screen's model: it is stored, the screen gets the
 * saved record back, and the unit it was entered in becomes the one in use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlucoseSaveTest {

    @Before
    fun init() {
        Ktx.application = RuntimeEnvironment.getApplication()
        SQLDatabase.instance = null // a fresh database in this test's data folder
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aSavedReadingIsStoredAndHandedBackToTheScreen() {
        val model = BloodGlucoseRecordDetailsModel()
        val entity = BloodGlucoseEntity(
            cid = 42, bloodGlucoseValue = 6.1f, bloodGlucoseStatus = GlucoseMealStatus.AFTER_MEAL_1.code,
            addTimeStamp = System.currentTimeMillis(),
        )

        model.saveRecord(entity, GlucoseUnit.MG_DL)
        val deadline = System.currentTimeMillis() + 10_000
        while (model.detailLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertSame(entity, model.detailLiveData.value)
        assertEquals(6.1f, runBlocking { model.getRecord(42) }!!.bloodGlucoseValue)
        assertEquals(GlucoseUnit.MG_DL, BloodGlucoseHelper.getUnit())
    }
}
