/*
 * Draws a circular gauge with several layers. A thin background arc or a ring of ticks sits under
 * a thick progress arc coloured by a rotated sweep gradient. An optional outer dial carries 0,
 * half and maximum labels, and optional value, unit and title text sit in the middle. The
 * constructor reads XML attributes, sizes the gauge from the screen width and sizeScale, and
 * derives arcBounds, the centre and all paints once. setMaxValues fixes angleScale in degrees per
 * unit, which setCurrentValues and setCurrentValuesNoAnim use to turn a value into currentAngle,
 * the sweep onDraw gives the progress arc from startAngle.
 */
package com.fentevan.health.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.fentevan.health.R;

import units.GlucoseUnit;

public class StepArcProgressBar extends View {
    public PaintFlagsDrawFilter drawFilter;

    // 外圆大小
    public int diameter = 500;
    // 起始角度
    public float startAngle = 135;
    // 总角度
    public float sweepAngle = 270;
    // 当前角度
    public float currentAngle = 0;
    // 内圈长刻度宽度
    public final float tickLength = dpToPx(9);

    // 内圈短刻度宽度
    public final float shortTickLength = dpToPx(5);
    // 进度条颜色
    public int[] frontColors = new int[]{Color.GREEN, Color.YELLOW, Color.RED, Color.RED};
    // 背景颜色
    public int backColor;
    public int majorTickColor;
    public int minorTickColor;

    public boolean needContent;
    public boolean needTitle;
    public boolean needUnit;
    public boolean needDial;
    public boolean backDial;
    public Paint backArcPaint;
    public Paint frontArcPaint;
    public Paint backgroundPaint;
    // 圆心
    public float centerY;
    /**
     * This is the centre of the square view, derived once in the constructor and always equal to
     * centerY.
     */
    public float centerX;
    // 单位数值对应的角度
    public float angleScale;
    // 最大值
    public float maxValue = 60;
    // 当前值
    public float currentValue = 0;
    /**
     * When non-empty, this text is shown in place of the rounded currentValue.
     */
    public String valuesText = "";
    // 背景宽度
    public float backWidth = dpToPx(2);
    // 前景宽度
    public float progressWidth = dpToPx(10);
    // 内边距
    public final int innerPadding = dpToPx(8);
    // 值字体大小
    public float valuesSize = dpToPx(48);
    // 值字体颜色
    public int valuesColor = getContext().getResources().getColor(R.color.white);
    public int unitColor = getContext().getResources().getColor(R.color.white);

    /**
     * Like the other dp-based initializers, this runs after super(...), so getContext() is ready.
     * unitPaint uses this 15 dp size.
     */
    public float hintSize = dpToPx(15);

    public Paint valuesPaint;
    public Paint unitPaint;
    public Paint titlePaint;
    public RectF arcBounds;
    public SweepGradient sweepGradient;
    public Matrix gradientMatrix;
    public String unit = "";
    public String title = "";
    public boolean progressCircle;
    public int backgroundColor;
    /**
     * This is the fraction of the screen width used as the arc's diameter.
     */
    public float sizeScale = 0.59444445f;
    public Paint tickPaint;
    public Paint scalePaint;
    public final int animDuration = 1600;

    /**
     * This animator is replaced on each setCurrentValues call.
     */
    public ValueAnimator valueAnimator;

    public StepArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        majorTickColor = getContext().getResources().getColor(R.color.c5_2);
        minorTickColor = getContext().getResources().getColor(R.color.c5_4);
        // This local shadows the field, so titlePaint below gets 14 dp while unitPaint gets the
        // field's 15 dp.
        float hintSize = dpToPx(14);
        TypedArray tArr = context.obtainStyledAttributes(attrs, R.styleable.StepArcProgressBar);

        // 进度条前景色
        int color1 = tArr.getColor(R.styleable.StepArcProgressBar_step_front_color1, Color.GREEN);
        int color2 = tArr.getColor(R.styleable.StepArcProgressBar_step_front_color2, color1);
        int color3 = tArr.getColor(R.styleable.StepArcProgressBar_step_front_color3, color1);
        // Unset colours fall back to color1. Repeating color3 puts the evenly spaced gradient
        // stops at 0, 1/3, 2/3 and 1, which makes the last third solid color3.
        frontColors = new int[]{color1, color2, color3, color3};

