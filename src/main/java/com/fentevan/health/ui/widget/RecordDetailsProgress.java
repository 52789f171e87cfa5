/*
 * Draws a horizontal bar split into coloured segments, with an optional downward triangle marking
 * progress and a rounded label box above it. colors and values are parallel lists, and each value
 * is a cumulative boundary. The value returned by TextHelpersKt.elementFromEnd(values, -1) sets
 * the pixel scale. setData, setProgressAndLabel and setProgress store state under the view's lock
 * and request a redraw; the first two also recompute height through setViewSize, which onMeasure
 * calls as well. setShowProgress starts a 600 ms animator whose updates go to a
 * ProgressAnimatorListener, and setViewSize scales the label area by showFraction while
 * showProgress is false.
 */
package com.fentevan.health.ui.widget;

import app.text.TextHelpersKt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.res.ResourcesCompat;

import com.fentevan.health.R;

import java.util.ArrayList;
import java.util.List;

import debug.DebugUtils;

import app.medication.callbacks.ProgressAnimatorListener;

public class RecordDetailsProgress extends View {
    public static final int DEFAULT_ZERO = 0;
    public static final int DEFAULT_PROGRESS_POINTER_HEIGHT = 0;
    /**
     * onDraw reads these lists with (int) casts, so they must hold Integer colours and Integer
     * values. It draws nothing when either list is null or empty, or when their sizes differ.
     */
    public List colors = new ArrayList();
    public List values = new ArrayList();

    public int progress;
    public String label;

