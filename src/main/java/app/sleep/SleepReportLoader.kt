/*
 * Loads the first report and, if it has classified sleep events, fills the report screen's chart
 * and text views. With no report, or a report with no events, it only shows the empty layout. It
 * is a suspend function that writes views directly.
 */
package app.sleep

import android.view.View
import com.fentevan.health.R
import com.fentevan.health.ui.activity.sleep.SleepReportActivity
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import ads.manager.SortComparator
import event.SleepReportTipEvent
import kotlin.math.max
import app.settings.AppPrefs
import app.util2.DateUtil

class SleepReportLoader(private val activity: SleepReportActivity) {
    suspend fun loadReport() {
        val report = activity.reportLazy.value.queryReport()?.firstOrNull()
        if (report != null) {
            val rawData = activity.reportLazy.value.querySleepClassifyEvent(report.id)
            if (rawData.isNotEmpty()) {
                // The chart gets a sorted copy; the average below uses the unsorted list, which
                // gives the same sum.
                val chartData = rawData.sortedWith(SortComparator(9))
                var totalConfidence = 0
                rawData.forEach { totalConfidence += it.confidence }
                // 平均得分
                val averageScore = totalConfidence * 1.0f / rawData.size
                activity.getBinding().apply {
                    // Clearing before adding keeps repeated loads from stacking entries;
                    // invalidate then redraws with the new start and end times.
                    sleepChart.dataList.clear()
                    sleepChart.dataList.addAll(chartData)
                    sleepChart.startTime = report.startTime
                    sleepChart.endTime = report.endTime
                    sleepChart.invalidate()
                    startTimeText.text = activity.getString(R.string.blood_pressure_Sleep_Content26,DateUtil.formatMillis(report.startTime,"HH:mm"))
                    endTimeText.text = activity.getString(R.string.blood_pressure_Sleep_Content27,DateUtil.formatMillis(report.endTime,"HH:mm"))
                    sleepDateText.text = DateUtil.formatMillis(report.startTime,"yyyy-MM-dd")

                    val diff = report.endTime - report.startTime
                    // A report whose end is before its start counts as zero duration.
                    val d = max(0L, diff)
                    val event = SleepReportTipEvent(false)
                    ApplicationScopeViewModelProvider.a().d(SleepReportTipEvent::class.java.name, event)
                    // Example: 27,900,000 ms gives 7 hours and 45 minutes, shown as "07:45" in the
                    // second duration text and as separate numbers in the first.
                    val hours = d / (1000 * 60 * 60)
                    val minutes = d % (1000 * 60 * 60) / (1000 * 60)
                    val formattedMinutes: String = String.format("%02d:%02d", hours, minutes)
                    sleepDurationText.text = activity.getString(R.string.blood_pressure_Sleep_Content49,hours.toString(),minutes.toString())

                    sleepTimeText.text = DateUtil.formatMillis(report.startTime,"HH:mm")
                    wakeupTimeText.text = DateUtil.formatMillis(report.endTime,"HH:mm")
                    sleepDuration2Text.text = formattedMinutes
                    sleepQualityText.text = averageScore.toInt().toString()
                    reportScroll.visibility = View.VISIBLE
                    // Showing a report also turns the tip flag off, matching the
                    // SleepReportTipEvent(false) sent above.
                    AppPrefs.setSleepReportTipShow(false)
                }
                // Returning skips the empty layout below, which is reached both when there is no
                // report and when it has no events.
                return
            }

        }
        activity.getBinding().emptyLayout.visibility = View.VISIBLE
    }
}
