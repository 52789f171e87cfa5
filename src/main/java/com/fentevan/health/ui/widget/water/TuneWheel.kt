package com.fentevan.health.ui.widget.water

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 水杯容量刻度轮：横向拖动按 10 ml 一格改变数值，中线为当前值。
 */
class TuneWheel(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var value = 0
    private var listener: ((Int) -> Unit)? = null
    private var lastX = 0f
    private val step = resources.displayMetrics.density * 10
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2F80ED.toInt(); strokeWidth = step / 5 }

    fun setValue(value: Int) {
        this.value = value
        invalidate()
    }

    fun setValueChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE -> {
                val ticks = ((lastX - event.x) / step).toInt()
                if (ticks != 0) {
                    lastX -= ticks * step
                    setValue((value + ticks * 10).coerceIn(10, 2000))
                    listener?.invoke(value)
                }
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val center = width / 2f
        var i = -(center / step).toInt() - 1
        while (center + i * step <= width) {
            val x = center + i * step - (value / 10 % 1)
            val long = (value / 10 + i) % 5 == 0
            canvas.drawLine(x, 0f, x, if (long) height.toFloat() else height / 2f, paint)
            i++
        }
    }
}
