/*
 * Builds bar-chart data from the last month of heart-rate, blood-glucose and blood-pressure
 * records in the local database and turns chart data into a rendered chart plus a PushType. Each
 * load method runs the same way: it queries records from one calendar month back, converts up to a
 * cap of them into BarEntry objects, and, when asked for today, puts placeholder bars in front so
 * a short list still fills ten slots. buildChart is gated by the shared lastLoadTime. It gets its
 * data through loadChartData on the IO dispatcher and stores the BarInfo in the companion. It then
 * inflates the chart on the main dispatcher and captures it on IO.
 */
package app.chart

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import analytics.ServerTimeInterceptor
import app.torvimex.chat.BarInfo
import app.torvimex.chat.BloodGlucoseHelper
import app.torvimex.chat.CaptureChartBitmap
import app.torvimex.chat.ChartType
import app.torvimex.chat.ChartViewInflater
import app.torvimex.chat.HeartRateZones
import app.torvimex.chat.LatestPushTypeFinder
import app.torvimex.chat.PressureLevels
import app.torvimex.chat.PushBackgroundBitmapRenderer
import app.connection.AppContext
import app.event.AdUtils
import app.network.ApiResponseException
import app.network.ExceptionHandler
import app.util2.DateUtil
import chart.BarEntry
import com.fentevan.health.R
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.model.PushType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import debug.DebugUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Random
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * The class is also an ExceptionHandler. All state lives in the companion, so its three instances
 * read and write the same lastLoadTime and lastChartData.
 */
class ChartDataLoader : ExceptionHandler {

    /**
     * Always returns false, after logging; it never consumes an exception. A null e falls to the
     * else branch and is logged as "null". Branch order matters: anything that is an IOException
     * is logged by the first branch before the ApiResponseException branch is tried.
     */
    override fun handle(e: Exception?): Boolean {
        val context = "ApiExceptionHandler"
        when (e) {
            is SocketTimeoutException,
            is UnknownHostException,
            is java.io.IOException -> {
                AdUtils.logDebug("handle unknown exception: $e", context)
            }
            is ApiResponseException -> {
                // API exceptions are not logged here
            }
            else -> {
                AdUtils.logDebug("handle unknown exception: $e", context)
                // 对于 CancellationException 的 cause 进行特定处理
                if (e is CancellationException && e.cause != null) {
                    // Only a CancellationException with a non-null cause reaches here, so the
                    // underlying network or IO failure is logged as well as the wrapper.
                    when (e.cause) {
                        is SocketTimeoutException,
                        is UnknownHostException,
                        is java.io.IOException -> {
                            AdUtils.logDebug("handle unknown exception: ${e.cause}", context)
                        }
                        else -> {
                            AdUtils.logDebug("handle unknown exception: ${e.cause}", context)
                        }
                    }
                }
            }
        }
        return false
    }


