package com.fentevan.health.ui.activity.medication

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.TreatmentsWithAll
import com.fentevan.health.model.PushObject
import com.fentevan.health.service.LiveServiceNormal
import com.fentevan.health.ui.dialog.MedicineInfoBottomDialog
import com.fentevan.health.waitFor
import com.loper7.date_time_picker.DateTimePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowLooper
import push.PushScheduler
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * A user creates a treatment with two medicines, its first dose time set to now; the list shows it with each
 * time and medicine; the
 * push schedule holds its dose times and the keep-alive job posts the dose reminder; the mark screen
 * marks its first time. A medicine form open when the screen is turned closes.
 */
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

    private fun editorWithMedicine(name: String, medicines: List<String> = listOf("Aspirin")): CreateTreatmentActivity {
        val create = Robolectric.buildActivity(CreateTreatmentActivity::class.java).setup().get()
        create.findViewById<EditText>(R.id.et_treatment_name).setText(name)
        for (medicine in medicines) {
            create.findViewById<android.view.View>(R.id.ll_add_info).performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val dialog = create.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
            dialog.findViewById<EditText>(R.id.et_medicine_name).setText(medicine)
            dialog.findViewById<EditText>(R.id.et_total).setText("30")
            dialog.findViewById<EditText>(R.id.et_once).setText("1")
            dialog.findViewById<TextView>(R.id.btn_save).performClick()
        }
        return create
    }

    @Test
    fun createdTreatmentIsListedAndMarked() {
        val create = editorWithMedicine("Morning pills", listOf("Aspirin", "Ibuprofen"))
        val times = create.findViewById<RecyclerView>(R.id.rv_medication_time)
        times.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val picker = create.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        picker.findViewById<DateTimePicker>(R.id.pick_time).setDefaultMillisecond(System.currentTimeMillis())
        picker.findViewById<TextView>(R.id.btn_save).performClick()
        create.findViewById<TextView>(R.id.btn_save).performClick()
        waitFor { stored().isNotEmpty() }
        val saved = stored().single()
        assertEquals(listOf("Aspirin", "Ibuprofen"), saved.medicationInfoList.map { it.name })
        assertEquals(3, saved.medicationTimeList.size)

        // The dose reminder: scheduled at each dose time, and posted by the keep-alive job now that the first is due.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        PushScheduler.notificationManager = null // one app per process: this test's own manager
        val notices = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val job = Robolectric.setupService(LiveServiceNormal::class.java)
        waitFor { job.onStartJob(null); notices.getNotification(PushObject.TAKE_MEDICINE.notifyId) != null }
        val minuteOfDay = { t: Long -> Calendar.getInstance().run { timeInMillis = t; get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE) } }
        assertEquals(saved.medicationTimeList.map { minuteOfDay(it.time) * 60_000L }.toSet(),
            PushScheduler.pushQueue!!.filterValues { PushObject.TAKE_MEDICINE in it.list }.keys)
        val shown = notices.getNotification(PushObject.TAKE_MEDICINE.notifyId).contentView.apply(app, FrameLayout(app))
        assertEquals("Morning pills", shown.findViewById<TextView>(R.id.tv_name).text.toString())

        val list = Robolectric.buildActivity(TreatmentListActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv_treatments)
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Morning pills"), (rv.adapter as TreatmentListActivity.RvAdapter).data.map { it.treatment.name })
        // The row draws each dose time and each medicine.
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        val drawn = { list: Int, text: Int -> row.findViewById<RecyclerView>(list).run { (0 until childCount).map { getChildAt(it).findViewById<TextView>(text).text.toString() } } }
        assertEquals(saved.medicationTimeList.map { DateUtil.formatMillis(it.time, "HH:mm") }, drawn(R.id.rv_time, R.id.tv_time))
        assertEquals(listOf("\u00b7Aspirin", "\u00b7Ibuprofen"), drawn(R.id.rv_medication, R.id.tv_treatment))

        MarkTreatmentActivity.pendingTreatmentPair = saved.medicationTimeList.first() to saved
        val mark = Robolectric.buildActivity(MarkTreatmentActivity::class.java).setup().get()
        assertEquals("Morning pills", mark.findViewById<TextView>(R.id.tv_name).text.toString())
        mark.findViewById<TextView>(R.id.btn_mark).performClick()
        waitFor { stored().single().markList.orEmpty().isNotEmpty() }
        assertEquals(saved.medicationTimeList.first().id, stored().single().markList!!.single().targetTimeId)
    }

    @Test
    fun treatmentWithoutNameIsRefused() {
        val create = editorWithMedicine(" ")
        val save = create.findViewById<TextView>(R.id.btn_save)
        save.performClick()
        assertEquals(create.getString(R.string.blood_pressure_Toast1), ShadowToast.getTextOfLatestToast())
        assertTrue(save.isEnabled) // no save was started
    }

    @Test
    fun openMedicineFormClosesWhenTurned() {
        val create = Robolectric.buildActivity(CreateTreatmentActivity::class.java).setup()
        create.get().findViewById<android.view.View>(R.id.ll_add_info).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        create.recreate()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(emptyList<MedicineInfoBottomDialog>(), create.get().supportFragmentManager.fragments.filterIsInstance<MedicineInfoBottomDialog>())
    }
}
