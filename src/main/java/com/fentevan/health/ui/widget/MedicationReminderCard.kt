/*
 * Shows a home card of upcoming medication doses. showMedicationData keeps the enabled dose times
 * of current treatments that are at most 30 minutes past, takes the earliest three, groups them
 * into hour tabs in timeList and lists each dose in itemList. Tapping a tab runs the companion
 * onItemClick, which moves the tab selection and refills itemAdapter.selectedKeys with that tab's
 * times. Data arrives through one of two attach overloads, and each cancels the coroutine held in
 * job before launching another. showTipDialog uses the fragmentManager stored by the first attach
 * and does nothing while it is null.
 */
package com.fentevan.health.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.ArrayMap
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fentevan.health.databinding.ViewMedicationReminderCardBinding
import com.fentevan.health.db.entity.MedicationTimeEntity
import com.fentevan.health.db.entity.TreatmentsWithAll
import app.medication.CreateTreatmentSource
import app.breath.ScreenLauncher
import com.fentevan.health.ui.activity.medication.TreatmentListActivity
import com.fentevan.health.ui.dialog.CommonTipDialog
import app.connection.AppContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.medication.ResultType
import app.util2.DateUtil
import app.medication.callbacks.MedicationTimeAdapter
import app.medication.callbacks.MedicationTreatmentAdapter
import app.medication.callbacks.loadMedicationReminders

class MedicationReminderCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0, 0) {

