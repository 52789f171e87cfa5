package com.fentevan.health.ui.activity.bloodglucose

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.torvimex.chat.BloodGlucoseHelper
import app.torvimex.chat.GlucoseUnit
import com.fentevan.health.R
import com.fentevan.health.closeShownAd
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A user types 126 in mg/dL and saves: the row holds 7.0 mmol/L and mg/dL becomes the unit in use; opened again the details screen
 * shows 126, and its delete removes the reading.
 */
@RunWith(RobolectricTestRunner::class)
class GlucoseDetailsTest {

    @Before
    fun freshDatabase() {
        SQLDatabase.instance = null // this test's own data folder
    }

    private val dao get() = SQLDatabase.getInstance().bloodGlucoseDao()

    @Test
    fun savedInMgDlStoredInMmolAndDeleted() {
        val add = Robolectric.buildActivity(BloodGlucoseRecordDetailsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        add.findViewById<TextView>(R.id.tv_blood_glucose_unit_mg).performClick()
        add.findViewById<EditText>(R.id.et_blood_glucose_value).setText("126")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        add.findViewById<TextView>(R.id.tv_save).performClick()
        waitFor { runBlocking { dao.queryGreaterThanByEffective(0L) }.isNotEmpty() }
        val row = runBlocking { dao.queryGreaterThanByEffective(0L) }.single()
        assertEquals(7.0f, row.bloodGlucoseValue, 0.001f)
        assertEquals(GlucoseUnit.MG_DL, BloodGlucoseHelper.getUnit())

        val intent = Intent().putExtra("extra_key_cid", row.cid)
        val edit = Robolectric.buildActivity(BloodGlucoseRecordDetailsActivity::class.java, intent).setup().get()
        waitFor { edit.findViewById<EditText>(R.id.et_blood_glucose_value).text.isNotEmpty() }
        assertEquals("126", edit.findViewById<EditText>(R.id.et_blood_glucose_value).text.toString())
        edit.findViewById<TextView>(R.id.tv_right_menu).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val dialog = edit.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        dialog.requireView().findViewById<TextView>(R.id.tv_ok).performClick()
        // The delete comes after the interstitial before it, which the user closes.
        waitFor { closeShownAd(); runBlocking { dao.queryGreaterThanByEffective(0L) }.isEmpty() }
        assertTrue(runBlocking { dao.queryGreaterThanByEffective(0L) }.isEmpty())
    }
}
