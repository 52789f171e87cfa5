/*
 * Text view that draws its glyphs as outlines, and whose measured size grows by the stroke width
 * so the outline fits. onMeasure adds the full stroke width to each side's size, and onDraw shifts
 * the text by half of it. A 4 px stroke adds 4 px to width and height and offsets the text 2 px.
 */
package com.fentevan.health.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class HollowTextView : AppCompatTextView {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun onDraw(canvas: Canvas) {
        val width = paint.strokeWidth / 2
        canvas.save()
        canvas.translate(width, width)
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            measuredWidth + paint.strokeWidth.toInt(),
            measuredHeight + paint.strokeWidth.toInt()
        )
    }

    fun setStrokeWidth(width: Float) {
        // Colour 0 makes the shadow fully transparent.
        setShadowLayer(width, 0f, 0f, 0)
        paint.strokeWidth = width
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
    }

    fun getStrokeWidth(): Float {
        return paint.strokeWidth
    }
}
