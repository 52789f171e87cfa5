package app.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

/**
 * A rounded bar behind the selected tab, [lineHeight] tall and [yOffset] above the bottom; while
 * the pager scrolls it slides and stretches toward the next tab.
 */
class LineIndicatorView(context: Context) : View(context), IPagerIndicator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val line = RectF()
    private var tabs: List<Rect> = emptyList()
    private var lineHeight = 0
    private var yOffset = 0
    private var roundRadius = 0f

    fun setLineHeight(height: Int) {
        lineHeight = height
    }

    fun setYOffset(offset: Int) {
        yOffset = offset
    }

    fun setRoundRadius(radius: Float) {
        roundRadius = radius
    }

    fun setColors(vararg colors: Int) {
        paint.color = colors.firstOrNull() ?: 0
    }

    override fun onPositionDataProvide(tabBounds: List<Rect>) {
        tabs = tabBounds
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val current = tabs.getOrNull(position) ?: return
        val next = tabs.getOrNull(position + 1) ?: current
        line.left = current.left + (next.left - current.left) * positionOffset
        line.right = current.right + (next.right - current.right) * positionOffset
        line.bottom = (height - yOffset).toFloat()
        line.top = line.bottom - lineHeight
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint)
    }
}
