package com.fentevan.health.db.entity

import androidx.core.view.isVisible
import app.mainflow.GuideActionHandler
import app.settings.AppPrefs
import app.torvimex.chat.ActivityStatus
import app.torvimex.chat.GlucoseMealStatus
import app.torvimex.chat.MeasureType
import app.util2.DateUtil
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityMainBinding
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseHistoryActivity
import com.fentevan.health.ui.activity.heartrate.HeartRateHistoryActivity
import com.fentevan.health.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.activity.result.PressureResultActivity
import com.fentevan.health.ui.viewmodel.PressureViewModel
import kotlin.math.max

/**
 * One function class for several callbacks: id picks the branch and fixes what host and extra
 * must be. Only the branches whose callers are written so far are here; any other id does nothing.
 */
class SwitchActionFunction(val id: Int, val host: Any?, val extra: Any?) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (id) {
            // The glucose history's status list hands the picked name: its status filters the page,
            // and All (no status of that name) shows every status. The load names it on the row.
            17 -> {
                val activity = host as BloodGlucoseHistoryActivity
                activity.status = (extra as List<*>).firstOrNull { activity.getString((it as GlucoseMealStatus).nameRes) == arg } as GlucoseMealStatus?
                activity.loadHistory()
            }
            // The heart-rate history's status list, likewise.
            19 -> {
                val activity = host as HeartRateHistoryActivity
                activity.activityStatus = (extra as List<*>).firstOrNull { activity.getString((it as ActivityStatus).nameRes) == arg } as ActivityStatus?
                activity.loadHistory()
            }
            // The heart-rate record's status list: the picked status is the one that will be saved.
            20 -> {
                val activity = host as HeartRateRecordDetailsActivity
                val statuses = extra as Array<*>
                activity.pendingStatus = statuses[arg as Int] as ActivityStatus
            }
            // MainActivity's add button opens the measure menu, turning the icon to 45 degrees,
            // and a second tap closes it again.
            22 -> {
                val binding = host as ActivityMainBinding
                val activity = extra as MainActivity
                if (binding.viewMeasureAdd.animated) {
                    binding.ivAdd.animate().rotation(0f)
                    binding.viewMeasureAdd.animateOut()
                } else {
                    binding.ivAdd.animate().rotation(45f)
                    binding.viewMeasureAdd.setup(MeasureType.Pressure, GuideActionHandler(activity, binding, 0))
                }
            }
            // The pressure result page's trend chart draws the month's bars (maxData), its axis from the
            // highest systolic and lowest diastolic readings (pressureData 1 and 2), as the pressure page's.
            25 -> {
                val model = host as PressureViewModel
                val activity = extra as PressureResultActivity
                val data = model.pressureData.value as Map<*, *>?
                val top = ((data?.get(1) as BloodPressureEntity?)?.contract ?: 160) + 30
                val bottom = max(10, ((data?.get(2) as BloodPressureEntity?)?.diastole ?: 10) - 20)
                activity.vb.viewBarchart.viewChart.setAxisRange(top, bottom, 4)
                activity.vb.viewBarchart.viewChart.setData(arg as List<*>, true)
            }
            // The sleep home after a clock-in mark (a night's start, or its quit from the quit view):
            // the report tip and its red dot follow the stored flag again, dated by the night's start.
            27 -> {
                val binding = host as com.fentevan.health.databinding.LayoutSleepHomeBinding
                val activity = extra as com.fentevan.health.ui.activity.sleep.SleepHomeActivity
                binding.llReportTip.isVisible = AppPrefs.sleepReportTipShow
                binding.vRedDot.isVisible = AppPrefs.sleepReportTipShow
                binding.tvReportTip.text = activity.getString(R.string.blood_pressure_Sleep_Content35, DateUtil.formatMillisWithPattern(AppPrefs.sleepMonitorStartTime, "yyyy-MM-dd"))
            }
            // The sleep home's wake-up picker: the picked time is stored and announced, then the
            // screen's callback gets it as "HH:mm".
            28 -> {
                @Suppress("UNCHECKED_CAST")
                app.sleep.SleepTimeUpdater(arg as Long, host as com.fentevan.health.ui.activity.sleep.SleepHomeActivity, extra as (String) -> Unit).invoke()
            }
        }
    }
}
