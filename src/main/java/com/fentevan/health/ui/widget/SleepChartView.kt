package com.fentevan.health.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.fentevan.health.R
import com.fentevan.health.db.entity.SleepClassifyEventEntity

/**
 * 睡眠报告中的图表区域：startTime 到 endTime 之间，每个睡眠分类事件画成一根柱，高度为其置信度（0–100）
 */
class SleepChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** The night's events, in time order; the report fills it and then invalidates. */
    val dataList = ArrayList<SleepClassifyEventEntity>()
    var startTime = 0L
    var endTime = 0L

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.c1)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val span = endTime - startTime
        if (dataList.isEmpty() || span <= 0 || width == 0) return
        val barWidth = (width.toFloat() / dataList.size).coerceIn(2f, width / 8f)
        for (event in dataList) {
            // Events outside the night are clamped to its edges.
            val x = (event.timestamp - startTime).coerceIn(0L, span) * (width - barWidth) / span
            val top = height * (1f - event.confidence.coerceIn(0, 100) / 100f)
            canvas.drawRect(x, top, x + barWidth * 0.8f, height.toFloat(), barPaint)
        }
    }
}
