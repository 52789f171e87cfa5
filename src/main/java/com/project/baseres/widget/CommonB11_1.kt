package com.project.baseres.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.project.baseres.R

/**
 * 单选勾选框：选中时填充并画勾，未选中时只画描边
 */
class CommonB11_1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val selectColor: Int
    private val checkColor: Int
    private val unSelectColor: Int
    private val unSelectStroke: Float

    /** Corner radius; a negative value (the default) draws a circle. */
    private val round: Float

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val checkPath = Path()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonB11_1)
        selectColor = ta.getColor(R.styleable.CommonB11_1_b11_1_Select_color, Color.parseColor("#2F7CF6"))
        checkColor = ta.getColor(R.styleable.CommonB11_1_b11_1_check_color, Color.WHITE)
        unSelectColor = ta.getColor(R.styleable.CommonB11_1_b11_1_unSelect_color, Color.LTGRAY)
        unSelectStroke = ta.getDimension(R.styleable.CommonB11_1_b11_1_unSelect_stroke, 2 * resources.displayMetrics.density)
        round = ta.getDimension(R.styleable.CommonB11_1_b11_1_round, -1f)
        isSelected = ta.getBoolean(R.styleable.CommonB11_1_b11_1_select, false)
        ta.recycle()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        val half = unSelectStroke / 2
        val radius = if (round < 0) minOf(w, h) / 2 else round
        if (isSelected) {
            paint.style = Paint.Style.FILL
            paint.color = selectColor
            canvas.drawRoundRect(0f, 0f, w, h, radius, radius, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = minOf(w, h) / 10
            paint.strokeCap = Paint.Cap.ROUND
            paint.strokeJoin = Paint.Join.ROUND
            paint.color = checkColor
            checkPath.reset()
            checkPath.moveTo(w * 0.28f, h * 0.52f)
            checkPath.lineTo(w * 0.44f, h * 0.68f)
            checkPath.lineTo(w * 0.73f, h * 0.36f)
            canvas.drawPath(checkPath, paint)
        } else {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = unSelectStroke
            paint.color = unSelectColor
            canvas.drawRoundRect(half, half, w - half, h - half, radius - half, radius - half, paint)
        }
    }
}
