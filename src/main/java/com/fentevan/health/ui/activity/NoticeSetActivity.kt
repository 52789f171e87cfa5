/*
 * Notification settings page with one switch row each for pressure, sugar and heart-rate
 * measurement reminders, plus an edit icon per type that opens NoticeSetEditActivity with the type
 * in the "type" extra. Each row takes its checked state from AppPrefs. On toggle it saves the new
 * state, reports it, calls NoticeManager.allOtherNoticeClose for its type when switched on, and
 * then reinitializes that type's reminders through NoticeManager. The pressure medicine row and
 * the sleep alarm section are hidden.
 */
package com.fentevan.health.ui.activity

import android.os.Bundle
import android.view.View
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityNoticeSettingBinding
import com.fentevan.health.ui.base.ToolbarActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.loading.setDebouncedClickListener
import app.torvimex.chat.MeasureType
import nav.ActivityNavigator
import app.settings.AppPrefs
import app.util2.DateUtil

/**
 * 通知设置主页
 */
class NoticeSetActivity : ToolbarActivity<BaseViewModel, ActivityNoticeSettingBinding>() {

    init {
        DateUtil.formatTime(8, 30)
        DateUtil.formatTime(23, 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle2(getString(R.string.blood_pressure_NoticeSetting))
        // The type is passed as a Serializable extra; NoticeSetEditActivity falls back to Pressure
        // if it is missing.
        binding.ivPressureEdit.setDebouncedClickListener {
            //进入血压编辑
            launcherActivity<NoticeSetEditActivity> { l ->
                l.putSerializable("type", MeasureType.Pressure)
            }
        }
        binding.viewPressureMeasure.apply {
            // The saved state is set on the switch before bind. The callback passed to bind reads
            // the switch's isChecked when it runs, not this captured value.
            val isOpen = AppPrefs.isPressureMeasureSwitchOpen
            this.binding.switchView.isChecked = isOpen
            this.bind(
                getString(R.string.blood_pressure_RecordNotice),
                getString(
                    R.string.blood_pressure_RecordNoticeContent,
                    getString(R.string.blood_pressure_bloodpressure)
                )
            ) {
                // Every row keeps this order: write the preference, track it, close other notices
                // if switched on, and reinitialize the type's reminders last with isNewSettingOpen
                // set to true.
                AppPrefs.setPressureMeasureSwitch(this.binding.switchView.isChecked)
                trackSwitchClose(MeasureType.Pressure, this.binding.switchView.isChecked)
                if (this.binding.switchView.isChecked) {
                    NoticeManager.allOtherNoticeClose(MeasureType.Pressure)
                }
                NoticeManager.initPressure(isNewSettingOpen = true)
            }
        }

        binding.viewPressureTake.apply {
            val isOpen = AppPrefs.isPressureTakeSwitchOpen
            this.binding.switchView.isChecked = isOpen
            this.bind(
                getString(R.string.blood_pressure_MedicineNoticeTitle),
                getString(R.string.blood_pressure_MedicineNoticeContent)
            ) {
                AppPrefs.setPressureTakeSwitch(this.binding.switchView.isChecked)
                // NoticeManager.cancelPressureTake runs on every toggle of this row, before the
                // checked state is examined.
                NoticeManager.cancelPressureTake(this@NoticeSetActivity)
                trackSwitchClose(MeasureType.Pressure, this.binding.switchView.isChecked)
                if (this.binding.switchView.isChecked) {
                    NoticeManager.allOtherNoticeClose(MeasureType.Pressure)
                    this@NoticeSetActivity.binding.ivPressureLine2.visibility = View.VISIBLE
                }
                NoticeManager.initPressure(isNewSettingOpen = true)

            }
            // The medicine row is fully wired above but then hidden, together with its divider
            // ivPressureLine2.
            this.visibility = View.GONE
            this@NoticeSetActivity.binding.ivPressureLine2.visibility = View.GONE
        }

        binding.ivSugarEdit.setDebouncedClickListener {
            //进入血糖编辑
            launcherActivity<NoticeSetEditActivity> { l ->
                l.putSerializable("type", MeasureType.Sugar)
            }
        }

        binding.viewSugarMeasure.apply {
            val isOpen = AppPrefs.isSugarMeasureSwitchOpen
            this.binding.switchView.isChecked = isOpen
            this.bind(
                getString(R.string.blood_pressure_RecordNotice),
                getString(
                    R.string.blood_pressure_RecordNoticeContent,
                    getString(R.string.blood_pressure_bloodsugar)
                )
            ) {
                AppPrefs.setSugarMeasureSwitch(this.binding.switchView.isChecked)
                trackSwitchClose(MeasureType.Sugar, this.binding.switchView.isChecked)
                if (this.binding.switchView.isChecked) {
                    NoticeManager.allOtherNoticeClose(MeasureType.Sugar)
                }
                NoticeManager.initSugar(isNewSettingOpen = true)
            }
        }

        binding.ivHeartEdit.setDebouncedClickListener {
            launcherActivity<NoticeSetEditActivity> { l ->
                l.putSerializable("type", MeasureType.HeartRate)
            }
        }

        binding.viewHeartMeasure.apply {
            val isOpen = AppPrefs.isHeartMeasureSwitchOpen
            this.binding.switchView.isChecked = isOpen
            this.bind(
                getString(R.string.blood_pressure_RecordNotice),
                getString(
                    R.string.blood_pressure_RecordNoticeContent,
                    getString(R.string.blood_pressure_HeartMeasure)
                )
            ) {
                AppPrefs.setHeartMeasureSwitch(this.binding.switchView.isChecked)
                trackSwitchClose(MeasureType.HeartRate, this.binding.switchView.isChecked)
                if (this.binding.switchView.isChecked) {
                    NoticeManager.allOtherNoticeClose(MeasureType.HeartRate)
                }
                NoticeManager.initHeart(isNewSettingOpen = true)
            }
        }

        binding.clSleepAlarm.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        const val defaultValue = 0

        @JvmStatic
        fun trackSwitchClose(type: MeasureType, isChecked: Boolean) {
            if (isChecked) {
                reportEvent(
                    "Me_NotcieSetting_Close",
                    Pair("Function", ActivityNavigator.checkedFunctionName(type))
                )
            } else {
                reportEvent(
                    "Me_NotcieSetting_Close",
                    Pair("Function", ActivityNavigator.uncheckedFunctionName(type))
                )
            }
        }

        // 事件上报为空实现
        private fun reportEvent(eventId: String, vararg pairs: Pair<String, Any?>) {
        }
    }

}
