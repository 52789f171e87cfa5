/*
 * Holds water intake insight values: cup counts, nullable best and worst entries, and chart bars.
 */
package app.coroutine

import chart.BarEntry
import com.fentevan.health.db.entity.DrinkWaterEntity

data class InsightData(
    val todayCups: Int,
    val bestCups: DrinkWaterEntity?,
    val worstCups: DrinkWaterEntity?,
    val averageCups: Int,
    val barData: ArrayList<BarEntry>
)
