/*
 * Draws a horizontal forecast chart in which each DayWeatherPoint owns one column. A column holds
 * a time label, a weather icon, a temperature, a vertex on a filled line and a wind value in a
 * bottom strip. The static part is painted once into cacheBitmap while needsRedraw is true, and
 * later frames only copy that bitmap. Whoever changes points, columnWidth, roundedCorners or the
 * view size must therefore set needsRedraw and invalidate. DOWN and MOVE touches store the column
 * under the finger in selectedIndex. Each onDraw then paints, over the cached image, a ringed
 * marker at that point and a rounded bubble with its time, label, temperature and wind text. The
 * points' drawX, drawWidth and drawY are used as given.
 */
package com.weather.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.weather.R
import com.weather.network.rsp.weather.WeatherInfo

import weather.point.DayWeatherPoint
import util.dipToPx

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class DayWeatherView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Columns in left-to-right order. drawX is a column's left edge. drawWidth is the x on which
     * its centre-aligned texts, icon and line vertex sit. drawY is the y of its line vertex.
     */
    val points = ArrayList<DayWeatherPoint>()
    /**
     * The chart band runs from chartTop to chartTop + chartHeight (68dp to 188dp). The fill under
     * the line and the striped bars both rest on its bottom edge.
     */
    val chartTop = 68.dipToPx()
    val chartHeight = 120.dipToPx()

    val topLabelPaint = TextPaint().apply {
        color = ContextCompat.getColor(context, R.color.t1)
        isAntiAlias = true
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 13f,
            resources.displayMetrics
        )
        textAlign = Paint.Align.CENTER
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
    val tempPaint = TextPaint().apply {
        color = ContextCompat.getColor(context, R.color.t2)
        isAntiAlias = true
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 14f,
            resources.displayMetrics
        )
        textAlign = Paint.Align.CENTER
    }
    val datePaint = TextPaint().apply {
        color = ContextCompat.getColor(context, R.color.t3)
        isAntiAlias = true
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 10f,
            resources.displayMetrics
        )
        textAlign = Paint.Align.CENTER
    }
    val barPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.day_back_rect)
    }
    val bottomBarPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.c2)
    }
    val lineStrokePaint = Paint().apply {
        strokeWidth = 3f
        style = Paint.Style.STROKE
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.day_weather_line)
    }
    val roundedPaint = Paint()

    /**
     * Width of one column in pixels. It is used for the bars, the bottom strips and touch hit
     * testing, and stays 0 until it is assigned.
     */
    var columnWidth = 0F
    /**
     * When true, bars end at the chart bottom and an aqi-coloured strip with rounded top corners
     * fills the 6dp below them. When false, square bars run 6dp past the chart bottom instead.
     */
    var roundedCorners = false

    /**
     * Only read in the else branch of onDraw. That branch is reached only after a pass with points
     * has assigned this bitmap and cleared needsRedraw.
     */
    lateinit var cacheBitmap: Bitmap
    /**
     * Stays true while points is empty, so the cache is built on the first draw that has data.
     */
    var needsRedraw = true

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A new bitmap of the current view size is allocated on each rebuild. A later size change
        // therefore shows up only once needsRedraw is set again.
        if (needsRedraw) {
            // 创建 Bitmap 来缓存绘制内容, 先初始化cacheBitmap再传递给Canvas
            cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            cacheBitmap.eraseColor(Color.TRANSPARENT)
            val cacheCanvas = Canvas(cacheBitmap)

            // 在缓存的 Canvas 上绘制图形
            var index = 0
            val linePath = Path()
            val fillPath = Path()
            // Returning here skips the bitmap copy and the selection drawing and leaves
            // needsRedraw true. An empty chart draws nothing and is rebuilt once points arrive.
            if (points.isEmpty()) {
                return
            }

            points.forEach {
                val time = it.time
                val drawWidth = it.drawWidth
                // The time label's baseline sits at 11.5dp (half of 19dp plus 2dp), above the icon
                // row.
                cacheCanvas.drawText(
                    time,
                    drawWidth,
                    19.dipToPx() / 2 + 2.dipToPx(),
                    topLabelPaint
                )

                // 天气图标
                val drawable = resources.getDrawable(it.weatherRes, null)
                // A 32dp square icon centred on drawWidth, spanning 24dp to 56dp vertically.
                drawable.setBounds(
                    it.drawWidth.toInt() - 16.dipToPx().toInt(),
                    24.dipToPx().toInt(),
                    it.drawWidth.toInt() + 16.dipToPx().toInt(),
                    56.dipToPx().toInt()
                )
                drawable.draw(cacheCanvas)

                val fixMargin = 6.dipToPx()
                // 温度
                if (WeatherInfo.getUnitType() == 0) {
                    cacheCanvas.drawText(
                        "${it.temperature.toString()}°",
                        it.drawWidth,
                        it.drawY - 12.dipToPx(),
                        tempPaint
                    )
                } else {
                    cacheCanvas.drawText(
                        "${((it.temperature - 32) * 5 / 9.0).roundToInt().toString()}°",
                        it.drawWidth,
                        it.drawY - 12.dipToPx(),
                        tempPaint
                    )
                }

                //条状背景
                if (index % 2 != 0) {
                    // Only odd columns (index 1, 3, …) get a shaded bar, which produces
                    // alternating stripes. Each bar is inset 1dp on both sides of its column.
                    // Without rounded corners the bar extends 6dp further to cover the strip the
                    // indicator would otherwise use.
                    if (roundedCorners) {
                        cacheCanvas.drawRect(
                            it.drawX + 1.dipToPx(),
                            chartTop,
                            it.drawX + columnWidth - 1.dipToPx(),
                            chartTop + chartHeight,
                            barPaint
                        )
                    } else {
                        cacheCanvas.drawRect(
                            it.drawX + 1.dipToPx(),
                            chartTop,
                            it.drawX + columnWidth - 1.dipToPx(),
                            chartTop + chartHeight + fixMargin,
                            barPaint
                        )
                    }
                }
                // The line starts at the first vertex. The fill starts on the chart bottom below
                // that vertex, follows every vertex, then at the last one drops back to the bottom
                // and closes. With a single point only this first branch runs, so the fill path is
                // never closed.
                if (index == 0) {
                    linePath.moveTo(it.drawWidth, it.drawY)
                    fillPath.moveTo(it.drawWidth, chartTop + chartHeight)
                    fillPath.lineTo(it.drawWidth, it.drawY)
                } else if (index == points.size - 1) {
                    linePath.lineTo(it.drawWidth, it.drawY)
                    fillPath.lineTo(it.drawWidth, it.drawY)
                    fillPath.lineTo(it.drawWidth, chartTop + chartHeight)
                    fillPath.close()
                } else {
                    linePath.lineTo(it.drawWidth, it.drawY)
                    fillPath.lineTo(it.drawWidth, it.drawY)
                }

                // 绘制指示圆角
                if (roundedCorners) {
                    // Radii come in x,y pairs ordered top-left, top-right, bottom-right,
                    // bottom-left. Only the top two corners are rounded, by 2dp.
                    val radii = floatArrayOf(
                        2.dipToPx(), 2.dipToPx(),
                        2.dipToPx(), 2.dipToPx(),
                        0f, 0f,
                        0f, 0f
                    )
                    // aqi is used directly as an ARGB colour int, here and in the popup label.
                    roundedPaint.color = it.aqi

                    val roundedRect = RectF(
                        it.drawX + 1.dipToPx(),
                        chartTop + chartHeight,
                        it.drawX + columnWidth - 1.dipToPx(),
                        chartTop + chartHeight + fixMargin
                    )
                    val roundedRectPath = Path()
                    roundedRectPath.addRoundRect(roundedRect, radii, Path.Direction.CW)
                    cacheCanvas.drawPath(roundedRectPath, roundedPaint)
                }

                //风速背景
                cacheCanvas.drawRect(
                    it.drawX + 1.dipToPx(),
                    height - 16.dipToPx(),
                    it.drawX + columnWidth - 1.dipToPx(),
                    height.toFloat(),
                    bottomBarPaint
                )

                //风速
                cacheCanvas.drawText(
                    "${it.wind.toString()}",
                    it.drawWidth,
                    height - 6.dipToPx(),
                    datePaint
                )
                // index tracks the forEach position. It drives the stripe parity and the choice of
                // path branch above.
                index++
            }

            // The fill is drawn before the line so the 3px stroke stays on top of it.
            cacheCanvas.drawPath(fillPath, curvePaint)
            // 绘制线条
            cacheCanvas.drawPath(linePath, lineStrokePaint)

            // 将缓存的内容绘制到主视图上
            canvas.drawBitmap(cacheBitmap, 0f, 0f, null)
            // Cleared only after a full rebuild. Later frames take the else branch and reuse the
            // bitmap until someone sets this again.
            needsRedraw = false
        } else {
            // 直接复用缓存的 Bitmap 进行绘制
            canvas.drawBitmap(cacheBitmap, 0f, 0f, null)
        }

        // 重新绘制动态内容
        val curvePath = Path()
        // Shared by the shadow, the bubble fill and the border below, which change its mask
        // filter, style and colour in turn.
        val paint = Paint()
        // 选中点
        if (selectedIndex != -1) {
            // Whenever selectedIndex is not -1 it must be a valid index into points. A white 8dp
            // disc under a coloured 6dp disc leaves a 2dp white ring around the marker.
            val selectedPointPain = Paint().apply {
                isAntiAlias = true
                color = ContextCompat.getColor(context, R.color.white)
            }
            canvas?.drawCircle(
                points[selectedIndex].drawWidth,
                points[selectedIndex].drawY,
                8.dipToPx(),
                selectedPointPain
            )
            selectedPointPain.color = ContextCompat.getColor(context, R.color.weather_select_point)
            canvas?.drawCircle(
                points[selectedIndex].drawWidth,
                points[selectedIndex].drawY,
                6.dipToPx(),
                selectedPointPain
            )

            //绘制气泡
            paint.color = ContextCompat.getColor(context, R.color.day_tip_shadow_color)
            // The blur radius of 20dp softens the shadow shape drawn below.
            paint.maskFilter = BlurMaskFilter(20.dipToPx(), BlurMaskFilter.Blur.NORMAL)
            val drawPoint = points[selectedIndex]
            val bounds = Rect()
            // The bubble width comes from its content. Candidates are: label width plus 16dp of
            // pill padding plus time width; wind text width plus 6dp; and temperature text width.
            popupLabelPaint.getTextBounds(
                drawPoint.label,
                0,
                drawPoint.label.length,
                bounds
            )
            var textWidthLabel = bounds.width().toFloat()
            textWidthLabel += 16.dipToPx()
            popupHeaderPaint.getTextBounds(
                drawPoint.time,
                0,
                drawPoint.time.length,
                bounds
            )
            var boxWidth1 = bounds.width()
            val textWidthHeader = textWidthLabel + boxWidth1
            popupSubPaint.getTextBounds(
                drawPoint.windDesc,
                0,
                drawPoint.windDesc.length,
                bounds
            )
            val textWidthHeader2 = bounds.width() + 6.dipToPx()
            // 大于屏幕1/2 缩小点
            popupTitlePaint.setTextSize(20.dipToPx())
            popupTitlePaint.getTextBounds(
                drawPoint.getTemperatureText(),
                0,
                drawPoint.getTemperatureText().length,
                bounds
            )
            boxWidth1 = bounds.width()
            if (boxWidth1 > Resources.getSystem().displayMetrics.widthPixels / 2) {
                popupTitlePaint.setTextSize(20.dipToPx() * 0.75f)
                popupTitlePaint.getTextBounds(
                    drawPoint.getTemperatureText(),
                    0,
                    drawPoint.getTemperatureText().length,
                    bounds
                )
                boxWidth1 = bounds.width()
            }

            // Widest content plus 20dp, never below 110dp. For example, at density 2 with header
            // 150px, wind 120px and temperature 80px: 150 + 40 = 190px, raised to the 220px
            // minimum.
            val boxWidth = max(
                max(max(textWidthHeader, textWidthHeader2).toInt(), boxWidth1) + 20.dipToPx(),
                110.dipToPx()
            )
            val boxHeight = 100.dipToPx()
            val radius = 18.dipToPx()
            val roundRect: RectF
            // Corner radii in top-left, top-right, bottom-right, bottom-left order. The corner
            // that touches the selected vertex is square and the rest are 18dp.
            val path = FloatArray(8)
            // X 放得下
            if (width - drawPoint.drawWidth >= boxWidth) {
                // Y 放的下
                if (height - drawPoint.drawY >= boxHeight) {
                    // There is room to the right and below, so the box hangs right and down from
                    // the vertex with its top-left corner square.
                    path[0] = 0f
                    path[1] = 0f
                    path[2] = 18.dipToPx()
                    path[3] = 18.dipToPx()
                    path[4] = 18.dipToPx()
                    path[5] = 18.dipToPx()
                    path[6] = 18.dipToPx()
                    path[7] = 18.dipToPx()
                    val boxY = drawPoint.drawY
                    roundRect = RectF(
                        drawPoint.drawWidth,
                        boxY,
                        boxWidth + drawPoint.drawWidth,
                        boxHeight + boxY
                    )
                } else {
                    // There is room to the right but not below, so the box sits above the vertex
                    // with its bottom-left corner square.
                    path[0] = 18.dipToPx()
                    path[1] = 18.dipToPx()
                    path[2] = 18.dipToPx()
                    path[3] = 18.dipToPx()
                    path[4] = 18.dipToPx()
                    path[5] = 18.dipToPx()
                    path[6] = 0f
                    path[7] = 0f
                    val boxY = drawPoint.drawY
                    roundRect = RectF(
                        drawPoint.drawWidth,
                        boxY - boxHeight,
                        boxWidth + drawPoint.drawWidth,
                        boxY
                    )
                }
            } else {
                // X 放不下
                if (height - drawPoint.drawY >= boxHeight) {
                    // There is no room to the right, so the box extends left of the vertex and
                    // downward with its top-right corner square.
                    path[0] = 18.dipToPx()
                    path[1] = 18.dipToPx()
                    path[2] = 0f
                    path[3] = 0f
                    path[4] = 18.dipToPx()
                    path[5] = 18.dipToPx()
                    path[6] = 18.dipToPx()
                    path[7] = 18.dipToPx()
                    val boxY = drawPoint.drawY
                    roundRect = RectF(
                        drawPoint.drawWidth - boxWidth,
                        boxY,
                        drawPoint.drawWidth,
                        boxHeight + boxY
                    )
                } else {
                    // There is no room to the right or below, so the box sits left and above with
                    // its bottom-right corner square.
                    path[0] = 18.dipToPx()
                    path[1] = 18.dipToPx()
                    path[2] = 18.dipToPx()
                    path[3] = 18.dipToPx()
                    path[4] = 0f
                    path[5] = 0f
                    path[6] = 18.dipToPx()
                    path[7] = 18.dipToPx()
                    val boxY = drawPoint.drawY
                    roundRect = RectF(
                        drawPoint.drawWidth - boxWidth,
                        boxY - boxHeight,
                        drawPoint.drawWidth,
                        boxY
                    )
                }
            }

            // 阴影向下偏移
            val fixMargin = 14
            // The shadow is the bubble shape shifted down by 14 raw pixels.
            val shadowRect = RectF(
                roundRect.left,
                roundRect.top + fixMargin,
                roundRect.right,
                fixMargin + roundRect.bottom
            )
            curvePath.addRoundRect(shadowRect, path, Path.Direction.CW)
            canvas?.drawPath(curvePath, paint)

            // 气泡背景
            paint.style = Paint.Style.FILL
            // Switches the shared paint from the blurred shadow to a plain fill before drawing the
            // bubble body in the same shape.
            paint.color = ContextCompat.getColor(context, R.color.c1_1_start)
            paint.maskFilter = null
            val rect = RectF(
                roundRect.left,
                roundRect.top,
                roundRect.right,
                roundRect.bottom
            )
            val path2 = Path()
            path2.addRoundRect(rect, path, Path.Direction.CW)
            canvas?.drawPath(path2, paint)

            //边框
            val rectB = RectF(
                roundRect.left,
                roundRect.top,
                roundRect.right,
                roundRect.bottom
            )
            val path3 = Path()
            // A 1dp stroke along the same shape outlines the bubble.
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 1.dipToPx()
            paint.color = ContextCompat.getColor(context, R.color.c3)
            path3.addRoundRect(rectB, path, Path.Direction.CW)
            canvas?.drawPath(path3, paint)

            //时间
            val drawPoint2 = points[selectedIndex]
            // Text starts 10dp in from the bubble's left edge. The time baseline is 28dp below the
            // top (10dp plus the 18dp radius). The temperature and wind lines sit 30dp and 52dp
            // below that baseline.
            val textX = rect.left + 10.dipToPx()
            val textY = 10.dipToPx() + radius + rect.top
            canvas?.drawText(
                drawPoint2.time,
                textX,
                textY,
                popupHeaderPaint
            )

            //label
            if (!TextUtils.isEmpty(drawPoint2.label)) {
                // The pill is drawn only for a non-empty label. It starts 4dp after the time text,
                // is 18dp tall from 12dp below the bubble top, and is the label width plus 16dp
                // wide. This matches the room reserved when boxWidth was computed.
                val bounds = Rect()
                popupHeaderPaint.getTextBounds(
                    drawPoint2.time,
                    0,
                    drawPoint2.time.length,
                    bounds
                )
                val timeWidth = bounds.width()
                popupLabelPaint.getTextBounds(
                    drawPoint2.label,
                    0,
                    drawPoint2.label.length,
                    bounds
                )
                val labelWidth = bounds.width()
                // 18dp radii on an 18dp tall rect give the pill fully rounded ends.
                val pathLabel = floatArrayOf(
                    18.dipToPx(),
                    18.dipToPx(),
                    18.dipToPx(),
                    18.dipToPx(),
                    18.dipToPx(),
                    18.dipToPx(),
                    18.dipToPx(),
                    18.dipToPx()
                )
                val rectLabel = RectF(
                    4.dipToPx() + (timeWidth + textX),
                    12.dipToPx() + rect.top,

                    16.dipToPx() + (4.dipToPx() + (timeWidth + textX) + labelWidth),

                    12.dipToPx() + rect.top + 18.dipToPx()
                )
                val pathL = Path()
                pathL.addRoundRect(rectLabel, pathLabel, Path.Direction.CW)
                val aPain = Paint().apply {
                    this.style = Paint.Style.FILL_AND_STROKE
                    this.isAntiAlias = true
                    this.color = drawPoint2.aqi
                }
                canvas?.drawPath(pathL, aPain)
                // popupLabelPaint is centre-aligned, so x is the pill's centre. The baseline is
                // placed 3dp below the pill's vertical centre.
                canvas?.drawText(
                    drawPoint2.label,
                    rectLabel.centerX(),
                    rectLabel.centerY() + 3.dipToPx(),
                    popupLabelPaint
                )
            }


            canvas?.drawText(
                drawPoint2.getTemperatureText(),
                textX,
                textY + 30.dipToPx(),
                popupTitlePaint
            )

            canvas?.drawText(
                drawPoint2.windDesc,
                textX,
                textY + 52.dipToPx(),
                popupSubPaint
            )
        }
    }

    /**
     * Any mode other than EXACTLY gives 75 raw pixels for that axis, capped by the offered size
     * under AT_MOST. The same value serves both width and height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val desiredHeight = 75 // 设置你想要的高度

        var width: Int
        var height: Int

        when (widthMode) {
            MeasureSpec.EXACTLY -> width = widthSize
            MeasureSpec.AT_MOST -> width = min(desiredHeight, widthSize)
            else -> width = desiredHeight
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        when (heightMode) {
            MeasureSpec.EXACTLY -> height = heightSize
            MeasureSpec.AT_MOST -> height = min(desiredHeight, heightSize)
            else -> height = desiredHeight
        }

        setMeasuredDimension(width, height)
    }

    /**
     * The popup paints are declared after onDraw, but like every property they are initialised
     * during construction, before any draw.
     */
    val popupHeaderPaint = TextPaint().apply {
        color = ContextCompat.getColor(context, R.color.t1)
        isAntiAlias = true
        textSize = 16.dipToPx()
        textAlign = Paint.Align.LEFT
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }


    val popupTitlePaint = TextPaint().apply {
        color = ContextCompat.getColor(context, R.color.t1)
        isAntiAlias = true
        textSize = 20.dipToPx()
        textAlign = Paint.Align.LEFT
    }

    val popupLabelPaint = TextPaint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        isAntiAlias = true
        textSize = 10.dipToPx()
        textAlign = Paint.Align.CENTER
    }

    val popupSubPaint = TextPaint().apply {
        color = ContextCompat.getColor(context, R.color.t1)
        isAntiAlias = true
        textSize = 14.dipToPx()
        textAlign = Paint.Align.LEFT
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = super.onTouchEvent(event)

        if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
            // With no points, the event is left to super and nothing is selected.
            if (points.size == 0) {
                return super.onTouchEvent(event)
            }
            // Picks the first column whose span drawX..drawX + columnWidth contains the touch x,
            // so a shared edge goes to the left column. A touch outside every column keeps the
            // previous selection.
            for (index in 0 until points.size) {
                val item = points[index]
                if (event.x >= item.drawX && event.x <= item.drawX + columnWidth) {
                    selectedIndex = index
                    break
                }
            }
            // Returning true on DOWN keeps MOVE events coming, so the selection follows the
            // finger. UP and CANCEL fall through to super's result and leave the selection in
            // place.
            postInvalidate()

            return true
        }
        return result
    }

    /**
     * -1 means nothing is selected. Any other value is read as an index into points on every draw.
     */
    var selectedIndex = -1
    val curvePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2f// 设置曲线宽度
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
    }
}