    /**
     * prevMonthCount caps how many real bars are kept, and isToday enables placeholder padding.
     * Records arrive in DAO order, and that order is kept.
     */
    suspend fun loadHeartRateChart(prevMonthCount: Int, isToday: Boolean): BarInfo {
        val calendar = Calendar.getInstance()
        // Calendar clamps the day, so on March 31 this gives the last day of February, at the
        // current time of day.
        calendar.add(Calendar.MONTH, -1)
        val prevMonthTimeStamp = calendar.timeInMillis
        var minYValue = 0f
        var maxYValue = 0f
        val items: ArrayList<BarEntry> = ArrayList()
        var minAddTimeStamp = 0L
        var maxAddTimeStamp = 0L

        // A null result from the DAO becomes an empty list, so an empty table yields a BarInfo
        // with no items and no padding.
        val dataList = SQLDatabase.instance().heartRateDao().queryGreaterThanByEffective(prevMonthTimeStamp).orEmpty()
        for (data in dataList) {
            // The loop still walks the whole list once the cap is reached, but adds nothing more.
            if (items.size < prevMonthCount) {
                // A zero minAddTimeStamp marks "no record seen yet", so this captures the first
                // record's time; a record whose addTimeStamp is itself 0 would not set the marker.
                if (minAddTimeStamp == 0L) {
                    minAddTimeStamp = data.addTimeStamp
                    maxAddTimeStamp = minAddTimeStamp
                }
                val zone = HeartRateZones.zoneOf(data.bmpStatus, data.bmpValue)
                // A reading that matches no zone gets both colours as 0; note that second is used
                // as the start colour and first as the end colour.
                val color = zone?.colors ?: Pair(0, 0)
                val value = data.bmpValue.toFloat()
                val colorStart = color.second
                val colorEnd = color.first
                val datePart = DateUtil.formatMillis(data.addTimeStamp, "MM-dd")
                val entry = BarEntry(colorStart, colorEnd, datePart, value)
                items.add(entry)
                minYValue = maxOf(minYValue, value)
                maxYValue = minOf(maxYValue, 0f)
            }
        }
        // Padding happens only when there is at least one real bar, fewer than prevMonthCount, and
        // isToday is set. With prevMonthCount 10 and 3 real bars, 7 placeholders are added; if
        // prevMonthCount exceeds 10 and more than 10 bars exist, 1..(10 - size) is empty and
        // nothing is added.
        if (items.size in 1..(prevMonthCount - 1) && isToday) {
            val lowColor = ContextCompat.getColor(AppContext.application(), R.color.transparent20)
            val highColor = ContextCompat.getColor(AppContext.application(), R.color.transparent20)
            val datePattern = "MM-dd"
            DateUtil.formatMillis(ServerTimeInterceptor.getCorrectedTimeMillis(), datePattern)
            if (minAddTimeStamp == 0L) {
                minAddTimeStamp = ServerTimeInterceptor.getCorrectedTimeMillis()
            }
            val baseValue = 100f
            val variance = 0.5f
            // 用占位柱补足到 10 个，插入到列表前面
            for (i in 1..(10 - items.size)) {
                val adjust = if (Random().nextInt(2) == 1) 1 else -1
                val randomValue = (variance * baseValue).toInt()
                // nextInt(50) gives 0 to 49, and the random sign makes each placeholder value fall
                // between 51 and 149.
                val value = Random().nextInt(randomValue) * adjust + baseValue

                // Each placeholder is labelled i days after the first real record. Because each
                // one is inserted at index 0, the front of the list reads +7d, +6d, … +1d before
                // the real bars.
                val labelTimeStamp = minAddTimeStamp + TimeUnit.DAYS.toMillis(1) * i
                val label = DateUtil.formatMillis(labelTimeStamp, "MM-dd")
                val entry = BarEntry(lowColor, highColor, label, value)
                minYValue = maxOf(minYValue, value)
                maxYValue = minOf(maxYValue, 0f)
                entry.isPlaceholder = true
                items.add(0, entry)
            }
        }
        return BarInfo(ChartType.PULSE, items, minYValue, maxYValue, maxAddTimeStamp)
    }

    /**
     * Works like loadHeartRateChart, but it keeps at most 10 real records regardless of
     * prevMonthCount. The DAO result is used without a null fallback.
     */
    suspend fun loadBloodGlucoseChart(prevMonthCount: Int, isToday: Boolean): BarInfo {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        val prevMonthTimeStamp = calendar.timeInMillis

        var minYValue = 0f
        var maxYValue = 0f
        val items = ArrayList<BarEntry>()
        var minAddTimeStamp = 0L
        var maxAddTimeStamp = 0L

        val dataList = SQLDatabase.instance().bloodGlucoseDao().queryGreaterThanByEffective(prevMonthTimeStamp)
        for (data in dataList) {
            if (items.size < 10) {
                if (minAddTimeStamp == 0L) {
                    minAddTimeStamp = data.addTimeStamp
                    maxAddTimeStamp = minAddTimeStamp
                }
                val result = BloodGlucoseHelper.classifyByStatus(data.bloodGlucoseValue, data.bloodGlucoseStatus)
                val colors = result?.result?.colors ?: Pair(0, 0)
                val value = BloodGlucoseHelper.convertValue(data.bloodGlucoseValue, null).first.toFloat()
                val barStart = colors.second
                val barEnd = colors.first
                val datePart = DateUtil.formatMillis(data.addTimeStamp, "MM-dd")
                val entry = BarEntry(barStart, barEnd, datePart, value)
                items.add(entry)

                minYValue = maxOf(minYValue, value)
                maxYValue = minOf(maxYValue, 0f)
            }
        }
        // 当数据项数在 1 到 prevMonthCount - 1 之间，并且 isToday 为 true 时，进行补充
        if (items.size in 1..(prevMonthCount - 1) && isToday) {
            val lastItem = items.lastOrNull()
            // Placeholders are scattered around the last real bar's value; the padding condition
            // guarantees at least one real bar exists.
            val baseValue = lastItem?.value ?: 60f  // 默认值 60f
            val lowColor = ContextCompat.getColor(AppContext.application(), R.color.transparent20)
            val highColor = ContextCompat.getColor(AppContext.application(), R.color.transparent20)
            val datePattern = "MM-dd"
            DateUtil.formatMillis(ServerTimeInterceptor.getCorrectedTimeMillis(), datePattern)

            if (minAddTimeStamp == 0L) {
                minAddTimeStamp = ServerTimeInterceptor.getCorrectedTimeMillis()
            }

            for (i in 1..(10 - items.size)) {
                val adjust = if (Random().nextInt(2) == 1) 1 else -1
                // Random.nextInt needs a positive bound, so small values are clamped to 1. For
                // example, a base of 6.2 gives 3, so placeholders fall between 4.2 and 8.2; a base
                // of 1.5 gives 0, clamped to 1, so every placeholder equals the base.
                val randomRange = maxOf((baseValue * 0.5).toInt(), 1)
                val value = Random().nextInt(randomRange) * adjust + baseValue

                val labelTimeStamp = minAddTimeStamp + TimeUnit.DAYS.toMillis(1) * i
                val label = DateUtil.formatMillis(labelTimeStamp, datePattern)
                val entry = BarEntry(lowColor, highColor, label, value)

                minYValue = maxOf(minYValue, value)
                maxYValue = minOf(maxYValue, 0f)
                entry.isPlaceholder = true
                items.add(0, entry)
            }
        }
        return BarInfo(ChartType.BLOOD_GLUCOSE, items, minYValue, maxYValue, maxAddTimeStamp)

    }

