/*
 * Draws a gauge: an arc of sweepAngle degrees from startAngle, with optional tick rings, coloured
 * level bands, a gradient progress arc, a dot at its tip, and a value, unit and title in the
 * middle. The constructor reads the XML attributes, sizes the gauge from the screen width and
 * builds all geometry and paints once. onMeasure and onDraw only read that state. setMaxValues
 * fixes anglePerValue, which setCurrentValues and setCurrentValuesNoAnim then use to turn a value
 * into currentAngle, the length of the progress arc. Most setters only store a field and neither
 * redraw nor rebuild geometry.
 */
package com.fentevan.health.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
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

import java.util.List;

import kotlin.Pair;

public class ColorArcProgressBar extends View {

    public final float padding;
    /**
     * Bands drawn inside the arc, read in list order: first is the value where a band ends, second
     * is its colour, and each band spans from the previous entry's value to its own.
     */
    public List<Pair<Integer, Integer>> bmpLevels;
    public final float dialLength;
    public final int dialGap;
    public Paint dialPaint;
    public boolean isNeedDial;
    public boolean isBackDial;
    public int backDialColor;
    public int diameter = 500;
    public float centerX, centerY;
    public float startAngle = 135; // 开始角度
    public float sweepAngle = 270; // 总共经过的角度
    /**
     * Set from currentValue * anglePerValue; while an animation runs it changes frame by frame.
     */
    public float currentAngle = 0; // 当前所在的角度
    public int[] progressColors = new int[]{0xFF00FF00, 0xFFFFFF00, 0xFFFF0000, 0xFFFF0000};
    public float backWidth = dp2px(2); // 后面背景的宽
    public int backColor;
    public float progressWidth = dp2px(10); // 圆弧的宽
    public float maxValue = 60; // 最大值
    public float currentValue = 0; // 当前进度值
    public String valuesStr = "";
    public Paint backPaint;
    public Paint bmpPaint;
    public Paint centerPaint;
    public Paint progressPaint;
    public Paint valuesPaint;
    public RectF arcRect;
    public RectF bmpRect;
    public String title;
    public String unit;
    public Paint titlePaint;
    public Paint unitPaint;
    public SweepGradient sweepShader;
    public Matrix shaderMatrix;
    public PaintFlagsDrawFilter drawFilter;
    /**
     * sweepAngle / maxValue; with the defaults this is 270 / 60 = 4.5 degrees per unit.
     */
    public float anglePerValue;
    public boolean isNeedTitle;
    public boolean isNeedContent;
    public boolean isNeedUnit;
    public int backgroundColor;
    public boolean isProgressCircle; // 画圆点
    public ValueAnimator valueAnimator;
    public float valuesSize = dp2px(48);
    public float hintSize = dp2px(15);//单位字体大小
    public Paint hintPaint;
    public float sizeScale = 0.59444445f;
    public int valuesColor;
    public int dialColor;
    public final int animDuration = 1600;

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        padding = dp2px(9);
        dialLength = dp2px(5);
        dialGap = dp2px(8);

