/*
 * A horizontally scrollable bar chart. The constructor reads styled attributes and prepares the
 * paints, onMeasure records the size and scroll range, and setData replaces the entries before
 * either animating or redrawing. onDraw moves the origin to a bottom baseline, draws
 * leftShowNumber horizontal grid lines, then for each entry draws a gradient rounded bar from
 * secondValue up to value on the leftMinValue..leftMaxValue axis, plus an optional "?" and bottom
 * label. Finally it draws a tip for the tapped bar through drawTip. Touches go to
 * ChartGestureListener, which scrolls and sets touchX; scale and shakeOffset drive the animations.
 */
package com.project.baseres.charts.BarChart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.content.res.ResourcesCompat;

import app.anim.AnimatedView;

import com.project.baseres.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import chart.bar.AckResultCallback;
import chart.bar.BarItem;
import chart.bar.ChartGestureListener;
import chart.BarEntry;
import app.ui.DisplayExtensionsKt;
import debug.DebugUtils;

public final class LBarChartView extends AnimatedView {
    public int height;
    public float barWidth;
    public float roundRadius;
    public boolean isShowBottomLabel;
    public boolean dataIsShow;
    public int tipsBgColor;
    public int width;
    /**
     * Recomputed on every onDraw as the smallest entry value; it stays null when there are no
     * entries.
     */
    public Float minValue;
    /**
     * Maximum horizontal scroll, equal to content width minus view width, as computed by
     * updateScrollRange. It is negative when fewer bars than fit are shown: width 600,
     * barShowNumber 6 and 3 entries give 100 × 4 − 600 = −200.
     */
    public int scrollRange;
    public int bottomPadding;
    public int topDrawPadding;
    public int topSpace;
    public int borderColor;
    /**
     * Number of grid lines. It must be at least 2, because onDraw divides by leftShowNumber − 1.
     */
    public int leftShowNumber;
    public float leftMinValue;
    /**
     * Value axis bounds. Both default to 5, so the value range is zero and bar heights divide by
     * zero until distinct bounds are set through setAxisRange or the setters.
     */
    public float leftMaxValue;
    /**
     * Content-space x of the last tap; −1 means no selection. The value 0 selects the last bar.
     * lastTouchX holds the tap that last produced a tip, so the tip stays when a new tap misses
     * every bar.
     */
    public float touchX;
    public float lastTouchX;
    public int labelTextSize;
    public int descriptionTextStyle;
    public int dataTextSize;
    public int dataTextStyle;
    public int descriptionTextColor;
    public int borderStyle;
    public float barMargin;
    public int dataTextColor;
    /**
     * How many bars fit across the view width. It sets both the bar width in onDraw and the
     * content width in updateScrollRange.
     */
    public float barShowNumber;
    public ChartGestureListener gestureListener;
    public GestureDetector gestureDetector;
    public ArrayList dataList;
    public Paint barPaint;
    public Paint borderPaint;
    public Path linePath;
    public Paint dataPaint;
    public Paint descriptionPaint;