    /**
     * Inflated without a parent, so init adds its root itself with full width and wrapped height.
     */
    private val binding: ViewMedicationReminderCardBinding by lazy {
        ViewMedicationReminderCardBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * The running load coroutine; both attach overloads cancel it before replacing it, so an
     * earlier load stops feeding the card once a new one starts.
     */
    var job: Job? = null

    var fragmentManager: FragmentManager? = null

    /**
     * Tab adapter whose items are pairs of an hour and the time entities falling in that hour, as
     * built in showMedicationData.
     */
    private val timeAdapter: MedicationTimeAdapter by lazy {
        MedicationTimeAdapter().apply {
            //切换时间段后，只显示该时间段的服药项
            setOnItemClickListener { adapter, view, position ->
                onItemClick(this, this@MedicationReminderCard, adapter, view, position)
            }
        }
    }
    /**
     * Dose adapter whose items are pairs of a time entity and its treatment, while selectedKeys
     * holds the times of the selected tab.
     */
    private val itemAdapter: MedicationTreatmentAdapter by lazy {
        MedicationTreatmentAdapter().apply {
            // A dose (its time and treatment) opens the mark screen.
            setOnItemClickListener { _, _, position ->
                ScreenLauncher.startMarkTreatment(this@MedicationReminderCard.context, data[position] as Pair<*, *>)
            }
        }
    }

    init {
        binding.timeList.layoutManager = LinearLayoutManager(context)
        binding.itemList.layoutManager = LinearLayoutManager(context)
        binding.timeList.adapter = timeAdapter

        binding.itemList.adapter = itemAdapter

        binding.addButton.setOnClickListener {
            ScreenLauncher.startCreateTreatment(context, 0, CreateTreatmentSource.Health, null)
        }
        binding.container.setOnClickListener {
            ScreenLauncher.startTreatmentList(context, ResultType.Home, -1L)
        }
        addView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    fun showMedicationData(data: List<TreatmentsWithAll>) {
        // An empty list means no treatments at all, so the empty layout shows rather than the
        // finish-all layout used when treatments exist but none of their times qualify.
        if (data.isEmpty()) {
            binding.reminderCard.isVisible = false
            binding.finishAllLayout.isVisible = false
            binding.emptyLayout.isVisible = true
            return
        }
        Log.i("showMedicationData", "MedicationReminderCard: $data")
        val newData = ArrayMap<MedicationTimeEntity, TreatmentsWithAll>()
        val startTime = DateUtil.getEpochNow()
        data.filter { it.isNotOutOfDate() }.forEach { treatment ->
            treatment.medicationTimeList.forEach {
                //已过去30分钟以内的服药时间也显示
                if (it.isOn && it.time >= startTime - 30 * 60000L) {
                    // Keyed by the time entity, so an equal entity met again under another
                    // treatment replaces the earlier treatment.
                    newData[it] = treatment
                }
            }
        }
        // Only the three earliest qualifying times are shown, and later doses wait until these
        // pass the cutoff.
        val times = newData.keys.toList().sortedBy { it.time }.take(3)
        if (times.isEmpty()) {
            binding.reminderCard.isVisible = false
            binding.finishAllLayout.isVisible = true
            binding.emptyLayout.isVisible = false
            return
        }
        // Times 08:10, 08:40 and 13:00 give hours 8, 8 and 13, which become tabs 8 with two times
        // and 13 with one.
        val hours = times.map { DateUtil.getHourOfMillis(it.time).toInt() }
        val groupedMap = ArrayMap<Int, MutableList<MedicationTimeEntity>>()
        times.forEachIndexed { index, item ->
            groupedMap.getOrPut(hours[index]) { mutableListOf() }.add(item)
        }
        // Every entry in times is a key of newData, so mapNotNull drops nothing here; each item is
        // a time paired with its treatment.
        val twWithMTList = times.mapNotNull { newData[it]?.let { tw -> it to tw } }
        val tabList = groupedMap.map { it.key to it.value }.sortedBy { it.first }
        // Resets to the first tab so the selection matches the selectedKeys filled just below from
        // that same tab.
        timeAdapter.selectedPosition = 0
        timeAdapter.setList(tabList)
        tabList?.firstOrNull()?.second?.let { times ->
            itemAdapter.selectedKeys.clear()
            itemAdapter.selectedKeys.addAll(times)
        }
        // Set after selectedKeys so the first render already highlights the first tab's doses.
        itemAdapter.setList(twWithMTList)
        binding.reminderCard.isVisible = true
        binding.emptyLayout.isVisible = false
        binding.finishAllLayout.isVisible = false
    }

    fun showTipDialog(titleResource: Int, desResource: Int) {
        // Without a fragment manager from attach no dialog is shown.
        val fm = fragmentManager
        fm?.let {
            val dialog = CommonTipDialog(
                AppContext.get().getString(titleResource),
                AppContext.get().getString(desResource),
                null
            ).apply {
                isCancelable = true
            }
            dialog.show(it, "")
        }
    }

    /**
     * Binds the card to [lifecycleOwner] and to [fm] for its tip dialog. The treatments stream from
     * the database until the owner is destroyed; [onLoaded] hears, for each list, whether it is empty.
     */
    fun attach(lifecycleOwner: LifecycleOwner, fm: FragmentManager, onLoaded: ((Boolean) -> Unit)? = null) {
        fragmentManager = fm
        // Cancelling first stops a previous stream from updating the card alongside the new one.
        job?.cancel()
        job = lifecycleOwner.lifecycleScope.launch { loadMedicationReminders(this@MedicationReminderCard, onLoaded) }
    }

    /**
     * Reloads on every resume of the owner, running onLoad and rendering its result, and cancels
     * any load still running from the last resume.
     */
    fun attach(lifecycleOwner: LifecycleOwner, onLoad: suspend () -> List<TreatmentsWithAll>) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                job?.cancel()
                job = lifecycleOwner.lifecycleScope.launch {
                    showMedicationData(onLoad())
                }
            }
        })
    }

    companion object {
        /** A time tab's click: the tab is selected and the item list highlights only its times. */
        @JvmStatic
        internal fun onItemClick(timeAdapter: MedicationTimeAdapter, card: MedicationReminderCard, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // position indexes both the tab's place in the list and its entry in timeAdapter.data.
            timeAdapter.selectedPosition = position
            // Each tab entry is a pair of hour and the times in that hour.
            card.itemAdapter.selectedKeys.clear()
            card.itemAdapter.selectedKeys.addAll((timeAdapter.data[position] as Pair<*, *>).second as Collection<Any>)
            // Both adapters are redrawn in full because the selection changes which rows are
            // highlighted in each.
            card.itemAdapter.notifyDataSetChanged()
            timeAdapter.notifyDataSetChanged()
        }
    }
}
