package app.coroutine

import app.torvimex.chat.ActivityStatus
import app.ui.callbacks.HeartRateListItem
import chart.BarEntry
import com.fentevan.health.db.entity.HeartRateEntity
import java.util.TreeSet

/**
 * What the heart-rate record page shows, as [GlucoseViewData] is for glucose: the latest, highest
 * and lowest reading, the average, the statuses present, the list below and the chart's bars.
 */
data class HeartRateViewData(
    val hasData: Boolean,
    val last: HeartRateEntity?,
    val max: HeartRateEntity?,
    val min: HeartRateEntity?,
    val average: Float,
    val statusSet: TreeSet<ActivityStatus>,
    val bottomListData: List<HeartRateListItem>,
    val barEntryList: List<BarEntry>
)