    public LBarChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.minValue = null;
        // Default border color, a light gray, used when the attribute is missing.
        int borderColor = android.graphics.Color.argb(255, 217, 217, 217);
        this.barPaint = new Paint();
        this.borderPaint = new Paint();
        this.linePath = new Path();
        this.dataPaint = new Paint();
        this.descriptionPaint = new Paint();
        this.leftShowNumber = 5;
        this.topSpace = 0;
        this.leftMinValue = 5.0f;
        this.leftMaxValue = 5.0f;
        this.bottomPadding = 0;
        this.topDrawPadding = 0;
        this.touchX = -1.0f;
        this.lastTouchX = -1.0f;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.barCharts);
        this.borderColor = obtainStyledAttributes.getColor(R.styleable.barCharts_borderColor, borderColor);
        this.labelTextSize = (int) obtainStyledAttributes.getDimension(R.styleable.barCharts_labelTextSize, 20.0f);
        this.descriptionTextStyle = obtainStyledAttributes.getInt(R.styleable.barCharts_descriptionTextStyle, Typeface.NORMAL);
        // A negative radius, the default here, means barWidth / 3 is used at draw time.
        this.roundRadius = obtainStyledAttributes.getDimension(R.styleable.barCharts_dataBarChartRound, -1.0f);
        this.dataIsShow = obtainStyledAttributes.getBoolean(R.styleable.barCharts_dataIsShow, true);
        this.isShowBottomLabel = obtainStyledAttributes.getBoolean(R.styleable.barCharts_isShowBottomLabel, true);
        this.dataTextSize = (int) obtainStyledAttributes.getDimension(R.styleable.barCharts_dataTextSize, 20.0f);
        this.dataTextStyle = obtainStyledAttributes.getInt(R.styleable.barCharts_dataTextStyle, Typeface.NORMAL);
        this.descriptionTextColor = obtainStyledAttributes.getColor(R.styleable.barCharts_descriptionTextColor, Color.GRAY);
        this.borderStyle = obtainStyledAttributes.getInt(R.styleable.barCharts_borderStyle, 0);
        // Read as an integer attribute and used directly as the pixel gap between bars; it
        // defaults to 72.
        this.barMargin = obtainStyledAttributes.getInt(R.styleable.barCharts_barMargin, 72);
        this.tipsBgColor = obtainStyledAttributes.getColor(R.styleable.barCharts_tipsBgColor, Color.GRAY);
        this.dataTextColor = obtainStyledAttributes.getColor(R.styleable.barCharts_dataTextColor, Color.GRAY);
        this.barShowNumber = obtainStyledAttributes.getFloat(R.styleable.barCharts_barShowNumber, 6.0f);
        this.canClickAnimation = obtainStyledAttributes.getBoolean(R.styleable.barCharts_isClickAnimation, false);
        obtainStyledAttributes.recycle();
        // The listener keeps a reference to this view, so it can scroll it and set touchX when the
        // detector reports gestures.
        this.gestureListener = new ChartGestureListener(this);
        this.gestureDetector = new GestureDetector(context, this.gestureListener);
        this.dataList = new ArrayList<>();
        this.barPaint.setAntiAlias(true);
        this.barPaint.setColor(android.graphics.Color.argb(255, 74, 134, 232));
        this.barPaint.setStyle(Paint.Style.FILL);
        this.borderPaint.setColor(this.borderColor);
        // borderStyle 0 gives dashed grid lines (5 px on, 10 px off). Any other value gives solid
        // lines. Both use a stroke width of 1.5 dp truncated to an int.
        if (this.borderStyle == 0) {
            this.borderPaint.setStyle(Paint.Style.STROKE);
            this.borderPaint.setStrokeWidth((int) (getContext().getResources().getDisplayMetrics().density * 1.5f));
            this.borderPaint.setPathEffect(new DashPathEffect(new float[]{5.0f, 10.0f}, 0.0f));
            this.borderPaint.setAntiAlias(true);
        } else {
            this.borderPaint.setStyle(Paint.Style.STROKE);
            this.borderPaint.setStrokeWidth((int) (getContext().getResources().getDisplayMetrics().density * 1.5f));
            this.borderPaint.setAntiAlias(true);
        }
        this.dataPaint.setAntiAlias(true);
        this.dataPaint.setColor(this.dataTextColor);
        this.dataPaint.setStyle(Paint.Style.FILL);
        this.dataPaint.setTextSize((float) this.dataTextSize);
        int dataStyle = this.dataTextStyle;
        int regularFont = R.font.rubik_regular;
        // Style 0 selects the regular font; any other value selects semibold. The description
        // paint follows the same rule below.
        if (dataStyle == 0) {
            this.dataPaint.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(getContext(), regularFont));
        } else {
            this.dataPaint.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(getContext(), R.font.rubik_semibold));
        }
        this.descriptionPaint.setAntiAlias(true);
        this.descriptionPaint.setColor(this.descriptionTextColor);
        this.descriptionPaint.setStyle(Paint.Style.FILL);
        this.descriptionPaint.setTextSize((float) this.labelTextSize);
        if (this.descriptionTextStyle == 0) {
            this.descriptionPaint.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(getContext(), regularFont));
        } else {
            this.descriptionPaint.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(getContext(), R.font.rubik_semibold));
        }
    }

    /**
     * Draws the selection overlay for one bar in the translated canvas space, where y 0 is the
     * baseline and up is negative. When dataIsShow is true it draws the tip box (only if tipText
     * is non-empty), the value text, and, when secondValue exceeds leftMinValue, a boxed label
     * with the rounded secondValue below the bar bottom. In either case it then draws tipText.
     * horizontalPadding is shared between these steps: 8 dp when a tip box exists, otherwise 0.
     */
    public final void drawTip(Canvas canvas, BarItem barItem) {
        int horizontalPadding;
        int verticalPadding;
        this.descriptionPaint.setTextSize((float) this.labelTextSize);
        if (this.dataIsShow) {
            boolean isEmpty = TextUtils.isEmpty(barItem.data.tipText);
            int topOffset = barItem.topOffset;
            float centerX = barItem.centerX;
            float barTop = barItem.barTop;
            // With no tipText there is no box, so both paddings stay 0 and the value text may
            // start at x 0.
            if (isEmpty) {
                verticalPadding = 0;
                horizontalPadding = 0;
            } else {
                int dpToPx = dpToPx(8);
                int dpToPx2 = dpToPx(5);
                Rect rect = new Rect();
                Paint paint = this.descriptionPaint;
                String str = barItem.data.tipText;
                paint.getTextBounds(str, 0, str.length(), rect);
                // The tip text is centred on the bar and kept at or right of 0. If its right edge
                // passes the content end (width + scrollRange), it is pulled left to end 8 dp
                // before it. Example: width 600, scrollRange 400, text width 120 and centerX 980
                // give 920; since 1040 > 1000 it becomes 1000 − 120 − 8 = 872.
                float max = Math.max(centerX - (rect.width() / 2), 0.0f);
                if (rect.width() + max > this.width + this.scrollRange) {
                    max = (float) (((this.width + this.scrollRange) - rect.width()) - dpToPx);
                }
                Rect rect2 = new Rect();
                Paint paint2 = this.dataPaint;
                String str2 = barItem.valueText;
                paint2.getTextBounds(str2, 0, str2.length(), rect2);
                float tipLeft = max - dpToPx;
                if (tipLeft < 0.0f) {
                    tipLeft = 0.0f;
                }
                // valueTop sits above the scaled bar top by the value text height plus topOffset.
                // The box bottom is 5 dp below it. The box top rises by both text heights,
                // topOffset, twice the vertical padding and 6 dp, and the box is as wide as the
                // wider text plus 8 dp on each side.
                float valueTop = (((-barTop) * this.scale) - rect2.height()) - topOffset;
                float tipBottom = valueTop + dpToPx2;
                // The tip box sits above the value text and holds both the tip text and the value
                RectF rectF2 = new RectF(tipLeft,
                        ((((tipBottom - rect.height()) - rect2.height()) - topOffset) - (dpToPx2 * 2)) - dpToPx(6),
                        Math.max(rect.width(), rect2.width()) + tipLeft + (dpToPx * 2), tipBottom);
                this.barPaint.setShader(null);
                this.barPaint.setColor(this.tipsBgColor);
                float radius = this.roundRadius;
                if (radius < 0.0f) {
                    radius = this.barWidth / 3.0f;
                }
                // On API 23 and lower the rect is normalised so that left ≤ right and top ≤ bottom
                // before drawing.
                if (Build.VERSION.SDK_INT <= 23) {
                    float left = rectF2.left;
                    float right = rectF2.right;
                    if (left > right) {
                        rectF2.left = right;
                        rectF2.right = left;
                    }
                    float top = rectF2.top;
                    float bottom = rectF2.bottom;
                    if (top > bottom) {
                        rectF2.top = bottom;
                        rectF2.bottom = top;
                    }
                }
                canvas.drawRoundRect(rectF2, radius, radius, this.barPaint);
                horizontalPadding = dpToPx;
                verticalPadding = dpToPx2;
            }
            Rect rect3 = new Rect();
            Paint paint3 = this.dataPaint;
            String str3 = barItem.valueText;
            paint3.getTextBounds(str3, 0, str3.length(), rect3);
            // The value text is centred on the bar but never starts left of horizontalPadding.
            float measureText = centerX - (this.dataPaint.measureText(barItem.valueText) / 2.0f);
            if (measureText < horizontalPadding) {
                measureText = horizontalPadding;
            }
            canvas.drawText(barItem.valueText, measureText, (((-barTop) * this.scale) - rect3.height()) - topOffset, this.dataPaint);
            // The lower label appears only when the bar's bottom value is above the axis floor.
            if (barItem.data.secondValue > this.leftMinValue) {
                Rect rect4 = new Rect();
                Paint paint4 = this.dataPaint;
                String str4 = barItem.labelText;
                paint4.getTextBounds(str4, 0, str4.length(), rect4);
                float measureText2 = centerX - (this.dataPaint.measureText(barItem.labelText) / 2.0f);
                if (measureText2 < horizontalPadding) {
                    measureText2 = horizontalPadding;
                }
                // The baseline is the scaled bar bottom (negated, so above the canvas baseline),
                // pushed down by the text height and bottomLeft (the 12 dp label offset). This
                // puts the label just inside the bar's lower end. Its box surrounds the text by
                // the paddings, with its left edge clamped to 0.
                float labelBaseline = (((-barItem.barBottom) * this.scale) + rect4.height()) - (-barItem.bottomLeft);
                RectF rectF3 = new RectF(measureText2 - horizontalPadding < 0.0f ? 0.0f : measureText2 - horizontalPadding,
                        (labelBaseline - verticalPadding) - rect4.height(),
                        measureText2 + rect4.width() + horizontalPadding, labelBaseline + verticalPadding);
                this.barPaint.setShader(null);
                this.barPaint.setColor(this.tipsBgColor);
                float radius2 = this.roundRadius;
                if (radius2 < 0.0f) {
                    radius2 = this.barWidth / 3.0f;
                }
                if (Build.VERSION.SDK_INT <= 23) {
                    float left = rectF3.left;
                    float right = rectF3.right;
                    if (left > right) {
                        rectF3.left = right;
                        rectF3.right = left;
                    }
                    float top = rectF3.top;
                    float bottom = rectF3.bottom;
                    if (top > bottom) {
                        rectF3.top = bottom;
                        rectF3.bottom = top;
                    }
                }
                canvas.drawRoundRect(rectF3, radius2, radius2, this.barPaint);
                canvas.drawText(barItem.labelText, measureText2, labelBaseline, this.dataPaint);
            }
        } else {
            // With dataIsShow off, only tipText is drawn below, with no box and no padding.
            horizontalPadding = 0;
        }
        if (!TextUtils.isEmpty(barItem.data.tipText)) {
            this.descriptionPaint.setColor(this.dataTextColor);
            Rect rect5 = new Rect();
            Paint paint5 = this.descriptionPaint;
            String str5 = barItem.data.tipText;
            paint5.getTextBounds(str5, 0, str5.length(), rect5);
            Rect rect6 = new Rect();
            Paint paint6 = this.dataPaint;
            String str6 = barItem.valueText;
            paint6.getTextBounds(str6, 0, str6.length(), rect6);
            // Uses the same centring and right-edge clamp as the box, but with horizontalPadding
            // as the left limit. The text sits above the value text by valueOffset.
            float max2 = Math.max(barItem.centerX - (rect5.width() / 2), (float) horizontalPadding);
            if (rect5.width() + max2 > this.width + this.scrollRange) {
                max2 = (float) (((this.width + this.scrollRange) - rect5.width()) - horizontalPadding);
            }
            canvas.drawText(barItem.data.tipText, max2,
                    ((((-barItem.barTop) * this.scale) - rect5.height()) - rect6.height()) - barItem.valueOffset,
                    this.descriptionPaint);
        }
    }

    /**
     * An empty list keeps the previous range. Example: width 720, barShowNumber 6 and 12 entries
     * give 120 × 13 − 720 = 840.
     */
    public final void updateScrollRange() {
        if (this.dataList.size() > 0) {
            this.scrollRange = (int) ((this.width / this.barShowNumber) * (this.dataList.size() + 1) - this.width);
        }
    }

    /**
     * Resets both tap positions so no tip shows until the next tap, and copies the entries into
     * dataList. The scroll position is left unchanged. isClick starts the scale animation;
     * otherwise scale is forced to 1 and the view redraws at once.
     */
    public final void setData(List data, boolean isClick) {
        this.touchX = -1.0f;
        this.lastTouchX = -1.0f;
        this.dataList.clear();
        this.dataList.addAll(data);
        updateScrollRange();
        if (isClick) {
            this.scaleAnimator.start();
        } else {
            this.scale = 1.0f;
            postInvalidate();
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float chartWidth = this.width;
        // Example: width 720, barShowNumber 6 and barMargin 72 give (720 − 5 × 72) / 6 = 60 px per
        // bar.
        this.barWidth = (chartWidth - ((this.barShowNumber - 1.0f) * this.barMargin)) / this.barShowNumber;
        int chartHeight = this.height - this.topSpace;
        // Moves y 0 to the bottom baseline, so bars and grid lines are drawn at negative y.
        canvas.translate(0.0f, this.height - this.bottomPadding);
        BarItem lastItem = null;
        this.minValue = null;
        Iterator it = this.dataList.iterator();
        while (it.hasNext()) {
            BarEntry barEntry = (BarEntry) it.next();
            if (this.minValue == null) {
                this.minValue = Float.valueOf(barEntry.value);
            }
            if (this.minValue.floatValue() > barEntry.value) {
                this.minValue = Float.valueOf(barEntry.value);
            }
        }
        int lineCount = this.leftShowNumber;
        int lineRange = (-chartHeight) + this.bottomPadding;
        int lineSpacing = lineRange / (lineCount - 1);
        float baseOffset = DisplayExtensionsKt.dpToPx(getContext(), 0);
        int line = 0;
        while (line < lineCount) {
            this.linePath.reset();
            this.linePath.moveTo(0.0f, (lineSpacing * line) - baseOffset);
            // Each line spans the whole scrollable content, and spans at least the view width when
            // scrollRange is negative.
            this.linePath.lineTo(Math.max(this.width + this.scrollRange, this.width), (lineSpacing * line) - baseOffset);
            canvas.drawPath(this.linePath, this.borderPaint);
            line++;
        }
        int labelSpacing = DisplayExtensionsKt.dpToPx(getContext(), 22);
        int topOffset = DisplayExtensionsKt.dpToPx(getContext(), 0);
        int labelOffset = DisplayExtensionsKt.dpToPx(getContext(), 12);
        int valueOffset = DisplayExtensionsKt.dpToPx(getContext(), 10);
        BarItem selectedItem = null;
        int index = 0;
        while (index < this.dataList.size()) {
            BarEntry barEntry2 = (BarEntry) this.dataList.get(index);
            float value = barEntry2.value;
            // While scale is below 1, the displayed numbers are scaled and rounded, so the texts
            // count up during the animation. Whole values print without decimals: 42.0 shows "42"
            // and 42.5 shows "42.5".
            if (this.scale < 1.0f) {
                value = Math.round(this.scale * value);
            }
            int intValue = (int) value;
            String valueOf = intValue == value ? String.valueOf(intValue) : String.valueOf(value);
            float secondValue = barEntry2.secondValue;
            float scale = this.scale;
            if (scale < 1.0f) {
                secondValue = Math.round(scale * secondValue);
            }
            String valueOf2 = String.valueOf(Math.round(secondValue));
            // Slot index × (barWidth + barMargin) plus half a bar. Example: barWidth 60, barMargin
            // 72 and index 2 give 150 + 144 = 294.
            float centerX = ((((float) index) + 0.5f) * this.barWidth) + (((float) index) * this.barMargin);
            float drawHeight = ((chartHeight - this.topDrawPadding) - this.bottomPadding) + baseOffset;
            float valueRange = this.leftMaxValue - this.leftMinValue;
            // Bar heights use the unscaled values; the animation scale is applied to the rect top
            float barTop = (barEntry2.value - this.leftMinValue) * drawHeight / valueRange;
            float barBottom = (barEntry2.secondValue - this.leftMinValue) * drawHeight / valueRange;
            float halfBar = this.barWidth / 2.0f;
            // The rect bottom uses the unscaled secondValue height and the top uses the scaled
            // value height. Early in the animation the top can therefore lie below the bottom,
            // which is the inverted case the normalisation handles on older API levels.
            RectF rectF = new RectF(centerX - halfBar, (-baseOffset) - barBottom, halfBar + centerX, (-barTop) * this.scale);
            float tapX = this.touchX;
            float rectLeft = rectF.left;
            // Hit tests compare only x, strictly inside the rect's left and right edges.
            boolean touched = tapX > rectLeft && tapX < rectF.right;
            float lastTapX = this.lastTouchX;
            boolean lastTouched = lastTapX > rectLeft && lastTapX < rectF.right;
            // The tapped bar is widened and shortened by shakeOffset × its width on every side.
            // Example: width 60 and shakeOffset 0.1 move each edge by 6 px.
            if (touched) {
                float rectWidth = rectF.width();
                float left = rectF.left;
                float shift = rectWidth * this.shakeOffset;
                rectF.left = left - shift;
                rectF.right += shift;
                rectF.top += shift;
                rectF.bottom -= shift;
            }
            if (Build.VERSION.SDK_INT <= 23) {
                float left = rectF.left;
                float right = rectF.right;
                if (left > right) {
                    rectF.left = right;
                    rectF.right = left;
                }
                float top = rectF.top;
                float bottom = rectF.bottom;
                if (top > bottom) {
                    rectF.top = bottom;
                    rectF.bottom = top;
                }
            }
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            int[] colors = {barEntry2.startColor, barEntry2.endColor};
            float[] positions = {0.0f, 1.0f};
            rectF.toString();
            // The gradient runs from startColor at the bar's visual bottom (larger y) to endColor
            // at its top.
            this.barPaint.setShader(new LinearGradient(rectF.left, Math.max(rectF.top, rectF.bottom), rectF.right, Math.min(rectF.top, rectF.bottom), colors, positions, tileMode));
            float radius = this.roundRadius;
            if (radius < 0.0f) {
                radius = this.barWidth / 3.0f;
            }
            canvas.drawRoundRect(rectF, radius, radius, this.barPaint);
            if (barEntry2.showHelp) {
                // Help bars get a white 15 sp "?" centred in the rect. The bottom-label step and
                // drawTip reset the description paint's size afterwards.
                this.descriptionPaint.setTextSize(DebugUtils.spToPx(15.0f));
                this.descriptionPaint.setColor(-1);
                Rect rect = new Rect();
                this.descriptionPaint.getTextBounds("?", 0, 1, rect);
                canvas.drawText("?", rectF.centerX() - (rect.width() / 2), rectF.centerY(), this.descriptionPaint);
            }
            // touchX exactly 0 selects the last entry. If several bars match, the later one
            // overwrites selectedItem.
            if (touched || (this.touchX == 0.0f && index == this.dataList.size() - 1)) {
                selectedItem = new BarItem(topOffset, valueOffset, labelOffset, barEntry2, valueOf, valueOf2, centerX, barTop, barBottom);
            }
            // The bar under the previous selection is kept, so its tip can still be drawn when the
            // current tap hits no bar.
            if (lastTouched) {
                lastItem = new BarItem(topOffset, valueOffset, labelOffset, barEntry2, valueOf, valueOf2, centerX, barTop, barBottom);
            }
            if (this.isShowBottomLabel) {
                this.descriptionPaint.setTextSize((float) this.labelTextSize);
                this.descriptionPaint.setColor(this.descriptionTextColor);
                Rect rect2 = new Rect();
                Paint paint = this.descriptionPaint;
                String str = barEntry2.bottomLabel;
                paint.getTextBounds(str, 0, str.length(), rect2);
                double width2 = rect2.width();
                double barSpace = this.barWidth;
                double marginSpace = 0.6d * this.barMargin;
                // Labels wider than the bar plus 60% of the margin are shrunk in proportion.
                // Example: size 30, bar 60 and margin 72 allow 103.2 px, so a 150 px label gets
                // size 30 × 103.2 / 150 ≈ 20.6.
                if (width2 > barSpace + marginSpace) {
                    this.descriptionPaint.setTextSize((float) (((barSpace + marginSpace) * this.labelTextSize) / rect2.width()));
                    rect2 = new Rect();
                    Paint paint2 = this.descriptionPaint;
                    String str2 = barEntry2.bottomLabel;
                    paint2.getTextBounds(str2, 0, str2.length(), rect2);
                }
                float measureText = centerX - (this.descriptionPaint.measureText(barEntry2.bottomLabel) / 2.0f);
                if (measureText < 0.0f) {
                    measureText = 0.0f;
                }
                // Labels are drawn below the baseline, at their text height plus 22 dp.
                canvas.drawText(barEntry2.bottomLabel, measureText, rect2.height() + labelSpacing, this.descriptionPaint);
            }
            index++;
        }
        // A new hit replaces lastTouchX and shows its tip. Otherwise the previous bar's tip is
        // redrawn. With neither, no tip is drawn.
        if (selectedItem != null) {
            this.lastTouchX = this.touchX;
            drawTip(canvas, selectedItem);
        } else if (lastItem != null) {
            drawTip(canvas, lastItem);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the measured size in fields that onDraw and the scroll helpers read, then
        // recomputes scrollRange for the new width.
        this.width = getMeasuredWidth();
        this.height = getMeasuredHeight();
        updateScrollRange();
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Every event goes to the gesture detector. Events it does not consume report false.
        if (this.gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        if (motionEvent.getAction() == 1) {
            return false;
        }
        return false;
    }

    /**
     * Reduces chartHeight in onDraw. Like the other plain setters here, it does not redraw, so the
     * change appears on the next draw.
     */
    public void setBarChartTopSpace(int topSpace) {
        this.topSpace = topSpace;
    }

    public void setBootomDrawPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public void setDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public void setDragInerfaces(AckResultCallback ackResultCallback) {
    }

    public void setLeftDrawPadding(int padding) {
    }

    public void setLeftMaxValue(float leftMaxValue) {
        this.leftMaxValue = leftMaxValue;
    }

    public void setLeftMinValue(float leftMinValue) {
        this.leftMinValue = leftMinValue;
    }

    /**
     * Sets the value axis from min to max, drawn with showNumber grid lines.
     */
    public void setAxisRange(int max, int min, int showNumber) {
        // Takes max before min. The int bounds become floats, and the chart redraws at once.
        this.leftMaxValue = max;
        this.leftMinValue = min;
        this.leftShowNumber = showNumber;
        postInvalidate();
    }

    public void setLeftShowNumber(int leftShowNumber) {
        this.leftShowNumber = leftShowNumber;
    }

    public void setRightPadding(int padding) {
    }

    public void setTopDrawPadding(int topDrawPadding) {
        this.topDrawPadding = topDrawPadding;
    }
}
