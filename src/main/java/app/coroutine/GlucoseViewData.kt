/*
 * Holds a blood glucose summary for display: the latest, highest and lowest entries, the average,
 * a status set and two untyped lists.
 */
package app.coroutine

import com.fentevan.health.db.entity.BloodGlucoseEntity
import java.util.TreeSet

data class GlucoseViewData(
    val hasData: Boolean,
    val last: BloodGlucoseEntity?,
    val max: BloodGlucoseEntity?,
    val min: BloodGlucoseEntity?,
    val average: Float,
    val statusSet: TreeSet<*>,
    val bottomListData: List<*>,
    val barEntryList: List<*>
) {
    /**
     * The output is labelled ViewData rather than with the class name.
     */
    override fun toString(): String =
        "ViewData(hasData=$hasData, last=$last, max=$max, min=$min, average=$average, statusSet=$statusSet, bottomListData=$bottomListData, barEntryList=$barEntryList)"
}