        // 进度条总角度
        sweepAngle = tArr.getInteger(R.styleable.StepArcProgressBar_step_total_engle, 270);

        // 起始角度
        startAngle = tArr.getInteger(R.styleable.StepArcProgressBar_step_start_engle, 135);

        // 背景进度条宽度
        backWidth = tArr.getDimension(R.styleable.StepArcProgressBar_step_back_width, dpToPx(2));

        // 背景进度条颜色
        backColor = tArr.getColor(R.styleable.StepArcProgressBar_step_back_color, ContextCompat.getColor(context, R.color.white20));

        // 前景进度条宽度
        progressWidth = tArr.getDimension(R.styleable.StepArcProgressBar_step_front_width, dpToPx(10));

        // 是否显示标题
        needTitle = tArr.getBoolean(R.styleable.StepArcProgressBar_step_is_need_title, false);

        // 是否显示内容
        needContent = tArr.getBoolean(R.styleable.StepArcProgressBar_step_is_need_content, false);

        // 是否显示单位
        needUnit = tArr.getBoolean(R.styleable.StepArcProgressBar_step_is_need_unit, false);

        // 是否显示刻度
        needDial = tArr.getBoolean(R.styleable.StepArcProgressBar_step_is_need_dial, false);

        // 是否显示背景内圆刻度
        backDial = tArr.getBoolean(R.styleable.StepArcProgressBar_step_is_back_dial, false);

        // 单位
        unit = tArr.getString(R.styleable.StepArcProgressBar_step_string_unit);

        // 标题
        title = tArr.getString(R.styleable.StepArcProgressBar_step_string_title);

        // 当前进度
        currentValue = tArr.getFloat(R.styleable.StepArcProgressBar_step_current_value, 0);

        // 最大进度
        maxValue = tArr.getFloat(R.styleable.StepArcProgressBar_step_max_value, 60);

        // 是否需要绘制前景裁剪圆
        progressCircle = tArr.getBoolean(R.styleable.StepArcProgressBar_step_is_progress_circle, false);

        backgroundColor = tArr.getColor(R.styleable.StepArcProgressBar_step_background_color, getContext().getResources().getColor(R.color.transparent));

        sizeScale = tArr.getFloat(R.styleable.StepArcProgressBar_step_size_scale_value, sizeScale);

        valuesColor = tArr.getColor(R.styleable.StepArcProgressBar_step_values_color, getContext().getResources().getColor(R.color.white));

        unitColor = tArr.getColor(R.styleable.StepArcProgressBar_step_unit_color, valuesColor);

        valuesSize = tArr.getDimension(R.styleable.StepArcProgressBar_step_values_size, dpToPx(48));
        // This must follow the sweepAngle read, since angleScale = sweepAngle / maxValue, and
        // precede setCurrentValues, which multiplies by angleScale. The defaults 270 / 60 give 4.5
        // degrees per unit.
        setMaxValues(maxValue);
        // A non-zero initial value starts animating from angle 0 before the paints and bounds
        // below exist.
        if (currentValue != 0) {
            setCurrentValues(currentValue);
        }
        tArr.recycle();

        // For example, a 1080 px wide screen and the default 0.59444445 give a 642 px diameter.
        diameter = (int) (getScreenWidth() * sizeScale);

        arcBounds = new RectF();
        // The arc is inset by half the stroke plus the tick length and padding, so the thick
        // stroke and outer ticks fit inside the view.
        arcBounds.left = progressWidth / 2 + tickLength + innerPadding; // 左上角x
        arcBounds.top = progressWidth / 2 + tickLength + innerPadding; // 左上角y
        arcBounds.right = diameter + progressWidth / 2 + tickLength + innerPadding; // 右下角x
        arcBounds.bottom = diameter + progressWidth / 2 + tickLength + innerPadding; // 右下角y

        // This is half the measured side. At density 3 (tickLength 27, innerPadding 24,
        // progressWidth 30) with diameter 642, the side is 774 and the centre 387, and arcBounds
        // runs from 66 to 708.
        centerX = (progressWidth + diameter + tickLength * 2 + innerPadding * 2) / 2;
        // 圆心y坐标
        centerY = (progressWidth + diameter + tickLength * 2 + innerPadding * 2) / 2;