    /**
     * Each real bar carries both systolic and diastolic readings. Classification results are
     * written back onto the in-memory record objects.
     */
    suspend fun loadBloodPressureChart(prevMonthCount: Int, isToday: Boolean): BarInfo {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        val prevMonthTimeStamp = calendar.timeInMillis

        var minYValue = 0f
        var maxYValue = 0f
        val items = ArrayList<BarEntry>()

        var minAddTimeStamp = 0L
        var maxAddTimeStamp = 0L

        val bpDataList = SQLDatabase.instance().bloodPressureDao().queryGreaterThanByEffective(prevMonthTimeStamp)
        for (data in bpDataList) {
            if (items.size < prevMonthCount) {
                if (minAddTimeStamp == 0L) {
                    minAddTimeStamp = data.addTimeStamp
                    maxAddTimeStamp = minAddTimeStamp
                }
                // classify returns a Triple of level, colour and a range maximum; the level also
                // picks the localized title shown on the bar.
                val classification = PressureLevels.classify(data)
                data.level = classification.first
                data.color = classification.second
                val contraction = data.contract.toFloat()
                val diastole = data.diastole.toFloat()
                val barColor = classification.second
                val rangeMax = classification.third
                val datePart = DateUtil.formatMillis(data.addTimeStamp, "MM-dd")
                val levelTitle = PressureLevels.getLevelText(AppContext.context(), classification.first)
                val entry = BarEntry(contraction, diastole, barColor, rangeMax, datePart, levelTitle)
                items.add(entry)

                minYValue = maxOf(minYValue, contraction)
                // maxYValue starts at 0 and readings are positive, so without this seed minOf
                // would never move it off 0; after seeding it follows the smallest lowValue seen.
                if (maxYValue == 0f) {
                    maxYValue = entry.lowValue
                }
                maxYValue = minOf(maxYValue, entry.lowValue)
            }
        }
        if (items.size in 1..(prevMonthCount - 1) && isToday) {
            val lowColor = ContextCompat.getColor(AppContext.application(), R.color.transparent20)
            val highColor = ContextCompat.getColor(AppContext.application(), R.color.transparent20)
            val datePattern = "MM-dd"
            DateUtil.formatMillis(ServerTimeInterceptor.getCorrectedTimeMillis(), datePattern)

            val baseContract = 150f
            val baseDiastole = 60f

            if (minAddTimeStamp == 0L) {
                minAddTimeStamp = ServerTimeInterceptor.getCorrectedTimeMillis()
            }
            // 用占位柱补足到 10 个，插入到列表前面
            for (i in 1..(10 - items.size)) {
                val randomContractAdjust = if (Random().nextInt(2) == 1) 1 else -1
                val randomDiastoleAdjust = if (Random().nextInt(2) == 1) 1 else -1
                val variance = 0.5f
                // nextInt(75) and nextInt(30) give systolic placeholders of 76 to 224 and
                // diastolic ones of 31 to 89, each with its own random sign.
                val adjustContract = Random().nextInt((variance * baseContract).toInt()) * randomContractAdjust
                val adjustDiastole = Random().nextInt((variance * baseDiastole).toInt()) * randomDiastoleAdjust
                val contraction = baseContract + adjustContract
                val diastole = baseDiastole + adjustDiastole

                val labelTimeStamp = minAddTimeStamp + TimeUnit.DAYS.toMillis(1) * i
                val label = DateUtil.formatMillis(labelTimeStamp, datePattern)

                val entry = BarEntry(contraction, diastole, lowColor, highColor, label, "")
                minYValue = maxOf(minYValue, contraction)
                maxYValue = minOf(maxYValue, entry.lowValue)
                entry.isPlaceholder = true
                items.add(0, entry)
            }
        }
        return BarInfo(ChartType.BLOOD_PRESSURE, items, minYValue, maxYValue, maxAddTimeStamp)
    }

