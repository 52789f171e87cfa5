/*
 * Copies ChartDataLoader.cachedBitmap into the activity's chart ImageView;
 * DailyPaperChartCoroutine calls it on the main dispatcher.
 */
package app.notification.push

import app.chart.ChartDataLoader
import com.fentevan.health.notification.item.DailyPaperPushActivity

class BloodChartImageCoroutine(private val activity: DailyPaperPushActivity) {
    fun run() {
        activity.mViewBind.chart.setImageBitmap(ChartDataLoader.cachedBitmap)
    }

}