        // The tick colours loaded at the start are overwritten here, so ticks take the background
        // arc colour.
        minorTickColor = majorTickColor = backColor;
        tickPaint = new Paint();
        tickPaint.setColor(majorTickColor);

        scalePaint = new Paint();
        scalePaint.setTextSize(dpToPx(11));
        scalePaint.setTextAlign(Align.CENTER);
        Typeface font = ResourcesCompat.getFont(getContext(), R.font.rubik_semibold);
        scalePaint.setTypeface(font);
        scalePaint.setColor(getResources().getColor(R.color.white80));

        backArcPaint = new Paint();
        backArcPaint.setAntiAlias(true);// 设置画笔为抗锯齿
        backArcPaint.setStyle(Style.STROKE);
        backArcPaint.setStrokeWidth(backWidth);
        backArcPaint.setColor(backColor);
        backArcPaint.setStrokeCap(Cap.ROUND);

        frontArcPaint = new Paint();
        frontArcPaint.setAntiAlias(true);
        frontArcPaint.setStyle(Style.STROKE);// 设置画笔为空心
        frontArcPaint.setStrokeCap(Cap.ROUND);
        frontArcPaint.setStrokeWidth(progressWidth);
        frontArcPaint.setColor(Color.GREEN);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Style.FILL);
        backgroundPaint.setStrokeCap(Cap.ROUND);
        backgroundPaint.setStrokeWidth(progressWidth);
        backgroundPaint.setColor(backgroundColor);

        valuesPaint = new Paint();
        valuesPaint.setTextSize(valuesSize);
        valuesPaint.setColor(valuesColor);
        valuesPaint.setTextAlign(Align.CENTER);
        valuesPaint.setTypeface(font);

        unitPaint = new Paint();
        unitPaint.setTextSize(this.hintSize);
        unitPaint.setColor(unitColor);
        unitPaint.setTextAlign(Align.CENTER);

        titlePaint = new Paint();
        titlePaint.setTextSize(hintSize);
        titlePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        titlePaint.setTextAlign(Align.CENTER);

        // This clears no flags and adds anti-aliasing and bitmap filtering to every paint drawn
        // through the canvas in onDraw.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // The gradient is built once at the derived centre; later size setters do not move it.
        sweepGradient = new SweepGradient(centerX, centerY, frontColors, null);
        gradientMatrix = new Matrix();
    }

    /**
     * This is the default display's full pixel width, not the parent's width.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        if (needDial) {
            int dialLength = (int) (diameter / 2 - progressWidth - innerPadding - dpToPx(16));
            // 80 steps of 4.5 degrees make a full turn, so the canvas ends unrotated for later
            // drawing. Steps 31 to 49 only rotate, which leaves a gap from 139.5 to 220.5 degrees
            // clockwise from the top, around the bottom.
            for (int i = 0; i < 80; i++) {
                if (i > 30 && i < 50) {
                    canvas.rotate(4.5f, centerX, centerY);
                    continue;
                }
                // Steps 0, 10, 20, 30, 50, 60 and 70 get long major ticks. The rest get short
                // ticks that share the same outer end.
                if (i % 10 == 0) {
                    tickPaint.setStrokeWidth(dpToPx(1));
                    tickPaint.setColor(majorTickColor);
                    canvas.drawLine(centerX, centerY - dialLength - progressWidth / 2 - innerPadding, centerX,
                            centerY - dialLength - progressWidth / 2 - innerPadding - tickLength, tickPaint);
                } else {
                    tickPaint.setStrokeWidth(dpToPx((float)0.8));
                    tickPaint.setColor(minorTickColor);
                    canvas.drawLine(centerX, centerY - dialLength - progressWidth / 2 - innerPadding - (tickLength - shortTickLength),
                            centerX, centerY - dialLength - progressWidth / 2 - innerPadding - (tickLength - shortTickLength) - shortTickLength,
                            tickPaint);
                }
                canvas.rotate(4.5f, centerX, centerY);
            }

            canvas.drawText("0", arcBounds.left + (arcBounds.width() / 4) - progressWidth,
                    arcBounds.bottom - (arcBounds.height() / 8) + (progressWidth / 2), scalePaint);
            // String.format uses the default locale and rounds to a whole number.
            canvas.drawText(String.format("%.0f", (maxValue / 2)), centerX, centerY - dialLength, scalePaint);
            Rect bounds = new Rect();
            String value = String.format("%.0f", maxValue);
            scalePaint.getTextBounds(value, 0, value.length(), bounds);
            // scalePaint centres text, so subtracting half the measured width shifts the maximum
            // label left, inside the dial.
            canvas.drawText(value, arcBounds.right - (arcBounds.width() / 4) - (bounds.width() / 2) + progressWidth,
                    arcBounds.bottom - (arcBounds.height() / 8) + (progressWidth / 2), scalePaint);
        }
        // The style is reset because the previous draw may have left it as FILL for the end
        // circle.
        frontArcPaint.setStyle(Paint.Style.STROKE);
        // The radius reaches the inner edge of the progress stroke: 387 - 66 - 15 = 306 in the
        // example above.
        canvas.drawCircle(centerX, centerY, (centerX - arcBounds.left - progressWidth / 2), backgroundPaint);
        if (!backDial) {
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, backArcPaint);
        } else {
            // This switches the progress arc to flat ends, and the setting stays in effect for
            // later draws.
            frontArcPaint.setStrokeCap(Paint.Cap.BUTT);
            int tickInterval = dpToPx((float)1.5);
            int drawRadius = (int) (arcBounds.width() / 2 - progressWidth / 2 - tickInterval - 1.0f);
            // This is the same 80-step full turn as the dial, here with no gap and with ticks just
            // inside the arc's inner edge.
            for (int i = 0; i < 80; i++) {
                tickPaint.setStrokeWidth(tickInterval);
                tickPaint.setColor(minorTickColor);
                canvas.drawLine(centerX, centerY - drawRadius - (tickLength - shortTickLength),
                        centerX, centerY - drawRadius - (tickLength - shortTickLength) - shortTickLength,
                        tickPaint);
                canvas.rotate(4.5f, centerX, centerY);
            }
        }

        // Rotating the gradient by 130 degrees puts its seam 5 degrees before the default start
        // angle of 135, so color1 begins near the arc start. A 270 degree arc then ends at 275/360
        // of the gradient.
        gradientMatrix.setRotate(130, centerX, centerY);
        sweepGradient.setLocalMatrix(gradientMatrix);
        frontArcPaint.setShader(sweepGradient);
        canvas.drawArc(arcBounds, startAngle, currentAngle, false, frontArcPaint);
        if (progressCircle && currentValue != 0) {
            // This is the arc radius. The point at startAngle + currentAngle follows drawArc's
            // convention of degrees clockwise from three o'clock.
            double radius = centerX - arcBounds.left;
            float x = (float) (centerX + radius * Math.cos(Math.toRadians(startAngle + currentAngle)));
            float y = (float) (centerY + radius * Math.sin(Math.toRadians(startAngle + currentAngle)));
            frontArcPaint.setStyle(Paint.Style.FILL);
            // The circle is filled with the same gradient shader, with a radius of 1.3 times the
            // stroke width.
            canvas.drawCircle(x, y, progressWidth * 1.3f, frontArcPaint);
        }

        // 内容
        final Rect valuesBound = new Rect();
        // The text is measured even when needContent is false, because the title's position uses
        // this height.
        String values = TextUtils.isEmpty(valuesText) ? String.format("%.0f", currentValue) : valuesText;
        valuesPaint.getTextBounds(values, 0, values.length(), valuesBound);
        if (needContent) {
            canvas.drawText(values, centerX, (centerY + valuesBound.height() / 2), valuesPaint);
        }

        // 单位
        if (needUnit && !TextUtils.isEmpty(unit)) {
            // The unit sits below the centre by two thirds of the value text size plus 10 dp.
            canvas.drawText(unit, centerX, (float) (centerY + valuesSize * 2 / 3 + dpToPx(10)), unitPaint);
        }

        // 标题
        if (needTitle && !TextUtils.isEmpty(title)) {
            canvas.drawText(title, centerX, (centerY - valuesBound.height()), titlePaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are ignored: the view is always a square of diameter plus both tick lengths,
        // the stroke and both paddings.
        setMeasuredDimension((int) (diameter + tickLength * 2 + progressWidth + innerPadding * 2),
                (int) (diameter + tickLength * 2 + progressWidth + innerPadding * 2));
    }

    /*
     * 根据当前值设置角度
     */
    public void setCurrentValues(float currentCount) {
        // Only negatives are clamped, so a value above maxValue gives an angle beyond sweepAngle.
        if (currentCount < 0) {
            currentCount = 0;
        }
        // currentValue changes at once, so the centre text shows the new number while the arc is
        // still animating.
        currentValue = currentCount;
        // The animation runs from the present angle to the target over 1600 ms. Its update events
        // go to a GlucoseUnit listener built with this view and 3.
        valueAnimator = ValueAnimator.ofFloat(currentAngle, currentCount * angleScale);
        valueAnimator.setDuration(animDuration);
        valueAnimator.setTarget(currentAngle);
        valueAnimator.addUpdateListener(new GlucoseUnit(this, 3));
        valueAnimator.start();
    }

    /*
     * 根据当前值设置角度
     */
    public void setCurrentValuesNoAnim(float currentCount) {
        if (currentCount < 0) {
            currentCount = 0;
        }
        currentValue = currentCount;
        // This is the same conversion without animation: 30 units at 4.5 degrees per unit give 135
        // degrees.
        currentAngle = currentCount * angleScale;
        invalidate();
    }

    /*
     * 设置最大值
     */
    public void setMaxValues(float maxCount) {
        // This neither redraws nor rescales currentAngle; the constructor calls it before any
        // drawing.
        this.maxValue = maxCount;
        angleScale = sweepAngle / maxValue;
    }

    /**
     * This adds a redraw, but currentAngle keeps its old degrees until a value setter runs.
     */
    public void setMaxValuesInvalidate(float maxCount) {
        this.maxValue = maxCount;
        angleScale = sweepAngle / maxValue;
        invalidate();
    }

    /*
     * 得到当前值
     */
    public float getCurValues() {
        return currentValue;
    }

    public void setIsNeedTitle(boolean isNeedTitle) {
        this.needTitle = isNeedTitle;
    }

    public void setIsNeedUnit(boolean isNeedUnit) {
        this.needUnit = isNeedUnit;
    }

    /**
     * This toggles value, unit and title together and redraws. The single-flag setters above leave
     * the redraw to the caller.
     */
    public void setNeedShowCenter(boolean isNeedShow) {
        this.needUnit = isNeedShow;
        this.needTitle = isNeedShow;
        this.needContent = isNeedShow;
        invalidate();
    }

    private void setIsNeedDial(boolean isNeedDial) {
        this.needDial = isNeedDial;
    }

    public void setUnit(String str) {
        unit = str;
        invalidate();
    }

    /**
     * The text takes effect at the next draw, since no redraw is requested here.
     */
    public void setValuesStr(String str) {
        valuesText = str;
    }

    public void setTitle(String str) {
        title = str;
    }

    /**
     * Only the field changes. Paint stroke widths, arcBounds, the centre and the measured size
     * were derived in the constructor and keep their values.
     */
    public void setBgArcWidth(int width) {
        backWidth = width;
    }

    public void setProgressWidth(int width) {
        progressWidth = width;
    }

    public void setTextSize(int size) {
        valuesSize = size;
    }

    /**
     * The argument is in dp and is converted here. As with the other geometry setters, the derived
     * bounds are not recomputed.
     */
    public void setDiameter(int dia) {
        diameter = dpToPx(dia);
    }

    public void setStartAngle(float angle) {
        startAngle = angle;
    }

    /**
     * angleScale is not updated until setMaxValues runs again.
     */
    public void setSweepAngle(float angle) {
        sweepAngle = angle;
    }

    public void setHintSize(int size) {
        hintSize = size;
    }

    /**
     * This rounds to nearest, with halves away from zero. 9 dp at density 2.75 is 24.75 + 0.5,
     * truncated to 25; -2 dp at density 2 is -4 - 0.5, truncated toward zero to -4.
     */
    public final int dpToPx(float value) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f * (value >= 0 ? 1 : -1));
    }
}
