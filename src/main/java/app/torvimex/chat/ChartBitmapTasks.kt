package app.torvimex.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import app.chart.ChartDataLoader
import chart.BarEntry
import com.fentevan.health.R
import com.fentevan.health.model.PushType
import com.project.baseres.charts.BarChart.LBarChartView
import kotlinx.coroutines.CoroutineScope

/** Keeps the rendered chart image for the daily report push and marks today's load as done. */
private fun keepChartBitmap(bitmap: Bitmap) {
    ChartDataLoader.cachedBitmap = bitmap
    ChartDataLoader.chartType = ChartDataLoader.lastChartData?.type
    ChartDataLoader.lastLoadTime = System.currentTimeMillis()
}

/** With no bars to draw, the report image is the empty chart area of the given size. */
class PushBackgroundBitmapRenderer(
    context: Context,
    private val width: Int,
    private val height: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        keepChartBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))
    }
}

/** Inflates the chart layout (on the main thread), fills its bar chart and lays it out at the given size. */
class ChartViewInflater(
    private val context: Context,
    private val layoutId: Int,
    private val width: Int,
    private val height: Int,
    private val list: List<BarEntry>
) : suspend (CoroutineScope) -> LBarChartView {
    override suspend fun invoke(scope: CoroutineScope): LBarChartView {
        val root = LayoutInflater.from(context).inflate(layoutId, null)
        val chart = root.findViewById<LBarChartView>(R.id.view_chart)
        chart.setData(list, false)
        root.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, width, height)
        return chart
    }
}

/** Draws the laid-out chart into a bitmap, keeps it for the push and hands on the push type. */
class CaptureChartBitmap(
    private val chart: LBarChartView,
    private val pushType: PushType?
) : suspend (CoroutineScope) -> PushType? {
    override suspend fun invoke(scope: CoroutineScope): PushType? {
        val bitmap = Bitmap.createBitmap(chart.measuredWidth.coerceAtLeast(1), chart.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(bitmap))
        keepChartBitmap(bitmap)
        return pushType
    }
}
