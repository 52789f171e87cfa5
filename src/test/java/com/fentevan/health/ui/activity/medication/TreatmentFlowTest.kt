package com.fentevan.health.ui.activity.medication

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.TreatmentsWithAll
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** A user creates a treatment with one medicine; the list shows it; the mark screen marks its first time. */
@RunWith(RobolectricTestRunner::class)
class TreatmentFlowTest {

    @Before
    fun freshDatabase() {
        SQLDatabase.instance = null // this test's own data folder
    }

    private fun stored(): List<TreatmentsWithAll> {
        var rows = emptyList<TreatmentsWithAll>()
        thread { rows = SQLDatabase.getInstance().treatmentsDao().query() }.join()
        return rows
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun createdTreatmentIsListedAndMarked() {
        val create = Robolectric.buildActivity(CreateTreatmentActivity::class.java).setup().get()
        create.findViewById<EditText>(R.id.et_treatment_name).setText("Morning pills")
        create.findViewById<android.view.View>(R.id.ll_add_info).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val dialog = create.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        dialog.findViewById<EditText>(R.id.et_medicine_name).setText("Aspirin")
        dialog.findViewById<EditText>(R.id.et_total).setText("30")
        dialog.findViewById<EditText>(R.id.et_once).setText("1")
        dialog.findViewById<TextView>(R.id.btn_save).performClick()
        create.findViewById<TextView>(R.id.btn_save).performClick()
        waitFor { stored().isNotEmpty() }
        val saved = stored().single()
        assertEquals(listOf("Aspirin"), saved.medicationInfoList.map { it.name })
        assertEquals(3, saved.medicationTimeList.size)

        val list = Robolectric.buildActivity(TreatmentListActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv_treatments)
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Morning pills"), (rv.adapter as TreatmentListActivity.RvAdapter).data.map { it.treatment.name })

        MarkTreatmentActivity.pendingTreatmentPair = saved.medicationTimeList.first() to saved
        val mark = Robolectric.buildActivity(MarkTreatmentActivity::class.java).setup().get()
        assertEquals("Morning pills", mark.findViewById<TextView>(R.id.tv_name).text.toString())
        mark.findViewById<TextView>(R.id.btn_mark).performClick()
        waitFor { stored().single().markList.orEmpty().isNotEmpty() }
        assertEquals(saved.medicationTimeList.first().id, stored().single().markList!!.single().targetTimeId)
    }
}