        titlePaint = new Paint();
        unitPaint = new Paint();
        valuesPaint = new Paint();
        dialPaint = new Paint();
        hintPaint = new Paint();
        backPaint = new Paint();
        bmpPaint = new Paint();
        centerPaint = new Paint();
        progressPaint = new Paint();
        shaderMatrix = new Matrix();
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        float titleTextSize = dp2px(14);//中间title字体大小
        valuesColor = getContext().getResources().getColor(R.color.white);
        dialColor = getContext().getResources().getColor(R.color.c5_2);
        backDialColor = getContext().getResources().getColor(R.color.c5_4);
        title = "";
        unit = "";
        sizeScale = 0.59444445f;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorArcProgressBar);
        int color1 = typedArray.getColor(R.styleable.ColorArcProgressBar_front_color1, 0xFF00FF00);
        int color2 = typedArray.getColor(R.styleable.ColorArcProgressBar_front_color2, color1);
        int color3 = typedArray.getColor(R.styleable.ColorArcProgressBar_front_color3, color1);
        // color3 appears twice. With evenly spaced stops at 0, 1/3, 2/3 and 1, the last third of
        // the gradient stays solid color3.
        progressColors = new int[]{color1, color2, color3, color3};
        sweepAngle = typedArray.getInteger(R.styleable.ColorArcProgressBar_total_engle, 270); // 总弧角度
        startAngle = typedArray.getInteger(R.styleable.ColorArcProgressBar_start_engle, 135); // 起始角度
        backWidth = typedArray.getDimension(R.styleable.ColorArcProgressBar_back_width, dp2px(2)); // 背景宽度
        backColor = typedArray.getColor(R.styleable.ColorArcProgressBar_back_color, ContextCompat.getColor(context, R.color.white20)); // 背景色
        progressWidth = typedArray.getDimension(R.styleable.ColorArcProgressBar_front_width, dp2px(10)); // 前景宽度
        isNeedTitle = typedArray.getBoolean(R.styleable.ColorArcProgressBar_is_need_title, false); // 圆心的标题
        isNeedContent = typedArray.getBoolean(R.styleable.ColorArcProgressBar_is_need_content, false); // 圆心的文字
        isNeedUnit = typedArray.getBoolean(R.styleable.ColorArcProgressBar_is_need_unit, false); // 圆心单位
        isNeedDial = typedArray.getBoolean(R.styleable.ColorArcProgressBar_is_need_dial, false); // 是否要间隔的刻度线
        isBackDial = typedArray.getBoolean(R.styleable.ColorArcProgressBar_is_back_dial, false); // 是否画背景刻度
        unit = typedArray.getString(R.styleable.ColorArcProgressBar_string_unit); // 单位
        title = typedArray.getString(R.styleable.ColorArcProgressBar_string_title); // 标题
        currentValue = typedArray.getFloat(R.styleable.ColorArcProgressBar_current_value, 0); // 默认值
        maxValue = typedArray.getFloat(R.styleable.ColorArcProgressBar_max_value, 60); // 最大值
        isProgressCircle = typedArray.getBoolean(R.styleable.ColorArcProgressBar_is_progress_circle, false); //圆点
        backgroundColor = typedArray.getColor(R.styleable.ColorArcProgressBar_background_color, getContext().getResources().getColor(R.color.transparent)); //背景颜色
        sizeScale = typedArray.getFloat(R.styleable.ColorArcProgressBar_size_scale_value, sizeScale);
        valuesColor = typedArray.getColor(R.styleable.ColorArcProgressBar_values_color, getContext().getResources().getColor(R.color.white));
        valuesSize = typedArray.getDimension(R.styleable.ColorArcProgressBar_values_size, dp2px(48));


        // setMaxValues sets anglePerValue before setCurrentValues animates to the value.
        setMaxValues(maxValue);
        // A zero value skips the animation, so currentAngle stays 0.
        if (currentValue != 0) {
            setCurrentValues(currentValue);
        }
        typedArray.recycle();

        // Example: on a 1080 px wide screen with the default scale, the diameter is 1080 *
        // 0.59444445 = 642 px.
        diameter = (int) (getScreenWidth() * sizeScale);


        arcRect = new RectF();
        float arcDiameter = diameter;
        // The stroke is centred on the oval's outline. Insetting by half the stroke width plus
        // padding and dialGap keeps the stroke inside the view and leaves room for the tick ring.
        arcRect.top = progressWidth / 2 + padding + dialGap;
        arcRect.left = progressWidth / 2 + padding + dialGap;
        arcRect.right = progressWidth / 2 + padding + dialGap + arcDiameter;
        arcRect.bottom = progressWidth / 2 + padding + dialGap + arcDiameter;

        float value = 32f;
        float dp = dp2px(value);
        bmpRect = new RectF();

        // The level bands use the same square, inset a further 32 dp on every side.
        bmpRect.top = progressWidth / 2 + padding + dialGap + dp;
        bmpRect.left = progressWidth / 2 + padding + dialGap + dp;
        bmpRect.right = progressWidth / 2 + padding + dialGap + arcDiameter - dp;
        bmpRect.bottom = progressWidth / 2 + padding + dialGap + arcDiameter - dp;

        // This equals the size onMeasure reports, so the centre is the middle of the view.
        float grayCircleDiameter = (padding * 2) + progressWidth + arcDiameter + (dialGap * 2);
        centerX = centerY = grayCircleDiameter / 2;
        // Overrides the dial colours loaded above, so both tick rings use the background arc
        // colour.
        backDialColor = dialColor = backColor;

        dialPaint.setColor(dialColor);
        hintPaint.setTextSize(dp2px(11f));
        hintPaint.setTextAlign(Paint.Align.CENTER);
        Typeface font = ResourcesCompat.getFont(getContext(), R.font.rubik_semibold);
        hintPaint.setTypeface(font);
        hintPaint.setColor(getResources().getColor(R.color.white80));
        backPaint.setAntiAlias(true);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(backWidth);
        backPaint.setColor(backColor);
        backPaint.setStrokeCap(Paint.Cap.ROUND); // 设置圆弧两边的样式为圆角

        bmpPaint.setAntiAlias(true);
        bmpPaint.setStyle(Paint.Style.STROKE);
        bmpPaint.setStrokeWidth(dp2px(12));
        bmpPaint.setColor(backColor);
        bmpPaint.setStrokeCap(Paint.Cap.BUTT); // 设置圆弧两边的样式为普通


        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 设置圆弧两边的样式为圆角
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(Color.GREEN);

        centerPaint.setAntiAlias(true);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setStrokeCap(Paint.Cap.ROUND); // 设置圆弧两边的样式为圆角
        centerPaint.setStrokeWidth(progressWidth);
        centerPaint.setColor(this.backgroundColor);

        valuesPaint.setTextSize(valuesSize);
        valuesPaint.setColor(this.valuesColor);
        valuesPaint.setTextAlign(Paint.Align.CENTER);
        valuesPaint.setTypeface(font);

        unitPaint.setTextSize(this.hintSize);
        unitPaint.setColor(this.valuesColor);
        unitPaint.setTextAlign(Paint.Align.CENTER);

        titlePaint.setTextSize(titleTextSize);
        titlePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        titlePaint.setTextAlign(Paint.Align.CENTER);
        // Centred on the view centre. onDraw rotates it by 130 degrees before each use, so the
        // colours begin just before the default start angle of 135.
        sweepShader = new SweepGradient(centerX, centerY, progressColors, null);
    }

    /**
     * Width in pixels of the whole default display, not of the parent layout.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored: the view is always a square of the diameter plus
        // padding, stroke and tick gap on each side.
        float v = ((padding * 2) + progressWidth + diameter + (dialGap * 2));
        int width = (int) v;
        int height = (int) v;
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        // 120 steps of 3 degrees make a full turn. The unsaved rotations therefore leave the
        // canvas in its original orientation.
        int degree = 120;

        if (isNeedDial) {
            //画刻度线
            float y = (diameter / 2 - progressWidth - dialGap - dp2px(16));
            int value = (int) y;
            for (int i = 0; i < degree; i++) {
                // Each tick points up from the centre and the canvas turns 3 degrees clockwise
                // after it. Steps 38 to 82, about 114 to 246 degrees from the top, fall in the
                // bottom opening and only rotate.
                if (i > 37 && i < 83) {
                    // 底部开口处不画刻度
                    canvas.rotate(3, centerX, centerY);
                } else {
                    dialPaint.setStrokeWidth(dp2px(1f));
                    dialPaint.setColor(dialColor);
                    canvas.drawLine(centerX, centerY - value - progressWidth / 2 - dialGap, centerX, centerY - value - progressWidth / 2 - dialGap - dialLength, dialPaint);
                    canvas.rotate(3, centerX, centerY);
                }
            }
        }
        // The dot below switches this paint to FILL, so every frame restores STROKE first.
        progressPaint.setStyle(Paint.Style.STROKE);
        // Radius of the arc's centre line, also used to place the dot.
        float radius = centerX - arcRect.left;
        // 画中心背景圆
        canvas.drawCircle(centerX, centerY, radius, centerPaint);
        if (!isBackDial) {
            canvas.drawArc(arcRect, startAngle, sweepAngle, false, backPaint);  // 画背景圆弧
        } else {
            // This cap is not reset. When isBackDial is set, the progress arc below is drawn with
            // flat ends.
            progressPaint.setStrokeCap(Paint.Cap.BUTT); // 设置圆弧两边的样式为平
            int steps = 80; // 总共多少份,即多少根刻度线
            int dialWidth = dp2px(1.5F); // 刻度线宽
            float y = ((arcRect.width() / 2) - (progressWidth / 2) - dialWidth - 1);
            int value = (int) y;
            canvas.save();
            // 80 ticks of 3 degrees cover 240 degrees clockwise from the top. save and restore
            // undo that partial turn.
            for (int i = 0; i < steps; i++) {
                dialPaint.setStrokeWidth(dialWidth);
                dialPaint.setColor(backDialColor);
                canvas.drawLine(centerX, centerY - value - (padding - dialLength), centerX, centerY - value - (padding - dialLength) - dialLength, dialPaint);
                canvas.rotate(3, centerX, centerY);
            }
            canvas.restore();
        }
        if (bmpLevels != null && !bmpLevels.isEmpty()) {
            // Bands extend 6 degrees past each end of the main arc, so their total sweep is
            // sweepAngle + 12.
            float start = startAngle - 6;
            float sweep = sweepAngle + 12;

            int lastLevelValue = 0;
            int gap = 0;
            for (Pair<Integer, Integer> level : bmpLevels) {
                bmpPaint.setColor(level.getSecond());
                // Example: with maxValue 60, sweepAngle 270 and levels (20, a), (60, b), the first
                // band spans 20 / 60 * 282 = 94 degrees from 129. The second starts at 223 + 2 and
                // spans 188 - 2 = 186, ending at 411, the far end of the widened sweep.
                float angle = (level.getFirst() - lastLevelValue) / maxValue * sweep;
                canvas.drawArc(bmpRect, start + gap, angle - gap, false, bmpPaint);
                start += angle;
                lastLevelValue = level.getFirst();
                // 相邻等级之间留出间隔
                gap = 2;
            }
        }
        // Turns the gradient so its first colour sits near the arc start instead of at 3 o'clock.
        shaderMatrix.setRotate(130, centerX, centerY);
        sweepShader.setLocalMatrix(shaderMatrix);
        progressPaint.setShader(sweepShader);
        canvas.drawArc(arcRect, startAngle, currentAngle, false, progressPaint); // 画圆弧
        // At value 0 no dot is drawn.
        if (isProgressCircle && currentValue != 0) {
            //画圆点
            double arcValue = centerX - arcRect.left;
            // The point at angle startAngle + currentAngle on the arc's centre line. Angles grow
            // clockwise from 3 o'clock, as in drawArc.
            float xPositive = (float) (centerX + arcValue * Math.cos(Math.toRadians(startAngle + currentAngle)));
            float yPositive = (float) (centerY + arcValue * Math.sin(Math.toRadians(startAngle + currentAngle)));
            progressPaint.setStyle(Paint.Style.FILL);
            //画圆
            canvas.drawCircle(xPositive, yPositive, progressWidth * 1.3f, progressPaint);
        }
        // 画中间的内容
        Rect valuesRect = new Rect();
        // A non-empty valuesStr takes priority. Otherwise the value is rounded to a whole number,
        // so 42.6 shows as 43.
        String valuesStr = TextUtils.isEmpty(this.valuesStr) ? String.format("%.0f", currentValue) : this.valuesStr;
        valuesPaint.getTextBounds(valuesStr, 0, valuesStr.length(), valuesRect);
        if (isNeedContent) {
            // The baseline sits a third of the text height below centre, which roughly centres the
            // digits vertically.
            canvas.drawText(valuesStr, centerX, centerY + valuesRect.height() / 3, valuesPaint);
        }
        if (isNeedUnit && !TextUtils.isEmpty(unit)) {
            // The unit sits two thirds of valuesSize below centre and the title one value-text
            // height above it.
            canvas.drawText(unit, centerX, centerY + valuesSize * 2 / 3, unitPaint);
        }
        if (isNeedTitle && !TextUtils.isEmpty(title)) {
            canvas.drawText(title, centerX, centerY - valuesRect.height(), titlePaint);
        }

    }


    /**
     * Clears any custom text so the number shows, and clamps negatives to 0. It then animates
     * currentAngle from its present angle to value * anglePerValue over animDuration, redrawing
     * each frame through postInvalidate. Example: at 4.5 degrees per unit, a value of 20 ends at
     * 90 degrees.
     */
    public void setCurrentValues(float currentValues) {
        this.valuesStr = "";
        if (currentValues < 0) {
            currentValues = 0;
        }
        currentValue = currentValues;
        valueAnimator = ValueAnimator.ofFloat(currentAngle, (currentValue * anglePerValue));
        valueAnimator.setDuration(animDuration);
        valueAnimator.setTarget(currentAngle);
        valueAnimator.addUpdateListener(animation -> {
            currentAngle = (float) animation.getAnimatedValue();
            postInvalidate();
        });
        valueAnimator.start();
    }

    /**
     * Jumps straight to the final angle and, unlike setCurrentValues, keeps any text set through
     * setValuesStr.
     */
    public void setCurrentValuesNoAnim(float currentValues) {
        if (currentValues < 0) {
            currentValues = 0;
        }
        currentValue = currentValues;
        currentAngle = currentValue * anglePerValue;
        invalidate();
    }

    /**
     * Only recomputes anglePerValue. currentAngle keeps its old value until a set-value call.
     */
    public void setMaxValues(float maxValues) {
        this.maxValue = maxValues;
        this.anglePerValue = sweepAngle / maxValue;
    }

    public void setMaxValuesInvalidate(float maxValuesInvalidate) {
        this.maxValue = maxValuesInvalidate;
        this.anglePerValue = sweepAngle / maxValue;
        invalidate();
    }

    /**
     * One switch for value, unit and title together.
     */
    public void setNeedShowCenter(boolean show) {
        isNeedUnit = show;
        isNeedTitle = show;
        isNeedContent = show;
        invalidate();
    }

    /**
     * One colour in all four stops gives a flat arc. No redraw is requested here.
     */
    public void setProgressColor(int color) {
        progressColors = new int[]{color, color, color, color};
        sweepShader = new SweepGradient(centerX, centerY, progressColors, null);
        progressPaint.setShader(sweepShader);
    }


    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    private void setIsNeedDial(boolean isNeedDial) {
        this.isNeedDial = isNeedDial;
    }

    /**
     * Rounds half away from zero: at density 2.75, 9 dp is 24.75 + 0.5, giving 25 px.
     */
    public final int dp2px(float value) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (value * scale + (value >= 0 ? 0.5f : -0.5f));
    }

    /**
     * 获取当前值
     */
    public float getCurValues() {
        return currentValue;
    }

    /**
     * 背景圆弧的宽度
     */
    public void setBgArcWidth(int mBgArcWidth) {
        // Stored only; backPaint keeps the stroke width set in the constructor.
        this.backWidth = mBgArcWidth;
    }

    public void setBmpLevels(List<Pair<Integer, Integer>> levels) {
        // Stored without a redraw; see bmpLevels for the pair format.
        this.bmpLevels = levels;
    }

    /**
     * 设置直径
     */
    public void setDiameter(int mDiameter) {
        // Takes dp. onMeasure reads the new diameter, while arcRect, bmpRect and the centre keep
        // the values the constructor built.
        this.diameter = dp2px(mDiameter);
    }

    /**
     * 设置单位字体大小
     */
    public void setHintSize(int hintSize) {
        // Stored only; unitPaint keeps the text size set in the constructor.
        this.hintSize = hintSize;
    }

    /**
     * 是否显示中间的标题
     */
    public void setIsNeedTitle(boolean isNeedTitle) {
        this.isNeedTitle = isNeedTitle;
    }

    /**
     * 是否显示单位
     */
    public void setIsNeedUnit(boolean isNeedUnit) {
        this.isNeedUnit = isNeedUnit;
    }

    /**
     * 设置进度的宽度
     */
    public void setProgressWidth(int mProgressWidth) {
        // Stored only; progressPaint's stroke and the arcRect inset keep their constructor values.
        this.progressWidth = mProgressWidth;
    }

    /**
     * 设置起始角度
     */
    public void setStartAngle(float mStartAngle) {
        this.startAngle = mStartAngle;
    }

    /**
     * 设置扫过的角度
     */
    public void setSweepAngle(float mSweepAngle) {
        // Read by onDraw at the next redraw. anglePerValue is not recomputed.
        this.sweepAngle = mSweepAngle;
    }

    /**
     * 设置字体大小
     */
    public void setTextSize(int mTextSize) {
        // Moves the unit baseline in onDraw; valuesPaint keeps its constructor text size.
        this.valuesSize = mTextSize;
    }

    /**
     * 设置中间的标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setValuesStr(String valuesStr) {
        // Shown instead of the number until the next setCurrentValues call clears it.
        this.valuesStr = valuesStr;
    }

}
