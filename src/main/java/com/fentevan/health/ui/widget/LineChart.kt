/*
 * Draws a two-series line chart as a custom View: values is drawn in lineColor1 and compareValues
 * in lineColor2, over a bottom axis, dashed horizontal grid lines, x labels and optional y labels.
 * Construction reads the styled XML attributes, builds the paints and precomputes the y-label
 * strings from minYValue, maxYValue and yLabelCount. Each onDraw recomputes the plot geometry from
 * the current size and margins, converts both value lists to pixel points through valueToY, then
 * draws the axis, labels, grid and line segments in that order. onTouchEvent hit-tests against the
 * points kept from the last draw. When values, compareValues and xLabels each hold exactly one
 * entry, both series become flat lines across the whole plot.
 */
package com.fentevan.health.ui.widget

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.fentevan.health.R
import kotlin.math.min
import util.DimensionUtils

/**
 * With a null attrs the XML block in init is skipped, so every styling field keeps its companion
 * default.
 */
class LineChart(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    // Chart geometry (computed in onDraw)
    private var viewWidth = 0
    /**
     * Bottom-left corner of the plot area in view pixels; y grows downward, so larger values get
     * smaller y.
     */
    private var originX = 0f
    private var originY = 0f
    /**
     * onDraw sets this to plotWidth / 9 whatever the data size, so index 9 lands on the right
     * edge; for example, plotWidth 900 gives stepX 100 and point 3 at originX + 300.
     */
    private var stepX = 0f
    /**
     * Vertical distance between grid lines, plotHeight / yLabelCount.
     */
    private var stepY = 0f
    private var plotWidth = 0f
    private var plotHeight = 0f

    // Public data
    var maxYValue: Int = 5000
    var minYValue: Int = 0
    /**
     * Number of vertical intervals; init builds yLabelCount + 1 label strings for it.
     */
    var yLabelCount: Int = 3
    @JvmField
    val xLabels: MutableList<String> = mutableListOf<String>()
    @JvmField
    val yLabels: MutableList<String> = mutableListOf<String>()
    @JvmField
    val values: MutableList<Number> = mutableListOf<Number>()
    @JvmField
    val compareValues: MutableList<Number> = mutableListOf<Number>()
    // Points for drawing (converted from values/compareValues each frame)
    private val points: MutableList<PointF> = mutableListOf<PointF>()
    private val comparePoints: MutableList<PointF> = mutableListOf<PointF>()

    // X-axis labels
    var xLabelTextSize: Float = DEFAULT_LABEL_TEXT_SIZE_SMALL
    var xLabelTextColor: Int = DEFAULT_X_LABEL_TEXT_COLOR

    var xLabelTextMarginTop: Float = DEFAULT_X_LABEL_MARGIN_TOP

    // Y-axis labels
    var showYLabelText: Boolean = false
    var yLabelTextSize: Float = DEFAULT_Y_LABEL_TEXT_SIZE
    var yLabelTextColor: Int = DEFAULT_Y_LABEL_TEXT_COLOR
    var yLabelTextMarginLeft: Float = DEFAULT_Y_LABEL_MARGIN_LEFT

    // Axis
    var axisWidth: Float = DEFAULT_AXIS_WIDTH
    var axisColor: Int = DEFAULT_AXIS_COLOR
    /**
     * When true, a tick of scaleLength is drawn upward from the axis at each x-label position.
     */
    var showScale: Boolean = false
    var scaleLength: Float = DEFAULT_SCALE_LENGTH

    // Grid
    var showGrid: Boolean = DEFAULT_SHOW_GRID
    var gridWidth: Float = DEFAULT_GRID_WIDTH
    var gridDashInterval: Float = DEFAULT_GRID_DASH_INTERVAL
    var gridDashLength: Float = DEFAULT_GRID_DASH_LENGTH
    var gridColor: Int = DEFAULT_GRID_COLOR

    // Data lines
    var lineWidth: Float = DEFAULT_LINE_WIDTH
    var lineColor1: Int = DEFAULT_LINE_COLOR_1
    var lineColor2: Int = DEFAULT_LINE_COLOR_2

    // Data point labels (bubble)
    var labelWidth: Float = DEFAULT_LABEL_WIDTH
    var labelHeight: Float = DEFAULT_LABEL_HEIGHT
    var labelBackgroundColor: Int = DEFAULT_LABEL_BACKGROUND_COLOR
    var labelRadius: Float = DEFAULT_LABEL_RADIUS
    var labelTextSize: Float = DEFAULT_LABEL_TEXT_SIZE
    var labelTextColor: Int = DEFAULT_LABEL_TEXT_COLOR
    var labelArrowWidth: Float = DEFAULT_LABEL_ARROW_WIDTH
    var labelArrowHeight: Float = DEFAULT_LABEL_ARROW_HEIGHT
    var labelArrowOffset: Float = DEFAULT_LABEL_ARROW_OFFSET
    var labelArrowMargin: Float = DEFAULT_LABEL_ARROW_MARGIN

    var clickAble: Boolean = false

    // Margins
    var leftMargin: Float = DEFAULT_LEFT_MARGIN
    var topMargin: Float = DEFAULT_TOP_MARGIN
    var rightMargin: Float = DEFAULT_RIGHT_MARGIN
    var bottomMargin: Float = DEFAULT_BOTTOM_MARGIN

    // Paint
    private lateinit var mAxisPaint: Paint
    private lateinit var mGridPaint: Paint
    private lateinit var mLinePaint: Paint
    private lateinit var mTextPaint: Paint

    init {
        // Ensures the list holds only the labels built at the end of init.
        yLabels.clear()
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        if (attrs != null) {
            // Each read falls back to the field's current value, which is its companion default,
            // when the attribute is absent from XML.
            val a: TypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LineChart)
            maxYValue = a.getInt(R.styleable.LineChart_maxYValue, 5000)
            yLabelCount = a.getInt(R.styleable.LineChart_yLabelCount, 3)
            xLabelTextSize =
                a.getDimension(R.styleable.LineChart_xLabelTextSize, xLabelTextSize)
            xLabelTextColor = a.getColor(R.styleable.LineChart_xLabelTextColor, xLabelTextColor)
            xLabelTextMarginTop = a.getDimension(
                R.styleable.LineChart_xLabelTextMarginTop,
                xLabelTextMarginTop
            )
            showYLabelText = a.getBoolean(R.styleable.LineChart_showYLabelText, false)
            yLabelTextSize =
                a.getDimension(R.styleable.LineChart_yLabelTextSize, yLabelTextSize)
            yLabelTextColor = a.getColor(R.styleable.LineChart_yLabelTextColor, yLabelTextColor)
            yLabelTextMarginLeft = a.getDimension(
                R.styleable.LineChart_yLabelTextMarginLeft,
                yLabelTextMarginLeft
            )
            axisWidth = a.getDimension(R.styleable.LineChart_axisWidth, axisWidth)
            axisColor = a.getColor(R.styleable.LineChart_axisColor, axisColor)
            showScale = a.getBoolean(R.styleable.LineChart_showScale, false)
            scaleLength = a.getDimension(R.styleable.LineChart_scaleLength, scaleLength)
            showGrid = a.getBoolean(R.styleable.LineChart_showGrid, showGrid)
            gridWidth = a.getDimension(R.styleable.LineChart_gridWidth, gridWidth)
            gridDashInterval =
                a.getDimension(R.styleable.LineChart_gridDashInterval, gridDashInterval)
            gridDashLength = a.getDimension(R.styleable.LineChart_gridDashLength, gridDashLength)
            gridColor = a.getColor(R.styleable.LineChart_gridColor, gridColor)
            lineWidth = a.getDimension(R.styleable.LineChart_lineWidth, lineWidth)
            lineColor1 = a.getColor(R.styleable.LineChart_lineColor1, lineColor1)
            lineColor2 = a.getColor(R.styleable.LineChart_lineColor2, lineColor2)
            labelWidth = a.getDimension(R.styleable.LineChart_labelWidth, labelWidth)
            labelHeight = a.getDimension(R.styleable.LineChart_labelHeight, labelHeight)
            labelBackgroundColor =
                a.getColor(R.styleable.LineChart_labelBackgroundColor, labelBackgroundColor)
            labelRadius = a.getDimension(R.styleable.LineChart_labelRadius, labelRadius)
            labelTextSize = a.getDimension(R.styleable.LineChart_clabelTextSize, labelTextSize)
            labelTextColor = a.getColor(R.styleable.LineChart_clabelTextColor, labelTextColor)
            labelArrowWidth =
                a.getDimension(R.styleable.LineChart_labelArrowWidth, labelArrowWidth)
            labelArrowHeight =
                a.getDimension(R.styleable.LineChart_labelArrowHeight, labelArrowHeight)
            labelArrowOffset =
                a.getDimension(R.styleable.LineChart_labelArrowMargin, labelArrowOffset)
            labelArrowMargin =
                a.getDimension(R.styleable.LineChart_labelArrowMargin, labelArrowMargin)
            clickAble = a.getBoolean(R.styleable.LineChart_clickAble, false)
            leftMargin = a.getDimension(R.styleable.LineChart_leftMargin, leftMargin)
            topMargin = a.getDimension(R.styleable.LineChart_topMargin, topMargin)
            rightMargin = a.getDimension(R.styleable.LineChart_rightMargin, rightMargin)
            bottomMargin = a.getDimension(R.styleable.LineChart_bottomMargin, bottomMargin)
            // Returns the TypedArray for reuse; it must come after the last read.
            a.recycle()
        }
        // Colours and widths are copied into the paints here, so later changes to axisWidth, the
        // dash sizes or gridWidth do not reach them; the axis paint also uses the grid dash
        // pattern, so the axis line is dashed.
        mAxisPaint = Paint().also {
            it.isAntiAlias = true
            it.color = axisColor
            it.strokeWidth = axisWidth
            it.pathEffect = DashPathEffect(floatArrayOf(gridDashLength, gridDashInterval), 0f)
        }
        mGridPaint = Paint().also {
            it.isAntiAlias = true
            it.color = gridColor
            it.strokeWidth = gridWidth
            it.pathEffect = DashPathEffect(floatArrayOf(gridDashLength, gridDashInterval), 0f)
        }
        // Only stroke settings are fixed here; onDraw sets the colour before each series is drawn.
        mLinePaint = Paint().also {
            it.isAntiAlias = true
            it.strokeWidth = lineWidth
            it.style = Paint.Style.STROKE
        }
        Paint().isAntiAlias = true
        Paint().also {
            it.isAntiAlias = true
            it.color = labelBackgroundColor
        }
        // Size, colour and alignment are overwritten in onDraw before each group of labels.
        mTextPaint = Paint().also {
            it.isAntiAlias = true
            it.textAlign = Paint.Align.CENTER
        }
        RectF()
        // Value spacing between labels; with the defaults, (5000 - 0) / 3 = 1666.666.
        val step: Float =
            (maxYValue.toFloat() - minYValue.toFloat()) / yLabelCount.toFloat()
        // The inclusive range yields yLabelCount + 1 labels, with index 0 as the minimum.
        for (i in 0..yLabelCount) {
            val label: String
            label = if (i == 0) minYValue.toString() else {
                // Truncates to two decimals: for i = 2, 1666.666 * 2 * 100 = 333333.3, which
                // becomes 333333, then 3333.33; the defaults give "0", "1666.66", "3333.33" and
                // "5000".
                val step: Float =
                    (step * i.toFloat() * 100f).toInt().toFloat() / 100f
                val stepInt: Int = step.toInt()
                // Whole numbers print without a trailing ".0".
                if (step == stepInt.toFloat()) stepInt.toString() else step.toString()
            }
            yLabels.add(label)
        }
    }

    override fun onDraw(canvas: Canvas) {
        viewWidth = width
        val viewHeight: Float = getHeight().toFloat()
        // The plot fills the view minus the margins; originY is set from the bottom margin.
        plotWidth = width - leftMargin - rightMargin
        plotHeight = viewHeight - topMargin - bottomMargin
        originX = leftMargin
        originY = viewHeight - bottomMargin
        stepX = plotWidth / 9f
        stepY = plotHeight / yLabelCount.toFloat()

        // Recompute draw points from current values
        points.clear()
        // In single-value mode the lone point is centred horizontally instead of placed at index
        // 0.
        if (hasSingleValue()) {
            points.add(
                PointF(
                    (plotWidth / 2f + originX),
                    valueToY(values.get(0).toFloat())
                )
            )
        } else {
            // Point i sits at originX + i * stepX; it is vertically mapped by valueToY.
            for (i in values.indices) {
                points.add(
                    PointF(
                        i * stepX + originX,
                        valueToY(values.get(i).toFloat())
                    )
                )
            }
        }
        // Built the same way as points; in single-value mode hasSingleValue has already required
        // compareValues to hold one entry.
        comparePoints.clear()
        if (hasSingleValue()) {
            comparePoints.add(
                PointF(
                    (plotWidth / 2f + originX),
                    valueToY(compareValues.get(0).toFloat())
                )
            )
        } else {
            for (i in compareValues.indices) {
                comparePoints.add(
                    PointF(
                        i * stepX + originX,
                        valueToY(compareValues.get(i).toFloat())
                    )
                )
            }
        }

        // Axis
        val offset: Float = axisWidth / 2f
        canvas.drawLine(
            originX - offset,
            originY,
            originX + plotWidth + offset,
            originY,
            mAxisPaint
        )

        // X labels
        mTextPaint.setTextSize(xLabelTextSize)
        mTextPaint.setColor(xLabelTextColor)
        // Baseline that puts the top of the text xLabelTextMarginTop below the axis; ascent is
        // negative, so with originY 500, margin 30 and ascent -28 the baseline is 558.
        val ascent =
            originY + xLabelTextMarginTop - mTextPaint.getFontMetrics().ascent
        for (i in xLabels.indices) {
            // A single label takes this branch and is centred on the middle point, so it is never
            // right-aligned by the next branch.
            if (i == 0) {
                if (hasSingleValue()) {
                    mTextPaint.setTextAlign(Paint.Align.CENTER)
                    canvas.drawText(xLabels.get(i), points.get(i).x, ascent, mTextPaint)
                } else {
                    mTextPaint.setTextAlign(Paint.Align.LEFT)
                    canvas.drawText(xLabels.get(i), originX, ascent, mTextPaint)
                }
            } else if (i == xLabels.size - 1) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT)
                canvas.drawText(xLabels.get(i), originX + plotWidth, ascent, mTextPaint)
            } else {
                mTextPaint.setTextAlign(Paint.Align.CENTER)
                canvas.drawText(xLabels.get(i), i * stepX + originX, ascent, mTextPaint)
            }
            if (showScale) {
                canvas.drawLine(
                    i * stepX + originX, originY,
                    i * stepX + originX, originY - scaleLength,
                    mAxisPaint
                )
            }
        }

        // Y grid + labels
        for (i in 0..<yLabelCount) {
            if (showGrid) {
                mGridPaint.setColor(gridColor)
                val y: Float =
                    originY - (i + 1f) * stepY
                canvas.drawLine(originX, y, originX + plotWidth, y, mGridPaint)
            }
            if (showYLabelText) {
                mTextPaint.setTextSize(yLabelTextSize)
                mTextPaint.setColor(yLabelTextColor)
                mTextPaint.setTextAlign(Paint.Align.LEFT)
                // The minimum label is drawn once, on the first pass, with its baseline on the
                // axis.
                if (i == 0) canvas.drawText(
                    yLabels.get(i),
                    yLabelTextMarginLeft,
                    originY,
                    mTextPaint
                )
                val f: Float =
                    mTextPaint.getFontMetrics().descent
                // Baseline that centres text on originY: with descent 8 and ascent -30, (8 + 30) /
                // 2 + originY - 8 = originY + 11; shifting it up by (i + 1) * stepY centres each
                // label on its grid line.
                val base: Float =
                    (f - mTextPaint.getFontMetrics().ascent) / 2f + originY - f
                canvas.drawText(
                    yLabels.get(i + 1),
                    yLabelTextMarginLeft,
                    base - (i + 1) * stepY,
                    mTextPaint
                )
            }
        }

        // Lines — only if we have valid values
        if (!(values.size <= 0 || compareValues.size <= 0)) {
            // Single-value mode draws each series as a horizontal line across the full plot width
            // at its value's height.
            if (hasSingleValue()) {
                mLinePaint.setColor(lineColor1)
                canvas.drawLine(
                    originX, points.get(0).y,
                    originX + plotWidth,
                    points.get(0).y,
                    mLinePaint
                )
                mLinePaint.setColor(lineColor2)
                canvas.drawLine(
                    originX, comparePoints.get(0).y,
                    originX + plotWidth, comparePoints.get(0).y, mLinePaint
                )
            } else {
                run {
                    var i = 0
                    // Draws segment i to i + 1 for values; the compare segment is drawn only while
                    // compareValues has point i + 1, so 7 values and 5 compare values give 6 and 4
                    // segments.
                    while (i <= points.size - 2) {
                        // Each segment of both lines is drawn
                        mLinePaint.setColor(lineColor1)
                        canvas.drawLine(
                            points.get(i).x, points.get(i).y,
                            points.get(i + 1).x, points.get(i + 1).y, mLinePaint
                        )
                        if (i + 1 < comparePoints.size) {
                            mLinePaint.setColor(lineColor2)
                            canvas.drawLine(
                                comparePoints.get(i).x, comparePoints.get(i).y,
                                comparePoints.get(i + 1).x,
                                comparePoints.get(i + 1).y,
                                mLinePaint
                            )
                        }
                        i += 1
                    }
                }
            }
        }
    }

    /**
     * Width comes from super; height keeps an EXACTLY spec, caps 308dp at the given size under
     * AT_MOST (a 200dp limit yields 200dp) and uses 308dp otherwise.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var height: Int =
            MeasureSpec.getSize(heightMeasureSpec)
        val mode: Int = MeasureSpec.getMode(heightMeasureSpec)
        if (mode != MeasureSpec.EXACTLY) {
            val defaultHeight: Int =
                DimensionUtils.dpToPx(308f).toInt()
            height = if (mode == MeasureSpec.AT_MOST) {
                min(defaultHeight, height)
            } else {
                defaultHeight
            }
        }
        setMeasuredDimension(measuredWidth, height)
    }

    /**
     * Each point owns a hit zone stepX wide centred on its x, with the first stretched to 0 and
     * the last to viewWidth; with originX 0 and stepX 100, point 2 at 200 owns 150 to 250.
     * Returning true consumes every event, so the view keeps receiving the rest of the gesture.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val eventX: Float =
            if (event != null) event.getX() else 0f
        for (i in points.indices) {
            val f: Float =
                points.get(i).x - stepX / 2f
            val f1: Float = stepX / 2f + points.get(i).x
            var left: Float = f
            var right: Float = f1
            if (i == 0) left = 0f
            if (i == points.size - 1) right = viewWidth.toFloat()
            if (left < eventX && eventX < right) {
                invalidate()
                break
            }
        }
        return true
    }

    // Helpers

    private fun valueToY(value: Float): Float {

        // Linear map of value onto the plot height: with min 0, max 5000, plotHeight 400 and
        // originY 500, a value of 2500 maps to 500 - 0.5 * 400 = 300.
        return originY - ((value - minYValue) / (maxYValue - minYValue).toFloat()) * plotHeight
    }

    private fun hasSingleValue(): Boolean {
        // All three lists must hold exactly one entry; otherwise even a lone value is drawn
        // through the indexed path at originX.
        return values.size == 1 && compareValues.size == 1 && xLabels.size == 1
    }

    companion object {
        /**
         * Text sizes are scaled by the system display's scaledDensity, plus 0.5.
         */
        private val DEFAULT_LABEL_TEXT_SIZE_SMALL: Float =
            10f * Resources.getSystem().displayMetrics.scaledDensity + 0.5f
        private val DEFAULT_X_LABEL_TEXT_COLOR: Int = Color.parseColor("#999999")
        private val DEFAULT_X_LABEL_MARGIN_TOP: Float = DimensionUtils.dpToPx(10f)
        private val DEFAULT_Y_LABEL_TEXT_SIZE: Float =
            11f * Resources.getSystem().displayMetrics.scaledDensity + 0.5f
        private val DEFAULT_Y_LABEL_TEXT_COLOR: Int = Color.parseColor("#000000")
        private val DEFAULT_Y_LABEL_MARGIN_LEFT: Float = DimensionUtils.dpToPx(15f)
        private val DEFAULT_AXIS_WIDTH: Float = DimensionUtils.dpToPx(0.5f)
        private val DEFAULT_AXIS_COLOR: Int = Color.parseColor("#212F52")
        private val DEFAULT_SCALE_LENGTH: Float = DimensionUtils.dpToPx(4f)
        private const val DEFAULT_SHOW_GRID = true
        private val DEFAULT_GRID_WIDTH: Float = DimensionUtils.dpToPx(0.5f)
        private val DEFAULT_GRID_DASH_INTERVAL: Float = DimensionUtils.dpToPx(2f)
        private val DEFAULT_GRID_DASH_LENGTH: Float = DimensionUtils.dpToPx(2f)
        private val DEFAULT_GRID_COLOR: Int = Color.parseColor("#212F52")
        private val DEFAULT_LINE_WIDTH: Float = DimensionUtils.dpToPx(1.5f)
        private val DEFAULT_LINE_COLOR_1: Int = Color.parseColor("#506DFC")
        private val DEFAULT_LINE_COLOR_2: Int = Color.parseColor("#20C087")
        private val DEFAULT_LABEL_WIDTH: Float = DimensionUtils.dpToPx(135f)
        private val DEFAULT_LABEL_HEIGHT: Float = DimensionUtils.dpToPx(78f)
        private val DEFAULT_LABEL_BACKGROUND_COLOR: Int = Color.WHITE
        private val DEFAULT_LABEL_RADIUS: Float = DimensionUtils.dpToPx(3f)
        private val DEFAULT_LABEL_TEXT_SIZE: Float =
            11f * Resources.getSystem().displayMetrics.scaledDensity + 0.5f
        private val DEFAULT_LABEL_TEXT_COLOR: Int = Color.parseColor("#333333")
        private val DEFAULT_LABEL_ARROW_WIDTH: Float = DimensionUtils.dpToPx(8f)
        private val DEFAULT_LABEL_ARROW_HEIGHT: Float = DimensionUtils.dpToPx(2f)
        private val DEFAULT_LABEL_ARROW_OFFSET: Float = DimensionUtils.dpToPx(31f)
        private val DEFAULT_LABEL_ARROW_MARGIN: Float = DimensionUtils.dpToPx(14.5f)
        private val DEFAULT_LEFT_MARGIN: Float = DimensionUtils.dpToPx(0f)
        private val DEFAULT_TOP_MARGIN: Float = DimensionUtils.dpToPx(0f)
        private val DEFAULT_RIGHT_MARGIN: Float = DimensionUtils.dpToPx(0f)
        private val DEFAULT_BOTTOM_MARGIN: Float = DimensionUtils.dpToPx(0f)
    }
}
