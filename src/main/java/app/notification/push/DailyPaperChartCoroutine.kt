/*
 * Builds the daily report bar chart through ChartDataLoader at the given pixel size, as a forced
 * landscape build over seven previous months. It then switches to the main dispatcher and shows
 * the cached bitmap via BloodChartImageCoroutine. The build runs on the caller's dispatcher.
 */
package app.notification.push

import app.chart.ChartDataLoader
import com.fentevan.health.R
import com.fentevan.health.notification.item.DailyPaperPushActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyPaperChartCoroutine(private val activity: DailyPaperPushActivity, private val width: Int, private val height: Int) {
    suspend fun run() {
        ChartDataLoader.instance.buildChart(
            context = activity,
            isForcePush = true,
            chartWidth = width,
            chartHeight = height,
            chartId = R.layout.lock_daily_paper_bar_chart,
            isLandscape = true,
            prevMonthCount = 7
        )

        // Show the built chart on the main thread.
        withContext(Dispatchers.Main) {
            BloodChartImageCoroutine(activity).run()
        }
    }
}
