/*
 * Runs the screen where a user creates or edits a medication treatment: its name, start and end
 * dates, frequency, medicines and reminder times. A treatment from the caller comes in through the
 * companion slot and is loaded into both adapters as copies. The date pickers, the frequency menu
 * and the medicine dialog all write to startTime, endTime and frequency. After each such change,
 * updateEndTime recomputes the end date from the first medicine's total and per-dose amounts.
 * Saving is handed to TreatmentEditClickListener together with the binding, and it reads the state
 * this activity keeps.
 */
package com.fentevan.health.ui.activity.medication

import app.medication.TreatmentEditClickListener
import ads.helper.AdHelper
import android.os.Bundle
import android.widget.PopupMenu
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityCreateTreatmentBinding
import com.fentevan.health.db.entity.Frequency
import com.fentevan.health.db.entity.Frequency.EVERY_DAY
import com.fentevan.health.db.entity.Frequency.INTERVAL
import com.fentevan.health.db.entity.Frequency.WEEKEND
import com.fentevan.health.db.entity.Frequency.WORKDAY
import com.fentevan.health.db.entity.MedicationInfoEntity
import com.fentevan.health.db.entity.MedicationTimeEntity
import com.fentevan.health.db.entity.TreatmentsWithAll
import com.fentevan.health.ui.base.BaseActivity
import com.fentevan.health.ui.dialog.MedicineInfoBottomDialog
import com.fentevan.health.ui.dialog.PickTimeBottomDialog
import com.fentevan.health.ui.viewmodel.CreateTreatmentViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import kotlin.math.abs
import kotlin.math.ceil
import app.util2.DateUtil
import app.util2.SystemBarUtil.applyStatusBarPadding as applyTopSafeAreaPadding

