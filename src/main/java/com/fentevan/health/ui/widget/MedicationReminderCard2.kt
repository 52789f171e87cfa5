/*
 * A horizontal variant of the reminder card. showMedicationData filters treatments the same way as
 * MedicationReminderCard but lists every remaining dose, not just three, in a single horizontal
 * list with no hour tabs. The whole view hides when there are no treatments and shows a finish-all
 * layout when none of their times qualify. The take text clicks the adapter's selected item when
 * that item is laid out and otherwise opens the treatment list. attach reloads on each resume of
 * the owner, and showTipDialog needs a fragmentManager set by the caller, since nothing here
 * assigns it.
 */
package com.fentevan.health.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.ArrayMap
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentevan.health.databinding.ViewMedicationReminderCard2Binding
import com.fentevan.health.db.entity.MedicationTimeEntity
import com.fentevan.health.db.entity.TreatmentsWithAll
import com.fentevan.health.ui.activity.medication.TreatmentListActivity
import com.fentevan.health.ui.dialog.CommonTipDialog
import app.connection.AppContext
import kotlinx.coroutines.launch
import app.medication.ResultType as TreatmentFrom
import app.breath.ScreenLauncher
import app.util2.DateUtil
import app.medication.callbacks.MedicationTakeAdapter

class MedicationReminderCard2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0, 0) {

    private val binding: ViewMedicationReminderCard2Binding by lazy {
        ViewMedicationReminderCard2Binding.inflate(LayoutInflater.from(context))
    }

    var fragmentManager: FragmentManager? = null

    /**
     * The adapter is handed the card itself.
     */
    private val itemAdapter: MedicationTakeAdapter by lazy {
        MedicationTakeAdapter(this)
    }

    init {
        binding.itemList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.itemList.adapter = itemAdapter
        binding.takeText.setOnClickListener {
            // RecyclerView.NO_POSITION (-1) means no dose is selected.
            if (itemAdapter.selectedPosition != RecyclerView.NO_POSITION) {
                // findViewByPosition returns null for a position that is not laid out, such as one
                // scrolled off screen, and then the tap does nothing.
                binding.itemList.layoutManager
                    ?.findViewByPosition(itemAdapter.selectedPosition)
                    ?.let { it.performClick() }
            } else {
                //没有就跳转到treatment界面
                ScreenLauncher.startTreatmentList(
                    context, TreatmentFrom.Home, -1L
                )
            }
        }

        binding.container.setOnClickListener {
            ScreenLauncher.startTreatmentList(context, TreatmentFrom.Home, -1L)
        }
        addView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    fun showMedicationData(data: List<TreatmentsWithAll>) {
        if (data.isEmpty()) {
            // Unlike MedicationReminderCard, no treatments hides the whole card instead of showing
            // an empty layout.
            this.isVisible = false
            return
        }
        Log.i("showMedicationData", "MedicationReminderCard2: $data")
        val newData = ArrayMap<MedicationTimeEntity, TreatmentsWithAll>()
        val startTime = DateUtil.getEpochNow()
        data.filter { it.isNotOutOfDate() }.forEach { treatment ->
            treatment.medicationTimeList.forEach {
                //已过去30分钟以内的服药时间也显示
                if (it.isOn && it.time >= startTime - 30 * 60000L) {
                    newData[it] = treatment
                }
            }
        }
        // Made visible before the times check so that the finish-all layout below can be seen.
        this.isVisible = true
        // All qualifying times are kept in time order; with doses at 08:10, 08:40 and 13:00 all
        // three appear.
        val times = newData.keys.toList().sortedBy { it.time }
        if (times.isEmpty()) {
            binding.takeText.isVisible = false
            binding.finishAllLayout.isVisible = true
            binding.itemList.isVisible = false
            return
        }
        val hours = times.map { DateUtil.getHourOfMillis(it.time).toInt() }
        val groupedMap = ArrayMap<Int, MutableList<MedicationTimeEntity>>()
        times.forEachIndexed { index, item ->
            groupedMap.getOrPut(hours[index]) { mutableListOf() }.add(item)
        }
        // Pairs are treatment first and time second, the reverse of the pairs
        // MedicationReminderCard builds.
        val twWithMTList = times.mapNotNull { newData[it]?.let { tw -> tw to it } }
        val tabList = groupedMap.map { it.key to it.value }.sortedBy { it.first }
        itemAdapter.setList(twWithMTList)
        binding.takeText.isVisible = true
        binding.finishAllLayout.isVisible = false
        binding.itemList.isVisible = true
    }

    fun showTipDialog(titleResource: Int, desResource: Int) {
        // Does nothing unless fragmentManager has been assigned from outside.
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

    fun attach(lifecycleOwner: LifecycleOwner, onLoad: suspend () -> List<TreatmentsWithAll>) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Each resume of the owner launches a fresh load and re-renders the card with its
                // result.
                lifecycleOwner.lifecycleScope.launch {
                    showMedicationData(onLoad())
                }
            }
        })
    }
}