    /**
     * Returns null when already loaded today without force, or when no chart data is found.
     * Otherwise it returns the PushType from the captured chart, or from the background-only path
     * when the list is empty.
     */
    suspend fun buildChart(
        context: Context,
        isForcePush: Boolean = false,
        chartWidth: Int? = null,
        chartHeight: Int? = null,
        chartId: Int = R.layout.notify_daily_paper_bar_chart,
        isLandscape: Boolean = false,
        prevMonthCount: Int = 10
    ): PushType? {
        // A force push skips the once-per-day gate.
        if (DateUtil.isToday(lastLoadTime) && !isForcePush) {
            return null
        }
        val result = loadChartData(prevMonthCount, isForcePush)
        val barInfo = result?.second
        // Stores the shared chart data before any rendering, and returns null early if there is
        // none.
        lastChartData = barInfo ?: return null
        val pushType = result?.first
        // With default sizes on a 1080 px wide screen at density 3, the width is 1080 − 96 = 984
        // px and the height is 480 px. Resources.getSystem() reports whole-screen metrics, not
        // window metrics.
        val finalHeight = chartHeight ?: DebugUtils.dp2px(160f)
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        val screenWidthPixels = displayMetrics.widthPixels
        val finalWidth = chartWidth ?: (screenWidthPixels - DebugUtils.dp2px(32f))
        // Only forced pushes turn the newest-first list into date order; otherwise the stored list is used as is.
        val processedList = if (isForcePush) {
            barInfo.list.reversed()
        } else {
            barInfo.list
        }
        // With no bars, only a background bitmap is rendered; the renderer's result is not used,
        // and pushType is returned directly.
        if (processedList.isEmpty()) {
            withContext(Dispatchers.IO, PushBackgroundBitmapRenderer(context, finalWidth, finalHeight))
            return pushType
        } else {
            // Inflation runs on the main dispatcher because Android views must be created on the
            // UI thread; the bitmap capture then moves back to IO.
            val chart = withContext(
                Dispatchers.Main,
                ChartViewInflater(context, chartId, finalWidth, finalHeight, processedList)
            )
            return withContext(Dispatchers.IO, CaptureChartBitmap(chart, pushType))
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadChartData(prevMonthCount: Int, forcePush: Boolean): Pair<PushType?, BarInfo?>? {
        // Chart type selection and data loading happen on the IO dispatcher. The untyped result is
        // cast to the expected pair, and a null result passes through as null.
        val result = withContext(Dispatchers.IO, LatestPushTypeFinder(prevMonthCount, null, forcePush))
        val typedResult = result as Pair<PushType?, BarInfo?>?
        return typedResult
    }

    /**
     * Process-wide state shared by every instance; lastLoadTime drives the daily gate in
     * buildChart.
     */
    companion object {
        val instance: ChartDataLoader = ChartDataLoader()
        val defaultInstance: ChartDataLoader = ChartDataLoader()
        val helperInstance: ChartDataLoader = ChartDataLoader()
        var lastLoadTime: Long = 0L
        var cachedBitmap: Bitmap? = null
        var lastChartData: BarInfo? = null
        var chartType: ChartType? = null
        var dataReady: Boolean = false
        var chartEnabled: Boolean = false
    }


}
