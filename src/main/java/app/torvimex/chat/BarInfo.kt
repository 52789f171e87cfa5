package app.torvimex.chat

import chart.BarEntry

/**
 * One record chart of the daily report: its bars, the value range they span and the time of the
 * newest record in it.
 */
class BarInfo(
    val type: ChartType,
    val list: List<BarEntry>,
    val minY: Float,
    val maxY: Float,
    val lastTime: Long,
)
