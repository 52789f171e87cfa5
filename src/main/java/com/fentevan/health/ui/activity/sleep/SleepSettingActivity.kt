/*
 * Lets the user set a wake-up time and a bedtime. Both start from AppPrefs, fall back to 08:30 and
 * 23:00 when the stored value is not positive, and are shown as HH:mm. Each row opens a
 * SleepPickTimeBottomDialog through showTimePicker, with a SleepTimeLambda that receives the
 * picked time.
 */
package com.fentevan.health.ui.activity.sleep

import android.os.Bundle
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivitySleepSettingBinding
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.dialog.SleepPickTimeBottomDialog
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.settings.AppPrefs
import app.sleep.SleepSettingSwitchLambda
import app.sleep.SleepTimeLambda
import app.util2.DateUtil as TimeUtil
import app.util2.DateUtil

/**
 * 睡眠设置
 */
class SleepSettingActivity : ToolbarActivity<BaseViewModel, ActivitySleepSettingBinding>() {

    companion object {
        fun start(context: android.content.Context) {
            context.startActivity(android.content.Intent(context, SleepSettingActivity::class.java))
        }
    }

    /**
     * Holds the wake-up time and is read once when the activity object is built. A stored 0 or
     * negative value counts as unset and is replaced by 8:30 converted with hourMinuteToMillis.
     */
    var startTimeMillis = AppPrefs.sleepWakeupAlarm.takeIf { it > 0 } ?: DateUtil.hourMinuteToMillis(
        8,
        30
    )

    /**
     * Holds the bedtime under the same rule, with 23:00 as the fallback.
     */
    var endTimeMillis = AppPrefs.sleepSleepAlarm.takeIf { it > 0 } ?: DateUtil.hourMinuteToMillis(
        23,
        0
    )


    override fun initView(savedInstanceState: Bundle?) {

        setTitle2(getString(R.string.blood_pressure_Step16))

        val binding = viewBinding
        binding.wakeupTimeText.text = TimeUtil.formatMillis(startTimeMillis, "HH:mm")
        binding.sleepTimeText.text = TimeUtil.formatMillis(endTimeMillis, "HH:mm")

        // Only the wake-up picker shows the switch, and its handler turns the wake alarm on or off. The
        // bedtime picker ignores the switch.
        binding.wakeupLayout.setOnClickListener {
            // 选择起床时间
            showTimePicker(
                millis = startTimeMillis,
                showSwitch = true,
                onTimePicked = SleepTimeLambda(this, binding, 1),
                switchConfirm = SleepSettingSwitchLambda(this, 1))
        }

        // The bedtime picker passes 0 where the wake-up picker passes 1, and it gives a switch
        // handler that does nothing.
        binding.sleepLayout.setOnClickListener {
            // 选择睡觉时间
            showTimePicker(
                millis = endTimeMillis,
                showSwitch = false,
                onTimePicked = SleepTimeLambda(this, binding, 0),
                switchConfirm = {

                })
        }
    }

    /**
     * 显示TimePicker
     */
    fun showTimePicker(
        millis: Long,
        showSwitch: Boolean,
        onTimePicked: (Long) -> Unit,
        switchConfirm: (Boolean) -> Unit
    ) {
        // A new dialog is built on every tap, always with the continue option shown, and it is
        // shown through showSafely.
        SleepPickTimeBottomDialog(
            millis,
            switchListener = switchConfirm,
            onTimePicked = onTimePicked,
            showSwitch = showSwitch,
            showContinue = true
        ).showSafely(supportFragmentManager)
    }
}