    /**
     * Field initializers, including textPaint and the dp-based paddings, run right after
     * super(...) despite being declared below, so the paint is ready for the setup at the end.
     */
    public RecordDetailsProgress(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray tArr = context.obtainStyledAttributes(attrs, R.styleable.RecordDetailsProgress);
        // Attribute dimensions come back in pixels, and the fallbacks 15, 20 and 10 are raw
        // pixels, not dp.
        pointerSideLength = tArr.getDimension(R.styleable.RecordDetailsProgress_rdp_pointerSideLength, 15.0f);
        barHeight = tArr.getDimension(R.styleable.RecordDetailsProgress_rdp_pbHeight, 20.0f);
        barInterval = tArr.getDimension(R.styleable.RecordDetailsProgress_rdp_pbInterval, 10.0f);
        tArr.recycle();


        textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_semibold));
        textPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        textPaint.setColor(Color.parseColor("#ffffff"));
    }

    public int pointerHeight = DEFAULT_PROGRESS_POINTER_HEIGHT;
    public final float pointerSideLength;

    public final float barHeight;
    public final float barInterval;
    public final int topPadding = DebugUtils.dpToPx(2);
    public final Rect textBounds = new Rect();
    public final int labelPadding = DebugUtils.dpToPx(10);
    public final int labelPaddingBottom = labelPadding;
    public final int labelInsetLeft = DebugUtils.dpToPx(14);
    public final int labelInsetRight = labelInsetLeft;
    public final int labelCornerRadius = DebugUtils.dpToPx(12);

    private void setViewSize(int width) {
        // This is the height of an equilateral triangle with side pointerSideLength: a 15 px side
        // gives sqrt(3)*15/2 = 12.99, truncated to 12.
        pointerHeight = (int) (Math.sqrt(3.0d) * pointerSideLength / 2.0d);
        int desiredHeight = (int) (topPadding + barHeight + pointerHeight);
        // With the pointer hidden and the animation fully collapsed, only the bar and pointer
        // space are kept, and even topPadding is dropped.
        if (!showProgress && showFraction == 0) {
            desiredHeight = (int) (barHeight + pointerHeight);
        } else if (!TextUtils.isEmpty(label)) {
            textPaint.getTextBounds(label, 0, label.length(), textBounds);
            // The label area counts once when shown, else by showFraction. A 30 px area with
            // showFraction 0.5 adds 15 px, and the compound assignment narrows the float product
            // back to int.
            desiredHeight += (labelPadding + textBounds.height() + labelPaddingBottom) * (showProgress ? 1 : showFraction);
        }
        setMeasuredDimension(width, desiredHeight);
    }

    /**
     * Progress below 0 throws before any field changes, so a failed call leaves the old state
     * intact.
     */
    public final synchronized void setData(ArrayList colors, ArrayList values, int progress, String label) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        this.colors = colors;
        this.values = values;
        this.progress = progress;
        this.label = label;

        // Height depends on the label, so the size is recomputed and a new layout requested;
        // postInvalidate lets this run off the UI thread.
        setViewSize(getWidth());
        requestLayout();
        postInvalidate();
    }

    public final synchronized void setProgressAndLabel(int progress, String label) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        this.progress = progress;
        this.label = label;

        setViewSize(getWidth());
        requestLayout();

        postInvalidate();
    }

    /**
     * This only redraws, because the measured height does not depend on progress.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        this.progress = progress;
        postInvalidate();
    }

    public synchronized int getProgress() {
        return progress;
    }

    public final Paint fillPaint = new Paint();
    public final Paint textPaint = new Paint();

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colors == null || colors.isEmpty()) {
            return;
        }
        if (values == null || values.isEmpty()) {
            return;
        }
        if (colors.size() != values.size()) {
            return;
        }

        final int width = getWidth();
        final int height = getHeight();
        float roundRadius = barHeight / 2;
        float barStart = pointerSideLength / 2.0f;

        final int count = colors.size();
        // These are the pixels shared by all segments after half a pointer side at each end and
        // the gaps between segments. Width 300, side 15, gap 10 and three segments give 300 - 15 -
        // 20 = 265.
        float countWidth = (width - pointerSideLength - (count - 1) * barInterval);
        int maxValue = (int) TextHelpersKt.elementFromEnd(values, -1);

        for (int i = 0; i < count; i++) {
            fillPaint.setColor((int) colors.get(i));
            fillPaint.setStyle(Style.FILL);

            float barEnd;
            // Each segment is its span of values scaled to countWidth. Values 40, 70 and 100 with
            // maxValue 100 and countWidth 265 give widths 106, 79.5 and 79.5.
            if (i == 0) {
                barEnd = (float) (barStart + ((int) values.get(i) * countWidth / maxValue));
            } else {
                barEnd = (float) (barStart + ((int) values.get(i) - (int) values.get(i - 1)) * countWidth / maxValue);
            }
            RectF bar = new RectF(barStart, height - barHeight, barEnd, height);
            Path barPath = new Path();
            barPath.addRoundRect(bar, roundRadius, roundRadius, Path.Direction.CW);
            canvas.drawPath(barPath, fillPaint);
            barStart = bar.right + barInterval;
        }

        // When showProgress is false, only the bars are drawn.
        if (!showProgress) {
            return;
        }
        int pointerProgress = progress;
        if (pointerProgress > maxValue) {
            pointerProgress = maxValue;
        }

        float startPointerX = pointerSideLength / 2 + pointerProgress * countWidth / maxValue;
        float pointerYStart;
        // index of the bar the progress falls into
        int i, pointerIndex;
        // This counts boundaries strictly below progress. Progress 50 with values 40, 70, 100
        // gives index 1, while progress exactly 40 gives 0, so a boundary value belongs to the
        // segment it closes.
        for (i = 0, pointerIndex = 0; i < count; i++) {
            if (pointerProgress > (int) values.get(i)) {
                pointerIndex++;
            }
        }
        // This is the top edge of the triangle; its apex at pointerYStart + pointerHeight lands
        // pointerIndex pixels above the bars' top.
        pointerYStart = height - barHeight - pointerIndex - pointerHeight;
        int pointerColor = (int) colors.get(pointerIndex);

        // This adds the gaps of the segments before the pointer. With the numbers above, 7.5 +
        // 50*265/100 = 140, and one gap of 10 gives 150, inside the second segment spanning 123.5
        // to 203.
        float pointerX = startPointerX + pointerIndex * barInterval;
        fillPaint.setColor(pointerColor);
        fillPaint.setStyle(Style.FILL);
        Path pointerPath = new Path();
        pointerPath.moveTo(pointerX - pointerSideLength / 2.0f, pointerYStart);
        pointerPath.lineTo(pointerX + pointerSideLength / 2.0f, pointerYStart);
        pointerPath.lineTo(pointerX, pointerYStart + pointerHeight);
        pointerPath.close();
        canvas.drawPath(pointerPath, fillPaint);

        if (TextUtils.isEmpty(label)) {
            return;
        }
        textPaint.getTextBounds(label, 0, label.length(), textBounds);
        int labelWidth = labelInsetLeft + textBounds.width() + labelInsetRight;
        float labelLeft = pointerX - (labelWidth >> 1);
        // The box is centred on the pointer, then shifted to stay inside the view; a box wider
        // than the view ends up with a negative left edge.
        if (labelLeft < 0) {
            labelLeft = 0.0f;
        }
        if (labelLeft + labelWidth > width) {
            labelLeft = width - labelWidth;
        }

        // The box fills from the top of the view down to the triangle's top edge, still in the
        // pointer's segment colour held by fillPaint.
        RectF labelBack = new RectF(labelLeft, 0.0f, labelLeft + labelWidth, pointerYStart);
        Path labelBackPath = new Path();
        labelBackPath.addRoundRect(labelBack, labelCornerRadius, labelCornerRadius, Path.Direction.CW);
        canvas.drawPath(labelBackPath, fillPaint);

        // This baseline puts the text's bounding height in the vertical middle of the box.
        float textY = textBounds.height() + ((labelBack.height() - textBounds.height()) / 2);
        canvas.drawText(label, labelLeft + labelInsetLeft, textY, textPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // setViewSize replaces the size that super.onMeasure recorded, so the height comes from
        // the bar, pointer and label sizes.
        setViewSize(widthMeasureSpec);
    }

    public ValueAnimator animator = null;

    /**
     * This is the fraction of the label area kept in the height while the pointer is hidden; 0
     * means fully collapsed.
     */
    public float showFraction = 0;
    public boolean showProgress = true;
    /**
     * It animates only when the flag changes and the label area is not already collapsed;
     * otherwise it stores the flag directly. On the animated path this method does not itself
     * assign showProgress.
     */
    public void setShowProgress(boolean showProgress) {
        if ((showProgress || showFraction != 0) && showProgress != this.showProgress) {
            // A new animator starts only if none exists or the current one is paused or finished,
            // so a call during a running, unpaused animation is ignored.
            if (animator == null || animator.isRunning() && animator.isPaused() || !animator.isRunning()) {
                if (showProgress) {
                    animator = ValueAnimator.ofFloat(0, 1);
                } else {
                    // Hiding runs from the current fraction down to 0, so a partly shown area
                    // collapses from where it is.
                    animator = ValueAnimator.ofFloat(showFraction, 0);
                }
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(600);
                animator.setRepeatCount(0);
                animator.addUpdateListener(new ProgressAnimatorListener(this, showProgress));
                animator.start();
            }
        } else {
            this.showProgress = showProgress;
        }
    }
}
