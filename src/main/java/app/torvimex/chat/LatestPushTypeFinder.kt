/*
 * Loads the blood pressure, heart rate and blood glucose charts with the same day offset and
 * truncate flag, then returns the push type whose chart has the greatest lastTime, together with
 * that chart. The class below runs the same search as a suspend function of a CoroutineScope, so
 * it can be passed where such a block is expected. It ignores both the scope and its completion
 * argument.
 */
package app.torvimex.chat

import app.chart.ChartDataLoader
import com.fentevan.health.model.PushObject
import com.fentevan.health.model.PushType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun findLatestPushType(fallbackFromDay: Int, truncate: Boolean): Pair<PushType, BarInfo?> {
    val c1 = ChartDataLoader.instance.loadBloodPressureChart(fallbackFromDay, truncate)
    val c2 = ChartDataLoader.instance.loadHeartRateChart(fallbackFromDay, truncate)
    val c3 = ChartDataLoader.instance.loadBloodGlucoseChart(fallbackFromDay, truncate)

    // maxBy keeps the first entry holding the largest value, and the map keeps insertion order, so
    // ties go to pressure, then heart rate. For example, times 100, 300, 300 pick heart rate.
    val latest = mapOf(
        PushObject.DAILY_REPORT_PRESSURE to c1.lastTime,
        PushObject.DAILY_REPORT_HEARRATE to c2.lastTime,
        PushObject.DAILY_REPORT_SUGAR to c3.lastTime
    ).maxBy { it.value }
    val relatedContent = mapOf(
        PushObject.DAILY_REPORT_PRESSURE to c1,
        PushObject.DAILY_REPORT_HEARRATE to c2,
        PushObject.DAILY_REPORT_SUGAR to c3
    )
    // Both maps share the same three keys, so this lookup always finds the chart that won above.
    return latest.key to relatedContent[latest.key]
}

/**
 * The same search as a block to run with withContext; the compiled callers pass a continuation
 * slot in the middle, which they leave null.
 */
internal class LatestPushTypeFinder(
    private val fallbackFromDay: Int,
    completion: Continuation<*>?,
    private val truncate: Boolean
) : suspend (CoroutineScope) -> Pair<PushType, BarInfo?> {
    override suspend fun invoke(scope: CoroutineScope) = findLatestPushType(fallbackFromDay, truncate)
}
