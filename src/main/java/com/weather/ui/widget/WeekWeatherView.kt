/*
 * Renders a week of forecast columns into an offscreen bitmap and overlays a tooltip for the
 * column the user touches. Each WeekWeatherPoint in items carries precomputed positions (drawX,
 * drawHeight, drawY, drawWidth, bounds) and colors, and onDraw only paints them without computing
 * any layout. The column pass runs once. While cacheDirty stays false, every later onDraw just
 * copies the cached bitmap and draws the tooltip live on top. onTouchEvent maps the touch x to a
 * column, stores it in selectedIndex and invalidates, so a selection change costs only a bitmap
 * copy plus drawTooltip.
 */
package com.weather.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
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
import math.MathUtil
import weather.point.WeekWeatherPoint
import app.event.AdUtils

/**
 * Has no data-setting method of its own: callers fill items and columnWidth directly and then
 * decide when to set cacheDirty and invalidate, so changing items, columnWidth, the flags or the
 * view size shows nothing new until cacheDirty is true again.
 */
internal class WeekWeatherView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * Offscreen copy of all column drawing, created at the view's current width and height on each
     * rebuild and reused unchanged afterwards. Being lateinit, it may be read only after a rebuild
     * has assigned it, which the initial cacheDirty value of true forces on the first draw.
     */
    private lateinit var mCacheBitMap: Bitmap
    /**
     * Points are drawn in list order and index parity decides the striped background, so positions
     * 0, 2, 4 get a column rectangle; this index is also what selectedIndex refers to.
     */
    val items = ArrayList<WeekWeatherPoint>()
    /**
     * True means the next onDraw rebuilds mCacheBitMap; the rebuild sets it back to false, except
     * when items is empty or drawing throws, in which case it stays true.
     */
    var cacheDirty: Boolean = true
    /**
     * When true, the first point's day label and both temperatures use color t4 instead of their
     * usual colors.
     */
    var firstHighlighted = false
    /**
     * Switches between two column bottoms: true stops the striped background at barTop + barHeight
     * and adds a 6dp strip in the point's aqi color with rounded top corners, false extends the
     * background 6dp lower with no strip.
     */
    var roundTop = false

    /**
     * Vertical extent of the bar area shared by the striped background and the aqi strip,
     * converted once at construction; the strip starts exactly at barTop + barHeight.
     */
    val barTop = AdUtils.dipToPx(64)
    val barHeight = AdUtils.dipToPx(194)
    /**
     * Day label paint; onDraw overwrites its color for every point, so the t1 set here only
     * matters before the first draw. The column paints are sized with applyDimension in SP units,
     * while the tooltip paints below use AdUtils.dipToPx.
     */
    private val dayTextPaint = TextPaint().apply {
        color = ContextCompat.getColor(context, R.color.t1)
        isAntiAlias = true
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics)
        textAlign = Paint.Align.CENTER
        typeface = Typeface.create(Typeface.DEFAULT, 1)
    }
    /**
     * Shared by the max and min values; onDraw reassigns its color per point through an alias.
     */
    private val tempTextPaint = TextPaint().apply {
        color = ContextCompat.getColor(context, R.color.t2)
        isAntiAlias = true
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        textAlign = Paint.Align.CENTER
    }
    /**
     * Used only for the wind value at the bottom of each column.
     */
    private val hourTextPaint = TextPaint().apply {
        color = ContextCompat.getColor(context, R.color.t3)
        isAntiAlias = true
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
        textAlign = Paint.Align.CENTER
    }
    private val columnPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.day_back_rect)
    }
    /**
     * Fills the 16dp band along the bottom edge behind every column's wind text, not only the
     * striped ones.
     */
    private val bottomPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.c2)
    }
    /**
     * Width of one column in pixels, set from outside; both the drawn rectangles and the touch hit
     * test span drawX to drawX + columnWidth. With 0 the rectangles get negative width and a touch
     * only matches when x equals drawX exactly.
     */
    var columnWidth = 0f
    /**
     * Used only for the aqi strip under each column; the bar gradients use a fresh local Paint
     * instead, so the shader never lands on this one.
     */
    private val barPaint = Paint()
    /**
     * Tooltip paints: title for the date, headline for the temperature range, badge for the label
     * inside the colored pill, subtitle for the wind description.
     */
    private val titlePaint = TextPaint().apply {
        color = ContextCompat.getColor(context, R.color.t1)
        isAntiAlias = true
        textSize = AdUtils.dipToPx(16)
        textAlign = Paint.Align.LEFT
        typeface = Typeface.create(Typeface.DEFAULT, 1)
    }
    private val headlinePaint = TextPaint().apply {
        color = ContextCompat.getColor(context, R.color.t1)
        isAntiAlias = true
        textSize = AdUtils.dipToPx(20)
        textAlign = Paint.Align.LEFT
    }
    private val badgePaint = TextPaint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        isAntiAlias = true
        textSize = AdUtils.dipToPx(10)
        textAlign = Paint.Align.CENTER
    }
    private val subtitlePaint = TextPaint().apply {
        color = ContextCompat.getColor(context, R.color.t1)
        isAntiAlias = true
        textSize = AdUtils.dipToPx(14)
        textAlign = Paint.Align.LEFT
    }
    /**
     * Index into items of the point whose tooltip is shown; -1 means none. Touches set it and
     * nothing here resets it, and drawTooltip indexes items with it directly, so a value past the
     * end throws inside onDraw's runCatching.
     */
    var selectedIndex = -1

    /**
     * The fallback size is 75 raw pixels in both directions, not dp. Example: wrap_content under a
     * 300px parent arrives as AT_MOST 300 and is measured as 75.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        //计算自定义的view在wrap_content情况下的宽度
        val widthSpecSize = when (widthMode) {
            //exactly精准模式，使用布局尺寸数值
            MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(widthMeasureSpec)
            }
            //at-most大致模式，取默认尺寸与父控件上限中的较小值
            MeasureSpec.AT_MOST -> {
                minOf(75, MeasureSpec.getSize(widthMeasureSpec))
            }
            //unspecified不确定模式，使用默认尺寸
            else -> {
                75
            }
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        //计算自定义的view在wrap_content情况下的高度
        val heightSpecSize = when (heightMode) {
            //同样地，使用布局数值
            MeasureSpec.EXACTLY -> {
                //同样告诉父控件我们的尺寸，这里需要注意一个问题，我们没有计算padding，在之前做view绘制时不会用到padding相关数值，不用管它
                MeasureSpec.getSize(heightMeasureSpec)
            }
            //这里使用我们指定的高，但也要与父控件给出的上限值做一个比较
            MeasureSpec.AT_MOST -> {
                minOf(75, MeasureSpec.getSize(heightMeasureSpec))
            }
            else -> {
                //这里写多高就是多高了。。。
                75
            }
        }
        //设置实际的高/宽
        setMeasuredDimension(widthSpecSize, heightSpecSize)
    }

    /**
     * Builds or reuses the cached column image, then draws the tooltip directly on the screen
     * canvas so it is never baked into the cache. Any exception, including createBitmap rejecting
     * a zero width or height before layout, is caught and printed, leaving cacheDirty true so the
     * next draw retries.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        kotlin.runCatching {
            // 数据未变化时直接复用缓存的位图
            if (cacheDirty.not()) {
                canvas.drawBitmap(mCacheBitMap, 0f, 0f, null)
            } else {
                mCacheBitMap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                mCacheBitMap.eraseColor(Color.TRANSPARENT)
                val windowCanvas = Canvas(mCacheBitMap)
                // This return exits onDraw itself because runCatching is inline: with no items
                // nothing is drawn, not even the tooltip, and cacheDirty stays true.
                if (items.isEmpty()) return
                val excessWidth = columnWidth
                // The extra 6dp the striped background runs below the bar area when roundTop is
                // false, the same height as the aqi strip drawn when it is true.
                val excess = AdUtils.dipToPx(6)

                // Per point, in this order: day label, weather icon, background stripe, bar or
                // dot, max and min temperatures, optional aqi strip, bottom band, wind text. The
                // stripe comes before the bar so the bar sits on top of it, and the band comes
                // before the wind text so the text stays visible.
                items.forEachIndexed { index, point ->
                    if (firstHighlighted && index == 0) {
                        dayTextPaint.color = ContextCompat.getColor(context, R.color.t4)
                    } else {
                        dayTextPaint.color = ContextCompat.getColor(context, R.color.t1)
                    }
                    // point.drawHeight is the horizontal center for every centered item in the
                    // column (label, icon, temperatures, wind); the label baseline sits at half of
                    // 19dp plus 2dp, 11.5dp from the top.
                    windowCanvas.drawText(
                        point.time,
                        point.drawHeight,
                        AdUtils.dipToPx(19) / 2 + AdUtils.dipToPx(2),
                        dayTextPaint
                    )
                    // The icon is a 32dp square spanning 24dp to 56dp from the top, centered on
                    // point.drawHeight.
                    var weatherDrawable =
                        resources.getDrawable(point.weatherRes, null)
                    weatherDrawable.setBounds(
                        point.drawHeight.toInt() - AdUtils.dipToPx(16).toInt(),
                        AdUtils.dipToPx(24).toInt(),
                        point.drawHeight.toInt() + AdUtils.dipToPx(16).toInt(),
                        AdUtils.dipToPx(56).toInt()
                    )
                    weatherDrawable.draw(windowCanvas)

                    // Only even indices get a background rectangle, inset 1dp from each column
                    // edge; with barTop 64dp and barHeight 194dp it ends at 258dp when roundTop is
                    // true and at 264dp otherwise.
                    if (index % 2 == 0) {
                        if (roundTop) {
                            windowCanvas.drawRect(
                                point.drawX + AdUtils.dipToPx(1),
                                barTop,
                                point.drawX + excessWidth - AdUtils.dipToPx(1),
                                barTop + barHeight,
                                columnPaint
                            )
                        } else {
                            windowCanvas.drawRect(
                                point.drawX + AdUtils.dipToPx(1),
                                barTop,
                                point.drawX + excessWidth - AdUtils.dipToPx(1),
                                barTop + barHeight + excess,
                                columnPaint
                            )
                        }
                    }

                    // point.bounds decides the shape: zero height draws a 3dp dot in the barTop
                    // color, anything taller draws a rectangle with all eight corner radii at 3dp,
                    // filled with a vertical gradient from barTop at its top to barBottom at its
                    // bottom.
                    val rectF = point.bounds
                    // A new Paint per point keeps the gradient shader from carrying over into a
                    // later point's dot; it shadows the barPaint field, which is why the aqi strip
                    // below reaches the field through this.
                    val barPaint = Paint()
                    barPaint.isAntiAlias = true
                    if (rectF.top == rectF.bottom) {
                        //圆点
                        barPaint.color = point.barTop
                        windowCanvas.drawCircle(
                            rectF.centerX(),
                            rectF.centerY(),
                            AdUtils.dipToPx(3),
                            barPaint
                        )
                    } else {
                        val radii = floatArrayOf(
                            AdUtils.dipToPx(3),
                            AdUtils.dipToPx(3),
                            AdUtils.dipToPx(3),
                            AdUtils.dipToPx(3),
                            AdUtils.dipToPx(3),
                            AdUtils.dipToPx(3),
                            AdUtils.dipToPx(3),
                            AdUtils.dipToPx(3)
                        )
                        // The gradient runs along the bar's center line, so only vertical position
                        // changes the color, and CLAMP holds the end colors outside that span.
                        barPaint.shader = LinearGradient(
                            rectF.centerX(),
                            rectF.top,
                            rectF.centerX(),
                            rectF.bottom,
                            point.barTop,
                            point.barBottom,
                            Shader.TileMode.CLAMP
                        )
                        val path = Path()
                        path.addRoundRect(rectF, radii, Path.Direction.CW)
                        windowCanvas.drawPath(path, barPaint)
                    }

                    // tempPaint is the same object as tempTextPaint, so the color set below
                    // persists into later draws; that is why both branches assign it every time.
                    var tempPaint = tempTextPaint

                    if (firstHighlighted && index == 0) {
                        tempPaint.color = ContextCompat.getColor(context, R.color.t4)
                    } else {
                        tempPaint.color = ContextCompat.getColor(context, R.color.t2)
                    }

                    // 非 0 单位时把华氏度换算为摄氏度
                    windowCanvas.drawText(

                        ((if (WeatherInfo.getUnitType() == 0) {
                            point.maxTemperature
                        } else {
                            // Example: 77 becomes (77 - 32) * 5 / 9.0 = 25.0 before
                            // MathUtil.round; the 9.0 keeps the division in floating point.
                            MathUtil.round((point.maxTemperature - 32) * 5 / 9.0)
                        }).toString() + "°"),
                        point.drawHeight,
                        point.drawY,
                        tempPaint
                    )


                    // The max temperature uses point.drawY as its baseline and the min uses
                    // point.drawWidth, both centered on point.drawHeight and converted by the same
                    // unit rule.
                    windowCanvas.drawText(
                        ((if (WeatherInfo.getUnitType() == 0) {
                            point.minTemperature
                        } else {
                            MathUtil.round((point.minTemperature - 32) * 5 / 9.0)
                        }).toString() + "°"),
                        point.drawHeight,
                        point.drawWidth,
                        tempPaint
                    )
                    if (roundTop) {
                        // Radii go in top-left, top-right, bottom-right, bottom-left pairs, so
                        // only the strip's top corners are rounded by 2dp and its bottom edge
                        // stays square.
                        val radii = floatArrayOf(
                            AdUtils.dipToPx(2),
                            AdUtils.dipToPx(2),
                            AdUtils.dipToPx(2),
                            AdUtils.dipToPx(2),
                            0f,
                            0f,
                            0f,
                            0f
                        )

                        // Strip color comes from point.aqi, the same color the tooltip's label
                        // pill uses.
                        this.barPaint.color = point.aqi
                        val roundRect = RectF(
                            point.drawX + AdUtils.dipToPx(1),
                            barTop + barHeight,
                            point.drawX + excessWidth - AdUtils.dipToPx(1),
                            barTop + barHeight + AdUtils.dipToPx(6)
                        )
                        val path = Path()
                        path.addRoundRect(roundRect, radii, Path.Direction.CW)
                        windowCanvas.drawPath(path, this.barPaint)
                    }


                    // The band covers the last 16dp of the view height for every column regardless
                    // of index; the wind value is centered on it with its baseline 6dp above the
                    // bottom edge.
                    windowCanvas.drawRect(
                        point.drawX + AdUtils.dipToPx(1),
                        getHeight() - AdUtils.dipToPx(16),
                        point.drawX + excessWidth - AdUtils.dipToPx(1),
                        getHeight().toFloat(),
                        bottomPaint
                    )

                    windowCanvas.drawText(
                        point.wind.toString(),
                        point.drawHeight,
                        getHeight() - AdUtils.dipToPx(6),
                        hourTextPaint
                    )
                }

                // The screen sees the rebuilt content only through this copy; nothing reaches
                // canvas directly during the rebuild.
                canvas.drawBitmap(mCacheBitMap, 0f, 0f, null)


                // Cleared only after the whole loop finished, so a throw partway leaves it true
                // and the next draw rebuilds from scratch.
                cacheDirty = false
            }
            // Runs on both paths, outside the cache, so touching another column needs only an
            // invalidate, not a rebuild.
            drawTooltip(canvas)
        }.onFailure {
            it.printStackTrace()
        }

    }

    /**
     * Draws a rounded box anchored at the selected point's bar center: a blurred shadow, a filled
     * body, a 1dp outline, then the date, an optional colored label pill, the temperature range
     * and the wind description. Its width follows the widest text row, and the corner touching the
     * anchor is left square.
     */
    private fun drawTooltip(canvas: Canvas?) {
        val paint = Paint()

        if (selectedIndex != -1) {
            paint.color = ContextCompat.getColor(context, R.color.day_tip_shadow_color)
            paint.maskFilter = BlurMaskFilter(AdUtils.dipToPx(20), BlurMaskFilter.Blur.NORMAL)

            val point = items[selectedIndex];

            // One Rect is reused for four getTextBounds calls; each call overwrites it, so each
            // width is read right after its own measurement.
            val textRect = Rect()
            badgePaint.getTextBounds(
                point.label,
                0,
                point.label.length,
                textRect
            )
            // The label's measured width passes through CommonUtils.plusDp with 16, and the result
            // joins the date width in the first-row sum below.
            val labelWidth = com.mbridge.msdk.video.signal.communication.CommonUtils.plusDp(16, textRect.width());

            titlePaint.getTextBounds(
                point.time,
                0,
                point.time.length,
                textRect
            )
            val timeWidth = textRect.width()

            subtitlePaint.getTextBounds(
                point.windDesc,
                0,
                point.windDesc.length,
                textRect
            )
            val windDescWidth = com.mbridge.msdk.video.signal.communication.CommonUtils.plusDp(6, textRect.width())

            headlinePaint.getTextBounds(
                point.getTemperatureRange(),
                0,
                point.getTemperatureRange().length,
                textRect
            )
            val temperatureRangeWidth = textRect.width()

            // Width is the widest of three rows (date plus label, wind description, temperature
            // range) passed through plusDp with 20, but never below 110dp, so short texts all get
            // the 110dp box.
            val tooltipWidth = maxOf(
                com.mbridge.msdk.video.signal.communication.CommonUtils.plusDp(
                    20,
                    maxOf(
                        maxOf(
                            labelWidth + timeWidth,
                            windDescWidth
                        ).toInt(),
                        temperatureRangeWidth
                    )
                ),
                AdUtils.dipToPx(110)
            )


            // This 100dp value is the whole box height: every branch sets endY to startY plus it.
            val halfToolTipHeight = AdUtils.dipToPx(100);
            // Rounds the box corners and the label pill; the date baseline also sits this far plus
            // 10dp below the box top.
            val radius = AdUtils.dipToPx(18)

            // The box opens to the right of point.drawHeight when more than tooltipWidth remains
            // to the right edge, otherwise it ends at drawHeight and opens left; it opens downward
            // from the bar center only when more than 100dp remains below. Example: width 360,
            // drawHeight 300, tooltipWidth 150 leaves 60, not over 150, so x runs from 150 to 300.
            val startX: Float
            val endX: Float
            val bgRadii: FloatArray
            val startY: Float
            val endY: Float


            // 右侧空间足够时提示框向右展开，否则向左；下方空间不足时向上展开
            if (width - point.drawHeight > tooltipWidth) {
                startX = point.drawHeight
                endX = startX + tooltipWidth
                // In each case the zero pair of radii squares the corner touching the anchor:
                // bottom-left here when opening up, top-left when opening down, and bottom-right
                // or top-right on the left-opening side.
                if (!(height - point.bounds.centerY() > halfToolTipHeight)) {
                    bgRadii = floatArrayOf(
                        radius, radius, radius, radius,
                        radius, radius, 0f, 0f
                    )
                    startY = point.bounds.centerY() - halfToolTipHeight
                    endY = startY + halfToolTipHeight
                } else {
                    bgRadii = floatArrayOf(
                        0f, 0f, radius, radius,
                        radius, radius, radius, radius
                    )
                    startY = point.bounds.centerY()
                    endY = startY + halfToolTipHeight
                }
            } else {
                startX = point.drawHeight - tooltipWidth
                endX = point.drawHeight
                if (!(height - point.bounds.centerY() > halfToolTipHeight)) {
                    bgRadii = floatArrayOf(
                        radius, radius, radius, radius,
                        0f, 0f, radius, radius
                    )
                    startY = point.bounds.centerY() - halfToolTipHeight
                    endY = startY + halfToolTipHeight
                } else {
                    bgRadii = floatArrayOf(
                        radius, radius, 0f, 0f,
                        radius, radius, radius, radius
                    )
                    startY = point.bounds.centerY()
                    endY = startY + halfToolTipHeight
                }
            }
            // The shadow copy is drawn 14 raw pixels lower than the box and blurred by 20dp.
            val offset = 14f
            val bgRect = RectF(startX, startY + offset, endX, endY + offset)
            val rectPath = Path()
            rectPath.addRoundRect(bgRect, bgRadii, Path.Direction.CW)
            canvas?.drawPath(rectPath, paint)


            // The maskFilter must be cleared before filling, or the body would be blurred like the
            // shadow; the same paint then becomes a 1dp c3 stroke for the outline on the same
            // rectangle.
            paint.style = Paint.Style.FILL
            paint.color = ContextCompat.getColor(context, R.color.c1_1_start)
            paint.maskFilter = null
            val bsRect = RectF(startX, startY, endX, endY)
            val sPath = Path()
            sPath.addRoundRect(bsRect, bgRadii, Path.Direction.CW)
            canvas?.drawPath(sPath, paint)

            val bRect = RectF(startX, startY, endX, endY)
            val bPath = Path()
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = AdUtils.dipToPx(1)
            paint.color = ContextCompat.getColor(context, R.color.c3)
            bPath.addRoundRect(bRect, bgRadii, Path.Direction.CW)
            canvas?.drawPath(bPath, paint)

            val selectedPoint = items[selectedIndex];
            val timeStartX = startX + AdUtils.dipToPx(10)
            // The date baseline is 10dp plus radius below the box top, 28dp in all, and 10dp in
            // from its left edge; the temperature range sits 30dp lower and the wind description
            // lower again via plusDp with 52.
            val timeEndY = AdUtils.dipToPx(10) + radius + startY
            canvas?.drawText(selectedPoint.time, timeStartX, timeEndY, titlePaint)


            // The pill is drawn only for a non-empty label; its left edge follows the date's right
            // end, re-measured here, its top follows the box top, and its width grows with the
            // badge text width, all through plusDp.
            if (!TextUtils.isEmpty(selectedPoint.label)) {

                val timeRect = Rect()
                val time = selectedPoint.time
                titlePaint.getTextBounds(time, 0, time.length, timeRect)
                val timeWidth = timeRect.width()
                val textRect = Rect()
                val text = selectedPoint.label
                badgePaint.getTextBounds(text, 0, text.length, textRect)
                val btagW = textRect.width()
                val labelRadii = floatArrayOf(
                    radius, radius, radius, radius,
                    radius, radius, radius, radius
                )
                val rectF = RectF(
                    com.mbridge.msdk.video.signal.communication.CommonUtils.plusDp(4, timeWidth + timeStartX),
                    com.mbridge.msdk.video.signal.communication.CommonUtils.plusDp(12, startY),
                    com.mbridge.msdk.video.signal.communication.CommonUtils.plusDp(
                        16,
                        com.mbridge.msdk.video.signal.communication.CommonUtils.plusDp(4, timeWidth + timeStartX) + btagW
                    ),  // 依据文字宽度改变item宽度
                    com.mbridge.msdk.video.signal.communication.CommonUtils.plusDp(
                        18,
                        com.mbridge.msdk.video.signal.communication.CommonUtils.plusDp(12, startY)
                    )
                )
                val labelPath = Path()
                labelPath.addRoundRect(rectF, labelRadii, Path.Direction.CW)
                val labelPaint = Paint()
                labelPaint.style = Paint.Style.FILL_AND_STROKE
                labelPaint.isAntiAlias = true
                // Pill color is point.aqi, matching the strip under the column; the label is
                // centered horizontally with its baseline 3dp below the pill's center.
                labelPaint.color = selectedPoint.aqi
                canvas?.drawPath(labelPath, labelPaint)
                canvas?.drawText(
                    selectedPoint.label,
                    rectF.centerX(),
                    rectF.centerY() + AdUtils.dipToPx(3),
                    badgePaint
                )
            }
            // 温度落差显示区域
            canvas?.drawText(
                selectedPoint.getTemperatureRange(),
                timeStartX,
                timeEndY + AdUtils.dipToPx(30),
                headlinePaint
            )
            //风以及风速
            canvas?.drawText(
                selectedPoint.windDesc,
                timeStartX,
                com.mbridge.msdk.video.signal.communication.CommonUtils.plusDp(52, timeEndY),
                subtitlePaint
            )

        }
    }

    /**
     * Only DOWN and MOVE change the selection; UP and CANCEL fall through to the superclass result
     * and leave selectedIndex as it is, so the tooltip stays after the finger lifts.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The superclass sees every event first, and its result is what all other actions return.
        val onTouchEvent = super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
            // With no items the superclass is asked again and its answer returned, so no selection
            // is made.
            if (items.size == 0) {
                return super.onTouchEvent(event)
            }
            val size = items.size
            // Picks the first column whose span from drawX to drawX + columnWidth contains x, so a
            // touch exactly on a shared edge goes to the lower index. A touch outside every column
            // keeps the previous selection but still redraws.
            for (index in 0 until size) {
                if (event.x >= items[index].drawX && event.x <= items[index].drawX + columnWidth) {
                    selectedIndex = index
                    break
                }
            }
            postInvalidate()
            // Returning true for DOWN makes the view receive the following MOVE events, so
            // dragging sweeps the tooltip across columns.
            return true
        }
        return onTouchEvent
    }

}
