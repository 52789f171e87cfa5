/*
 * Edits the water settings: the daily cup goal, the cup capacity and the reminder times. The cup
 * goal is edited as text with ± buttons; it is written to AppPrefs only when Save is tapped, and
 * Cancel restores the last saved value held in cups. Capacity changes are written to AppPrefs at
 * once. Reminder times live in timeAdapter: row taps and the add button open PickTimeBottomDialog,
 * saving goes through CallbackDispatcher and deleting rewrites the stored list and marks
 * PushScheduler for re-initialisation.
 */
package com.fentevan.health.ui.activity.water

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivitySetWaterBinding
import com.fentevan.health.model.DrinkWaterTime
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.dialog.PickTimeBottomDialog
import com.fentevan.health.ui.viewmodel.WaterSetViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.loading.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.settings.AppPrefs
import timeutil.formatTime
import app.tracking.Analytics
import app.water.WaterSetItemListener
import androidx.room.paging.CallbackDispatcher
import push.PushScheduler

/**
 * 饮水设置页：配置日目标杯数、容量与提醒时间。
 */
class WaterSetActivity : ToolbarActivity<WaterSetViewModel, ActivitySetWaterBinding>() {


    /**
     * Built when the activity is constructed. A row tap edits that row's entry at its position,
     * and switch taps go to WaterSetItemListener.
     */
    @JvmField val timeAdapter = DrinkWaterTimeAdapter().apply {
        setOnItemClickListener { _, _, position -> showTimePicker(data[position], position) }
        setOnItemChildClickListener(WaterSetItemListener(this, this@WaterSetActivity))
    }

    /**
     * Read once, when the activity is constructed; afterwards only Save changes it, and Cancel
     * restores it.
     */
    var cups = AppPrefs.userWaterCups




    /**
     * 初始化视图控件与事件。
     * Pre-requisite: ViewBinding 已就绪。
     * Side-effects: 设置标题、杯数与容量控件、提醒时间列表、埋点上报。
     */
    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logEventWithFlag("Sum_WaterSetting_Show", false)
        val binding = viewBinding
        val title = getString(R.string.blood_pressure_Step16)
        setTitle2(title)
        // A null time means a new entry; the current list size is passed as the append position.
        binding.llAddTime.setOnClickListener { showTimePicker(null, timeAdapter.data.size) }

        val cupsText = cups.toString()
        binding.etCups.setText(cupsText)

        val cancel = binding.tvCancelCups
        val save = binding.tvSaveCups
        // Gaining focus shows Save and Cancel; losing focus does not hide them, only those buttons
        // do.
        binding.etCups.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                cancel.isVisible = true
                save.isVisible = true
            }
        }
        binding.ivCupsReduce.setDebouncedClickListener {
            // Empty or non-numeric text counts as 0, and the result never drops below 0 ("0" stays
            // "0"). Add has no upper limit.
            val value = binding.etCups.text.toString().toIntOrNull() ?: 0
            binding.etCups.setText((value - 1).coerceAtLeast(0).toString())
        }
        binding.ivCupsAdd.setDebouncedClickListener {
            val value = binding.etCups.text.toString().toIntOrNull() ?: 0
            binding.etCups.setText((value + 1).toString())
        }
        cancel.setDebouncedClickListener {
            binding.etCups.setText(cups.toString())
            binding.etCups.clearFocus()
            cancel.isVisible = false
            save.isVisible = false
        }
        save.setDebouncedClickListener {
            // Unparsable text keeps the previous goal, but the text itself is left unchanged.
            cups = binding.etCups.text.toString().toIntOrNull() ?: cups
            AppPrefs.userWaterCups = cups
            binding.etCups.clearFocus()
            cancel.isVisible = false
            save.isVisible = false
        }

        binding.twCapacity.setValue(AppPrefs.userWaterCapacity)
        binding.tvCapacity.text = AppPrefs.userWaterCapacity.toString()
        // Every change is persisted at once, with no Save step.
        binding.twCapacity.setValueChangeListener { value ->
            binding.tvCapacity.text = value.toString()
            AppPrefs.userWaterCapacity = value
        }
        binding.rvWaterTime.layoutManager = LinearLayoutManager(this)
        binding.rvWaterTime.adapter = timeAdapter
        // Hides Save and Cancel on a later main-thread turn, after the IO to Main hop, whatever
        // the layout's initial state.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                binding.tvCancelCups.isVisible = false
                binding.tvSaveCups.isVisible = false
            }
        }
    }



    /**
     * 展示时间选择底部弹窗。
     * Parameters: time — 待编辑的时间实体，为空时新增；index — 在列表中的位置。
     */
    fun showTimePicker(time: DrinkWaterTime?, index: Int) {
        // For a new entry, defaultMillis is null and the save callback gets index -1; for an
        // existing entry it gets the row's position.
        val picker = PickTimeBottomDialog(
            defaultMillis = time?.time,
            onSave = { selectedTime -> CallbackDispatcher(time, this, if (time == null) -1 else index, 3).invoke(selectedTime) },
            onDelete = if (time != null) {
                { timeAdapter.removeAt(index); WaterSetViewModel.setUserWaterTimes(timeAdapter.data); PushScheduler.needInit = true }
            } else {
                // Existing entries are the only ones that can be deleted.
                null
            },
            backgroundRes = R.drawable.btn_c7_blue
        )
        picker.showSafely(supportFragmentManager)
    }

    /**
     * 加载页面所需数据。
     * Side-effects: 拉取提醒时间数据并刷新列表。
     */
    override fun loadData() {
        // Loading runs on lifecycleScope, and the loading body in WaterSetCoroutine receives this
        // activity.
        lifecycleScope.launch { WaterSetCoroutine(this@WaterSetActivity, null).invokeSuspend(Unit) }
    }

    /** 饮水时间列表适配器。 */
    inner class DrinkWaterTimeAdapter :
        BaseQuickAdapter<DrinkWaterTime, BaseViewHolder>(R.layout.item_drink_water_time, null) {
        init {
            // Routes switch taps to the item-child-click listener set on timeAdapter.
            addChildClickViewIds(R.id.switch_view)
        }

        override fun convert(holder: BaseViewHolder, item: DrinkWaterTime) {
            // Times are shown in 24-hour HH:mm; the switch is set on every bind because rows are
            // recycled.
            holder.setText(R.id.tv_time, item.time.formatTime("HH:mm"))
            (holder.getView<View>(R.id.switch_view) as SwitchCompat).isChecked = item.isOn
        }
    }
}