class CreateTreatmentActivity :
    BaseActivity<CreateTreatmentViewModel, ActivityCreateTreatmentBinding>() {

    /**
     * Tapping a medicine row opens the info dialog with that item and its position, so the
     * dialog's result replaces the row in place.
     */
    val medicationInfoAdapter = MedicationInfoAdapter().apply {
        setOnItemClickListener { _, _, position ->
            showMedicineInfoDialog(getItem(position), position)
        }
    }
    /**
     * Tapping a time row opens the time picker for that entry. Toggling its switch writes the
     * checked state straight into the entry's isOn flag, without rebinding the row.
     */
    val medicationTimeAdapter = MedicationTimeAdapter().apply {
        setOnItemClickListener { _, _, position ->
            showPickTimeDialog(getItem(position), position)
        }
        setOnItemChildClickListener { _, view, position ->
            getItem(position).isOn = (view as SwitchCompat).isChecked
        }
    }

    var startTime = DateUtil.startOfDay(System.currentTimeMillis())
    /**
     * -1 means no end date is set yet. Every reader checks for endTime < 0 and shows startTime in
     * that case.
     */
    var endTime = -1L

    /** Whether the bottom banner was requested and is on screen (false once released). */
    var bannerIsShow = false

    /**
     * Starts as EVERY_DAY and changes only through the popup menu, or when an existing treatment
     * is loaded.
     */
    var frequency = EVERY_DAY

    /**
     * A static handoff slot: the caller sets it before starting the screen, and initView reads it
     * once.
     */
    companion object {

        // Treatment handed over by the caller before this screen starts; taken over in initView
        var pendingTreatment: TreatmentsWithAll? = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Clearing the slot after taking the treatment means a later launch without a handoff
        // opens as a new treatment, not as a stale edit.
        if (pendingTreatment != null){
            viewModel.treatment = pendingTreatment
            pendingTreatment = null
        }

        // The zero-based INDEX extra becomes one-based for the default name, so INDEX 2 yields a
        // name built with "3".
        val index = intent.getIntExtra("INDEX", 0) + 1
        binding.run {
            applyTopSafeAreaPadding(llScroll, 57)
            ivClose.setOnClickListener { finish() }
            var mName = getString(R.string.blood_pressure_treatmentName2, index.toString())
            viewModel.treatment?.let {
                it.treatment.let { treatment ->
                    mName = treatment.name
                    startTime = treatment.startTime
                    endTime = treatment.endTime
                    frequency = treatment.frequency
                }
                // The adapters get copies of the entities, so edits made on this screen do not
                // touch the objects held in viewModel.treatment.
                medicationInfoAdapter.setList(it.medicationInfoList.map { info -> info.copy() })
                medicationTimeAdapter.setList(it.medicationTimeList.map { time -> time.copy() })
            }

            // A new treatment starts with three reminder times, built from the hours 8, 12 and 18.
            if (viewModel.treatment == null) {
                medicationTimeAdapter.setList(
                    listOf(
                        CreateTreatmentViewModel.createMedicationTime(8),
                        CreateTreatmentViewModel.createMedicationTime(12),
                        CreateTreatmentViewModel.createMedicationTime(18)
                    )
                )
            }

            showFrequency(this@CreateTreatmentActivity.frequency)

            tvStartTime.text = DateUtil.formatMillis(startTime, "yyyy.MM.dd")

            tvEndTime.text =
                DateUtil.formatMillis(
                    if (endTime < 0) startTime else endTime,
                    "yyyy.MM.dd"
                )

            etTreatmentName.setText(mName)

            btnSave.setOnClickListener(TreatmentEditClickListener(this@CreateTreatmentActivity, this, 0))

            llStartTime.setOnClickListener {
                // MaterialDatePicker works in UTC-midnight millis. The stored value is shown and
                // preselected with half a day (43200000 ms) added, so a midnight value is read at
                // midday of that date.
                MaterialDatePicker.Builder.datePicker()
                    .setTitleText(getString(R.string.blood_pressure_selectDate))
                    .setSelection(startTime + 43200000L)
                    .build()
                    .apply {
                        addOnPositiveButtonClickListener {
                            // A new start date moves the computed end date, so updateEndTime runs
                            // after every pick.
                            startTime = it
                            tvStartTime.text = DateUtil.formatMillis(startTime + 43200000L, "yyyy.MM.dd")
                            updateEndTime()
                        }
                    }
                    .show(supportFragmentManager, null)
            }

            // The end picker starts at the current end date, or at the start date when none is
            // set. CalendarConstraints.setStart makes its range begin at startTime's month.
            llEndTime.setOnClickListener {
                MaterialDatePicker.Builder.datePicker()
                    .setTitleText(getString(R.string.blood_pressure_selectAfter))
                    .setSelection((if (endTime < 0) startTime else endTime) + 43200000L)
                    .setCalendarConstraints(CalendarConstraints.Builder().apply {
                        setStart(startTime)
                    }.build()).build()
                    .apply {
                        addOnPositiveButtonClickListener {
                            // A hand-picked end date does not trigger updateEndTime. It stays
                            // until a later change of start date, frequency or medicine recomputes
                            // it.
                            endTime = it
                            tvEndTime.text = DateUtil.formatMillis(endTime+ 43200000L,"yyyy.MM.dd")
                        }
                    }
                    .show(supportFragmentManager, null)
            }

            llInterval.setOnClickListener {
                PopupMenu(this@CreateTreatmentActivity, it).run {
                    // Each menu item id is the enum ordinal, so Frequency.entries[itemId] maps the
                    // tapped item back to its Frequency.
                    menu.add(0, EVERY_DAY.ordinal, 0, getString(R.string.blood_pressure_everyday))
                    menu.add(0, INTERVAL.ordinal, 1, getString(R.string.blood_pressure_nextday))
                    menu.add(0, WORKDAY.ordinal, 2, getString(R.string.blood_pressure_workingday))
                    menu.add(0, WEEKEND.ordinal, 3, getString(R.string.blood_pressure_weekend))
                    setOnMenuItemClickListener {
                        frequency = Frequency.entries[it.itemId]
                        showFrequency(frequency)
                        updateEndTime()
                        return@setOnMenuItemClickListener true
                    }
                    show()
                }
            }

            llAddInfo.setOnClickListener {
                showMedicineInfoDialog(null,-1)
            }

            llAddTime.setOnClickListener {
                showPickTimeDialog(null,-1)
            }
        }


        val layoutManager1 = LinearLayoutManager(this)
        val layoutManager2 = LinearLayoutManager(this)
        binding.rvMedicationInfo.layoutManager = layoutManager1
        binding.rvMedicationTime.layoutManager = layoutManager2

        binding.rvMedicationInfo.adapter = medicationInfoAdapter
        binding.rvMedicationTime.adapter = medicationTimeAdapter

        AdHelper.showBanner(binding.bannerAd, "MR_Edit") {
            bannerIsShow = it
        }
    }

    /**
     * Derives endTime from the first medicine only. With an empty medicine list, endTime and the
     * label stay as they are. days is the number of doses: all = 10 and once = 3 give ceil(3.33) =
     * 4. The switch yields a day offset that is multiplied by 86400000 ms, so offset - 1 counts
     * the start day itself as day one.
     */
    fun updateEndTime() {
        medicationInfoAdapter.data.firstOrNull()
            ?.let {
                val start = startTime
                val frequency = frequency
                val days = abs(ceil(it.all / it.once).toInt())
                endTime =
                    start + when (frequency) {
                        // With 4 doses, the end date is start + 3 days.
                        EVERY_DAY -> (days - 1L)
                        // Taking a dose every other day, 4 doses span 7 days: start + 7 days.
                        INTERVAL -> (days * 2 - 1L)
                        WORKDAY -> {
                            // The weekday comes from startTime.
                            val weekDay = DateUtil.getDayOfWeek(start + 43200000L)
                            // weekDay comes from the start date plus half a day. Values above 5
                            // take the first branch, and the rest use 6 - weekDay as the days left
                            // before that point.
                            val offset = if (weekDay > 5) {
                                CreateTreatmentViewModel.computeDayOffset(days, true) + 2
                            } else {
                                // For example, weekDay 2 with days 3: offsetDay is 4, days is not
                                // greater, offset is 3, and the end is start + 2 days. With days
                                // 6, offset is 4 + 2 + computeDayOffset(2, true).
                                val offsetDay = 6 - weekDay
                                if (days > offsetDay) {
                                    offsetDay + 2 + CreateTreatmentViewModel.computeDayOffset(
                                        days - offsetDay,
                                        true
                                    )
                                } else {
                                    days
                                }
                            }
                            offset - 1L
                        }

                        WEEKEND -> {
                            val weekDay = DateUtil.getDayOfWeek(start + 43200000L)
                            val offset = if (weekDay > 5) {
                                // For example, weekDay 6 gives offsetDay 2. With days 1, offset is
                                // 1, so the end equals the start date.
                                val offsetDay = 8 - weekDay
                                if (days > offsetDay) {
                                    offsetDay + CreateTreatmentViewModel.computeDayOffset(
                                        days - offsetDay,
                                        false
                                    )
                                } else {
                                    days
                                }
                            } else {
                                // For a start with weekDay 5 or less, the days up to offsetDay are
                                // added on top of computeDayOffset for all the doses.
                                val offsetDay = 6 - weekDay
                                CreateTreatmentViewModel.computeDayOffset(days, false) + offsetDay
                            }
                            offset - 1L
                        }
                    }  * 86400000L

                // The label uses the same half-day shift as the pickers.
                binding.tvEndTime.text = DateUtil.formatMillis(
                    (if (endTime < 0) startTime else endTime) + 43200000L,
                    "yyyy.MM.dd"
                )

            }
    }


    fun showFrequency(frequency: Frequency) = binding.apply {
        tvInterval.text = when (frequency) {
            EVERY_DAY -> getString(R.string.blood_pressure_everyday)
            INTERVAL -> getString(R.string.blood_pressure_nextday)
            WORKDAY -> getString(R.string.blood_pressure_workingday)
            WEEKEND -> getString(R.string.blood_pressure_weekend)
        }
    }

    /**
     * position -1 marks a new medicine, which is appended. Any other position replaces that row.
     * Both the save and delete callbacks recompute the end date, because the first row drives it.
     */
    fun showMedicineInfoDialog(itemInfo: MedicationInfoEntity?, position: Int) {
        MedicineInfoBottomDialog(itemInfo, { bean ->
            if (position == -1) {
                medicationInfoAdapter.addData(bean)
            } else {
                medicationInfoAdapter.setData(position, bean)
            }
            updateEndTime()
        }) {
            medicationInfoAdapter.removeAt(position)
            updateEndTime()
        }.showSafely(supportFragmentManager)
    }

    /**
     * An existing time entry is changed in place and its row refreshed. With a null item, a new
     * entry is appended, carrying the edited treatment's id, or 0 when the treatment is new.
     */
    fun showPickTimeDialog(itemInfo: MedicationTimeEntity?, position: Int) {
        PickTimeBottomDialog(itemInfo?.time, { time ->
            itemInfo?.let {
                it.time = time
                medicationTimeAdapter.notifyItemChanged(position)
            } ?: run {
                medicationTimeAdapter.addData(
                    MedicationTimeEntity(
                        viewModel.treatment?.treatment?.id ?: 0, time, false
                    )
                )
            }
        }) {
            medicationTimeAdapter.removeAt(position)
        }.showSafely(supportFragmentManager)
    }

    inner class MedicationInfoAdapter :
        BaseQuickAdapter<MedicationInfoEntity, BaseViewHolder>(R.layout.item_medicine_ifno) {
        override fun convert(holder: BaseViewHolder, item: MedicationInfoEntity) {
            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_total, item.all.toString())
            holder.setText(R.id.tv_once, item.once.toString())
            holder.setText(R.id.tv_unit, item.unit)
        }
    }

    /**
     * Registering switch_view as a child-click view is what routes switch taps to the child click
     * listener set on medicationTimeAdapter.
     */
    inner class MedicationTimeAdapter :
        BaseQuickAdapter<MedicationTimeEntity, BaseViewHolder>(R.layout.item_medicine_time) {

        init {
            addChildClickViewIds(R.id.switch_view)
        }

        override fun convert(holder: BaseViewHolder, item: MedicationTimeEntity) {
            // Each reminder's millis value is shown as HH:mm.
            holder.setText(R.id.tv_time, DateUtil.formatMillis(item.time, "HH:mm"))
            holder.getView<SwitchCompat>(R.id.switch_view).isChecked = item.isOn
        }
    }
}
