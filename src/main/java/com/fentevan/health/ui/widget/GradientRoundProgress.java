/*
 * Draws a circular progress ring: a full background circle, then a sweep-gradient arc from
 * startAngle whose length is progress out of max, and optionally a caption with a percentage above
 * it. Attributes are read once in the constructor. max and progress change through synchronized
 * setters, and setProgress clamps to max before requesting a redraw. Ring size follows the view
 * width, and both stroke widths can instead be set as a fraction of the screen width.
 */
package com.fentevan.health.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.fentevan.health.R;

/**
 * 颜色渐变的进度条 <br/>
 */
public class GradientRoundProgress extends View
{

    public final int roundColor;
    public float roundWidth;
    public final int progressColor;
    public float progressWidth;
    public final int textColor;
    public final float textSize;
    public final float numSize;
    public int max;
    public int progress;
    public final boolean textShow;
    public final String text;
    public final boolean userCustomFont;
    public final int startAngle;
    public final int startColor;
    public final int midColor;
    public final int endColor;
    public final Paint paint;

    public GradientRoundProgress(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        paint = new Paint();
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientRoundProgress);

        roundColor = mTypedArray.getColor(R.styleable.GradientRoundProgress_grp_roundColor, 0xFFFF0000);
        // getDimension returns pixels, so the default is 5 px; progressWidth defaults to this
        // value.
        roundWidth = mTypedArray.getDimension(R.styleable.GradientRoundProgress_grp_roundWidth, 5);
        progressColor = mTypedArray.getColor(R.styleable.GradientRoundProgress_grp_progressColor, 0xFF00FF00);
        progressWidth = mTypedArray.getDimension(R.styleable.GradientRoundProgress_grp_progressWidth, roundWidth);
        text = mTypedArray.getString(R.styleable.GradientRoundProgress_grp_text);
        textColor = mTypedArray.getColor(R.styleable.GradientRoundProgress_grp_textColor, 0xFF00FF00);
        textSize = mTypedArray.getDimension(R.styleable.GradientRoundProgress_grp_textSize, 11);
        numSize = mTypedArray.getDimension(R.styleable.GradientRoundProgress_grp_numSize, 14);
        max = mTypedArray.getInteger(R.styleable.GradientRoundProgress_grp_max, 100);
        // Degrees clockwise from 3 o'clock; the default 90 starts the arc at the bottom.
        startAngle = mTypedArray.getInt(R.styleable.GradientRoundProgress_grp_startAngle, 90);
        textShow = mTypedArray.getBoolean(R.styleable.GradientRoundProgress_grp_textShow, true);
        userCustomFont = mTypedArray.getBoolean(R.styleable.GradientRoundProgress_grp_userCustomFont, false);
        startColor = mTypedArray.getColor(R.styleable.GradientRoundProgress_grp_startColor, 0xFF00FF00);
        midColor = mTypedArray.getColor(R.styleable.GradientRoundProgress_grp_midColor, 0xFF00FF00);
        endColor = mTypedArray.getColor(R.styleable.GradientRoundProgress_grp_endColor, 0xFF00FF00);
        float widthPercent = mTypedArray.getFloat(R.styleable.GradientRoundProgress_grp_round_Width_percent, 0);
        mTypedArray.recycle();
        // A positive fraction overrides both widths: 0.02 on a 1080 px screen gives 21.6 px.
        if (widthPercent > 0) {
            this.roundWidth = this.progressWidth = Resources.getSystem().getDisplayMetrics().widthPixels * widthPercent;
        }
    }

    public synchronized int getProgress()
    {
        return progress;
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Both centre coordinates come from the width, so the ring assumes a square view.
        int centre = getWidth() / 2;
        // Inset by half the stroke so the stroke stays inside the view.
        int radius = (int) (centre - roundWidth / 2);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centre, centre, radius, paint);
        canvas.save();

        // Rotating the canvas lets the arc start at 0 yet begin at startAngle. The gradient turns
        // with it, so its first colour sits at the arc's start.
        canvas.rotate(startAngle, centre, centre);

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(progressWidth);
        paint.setColor(progressColor);
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
        // Integer maths: progress 37 of 100 gives 133°. A max of 0, which setMax accepts, draws
        // no arc.
        int sweep = max == 0 ? 0 : progress * 360 / max;

        //绘制渐变
        Shader shader = new SweepGradient(centre, centre, new int[]{startColor, midColor, endColor}, null);
        paint.setShader(shader);
        canvas.drawArc(oval, 0, sweep, false, paint);
        // Cleared so the text below uses plain textColor.
        paint.setShader(null);

        canvas.rotate(-startAngle, centre, centre);
        canvas.restore();

        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        // Example: progress 37 of 200 gives 18. With max 0, the float division gives NaN, which
        // casts to 0.
        int percent = (int) (((float) progress / (float) max) * 100);
        float textWidth;
        if (textShow && text != null && text.length() > 0 && percent >= 0)
        {
            paint.setTypeface(Typeface.DEFAULT);
            textWidth = paint.measureText(text);
            // The caption baseline sits textSize + 5 px below centre, centred horizontally by its
            // measured width.
            canvas.drawText(text, centre - textWidth / 2, textSize + centre + 5, paint);

            paint.setTextSize(numSize);
            // With userCustomFont set, the percentage keeps the default typeface set for the
            // caption.
            if (!userCustomFont) {
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            }
            textWidth = paint.measureText(percent + "%");
            canvas.drawText(percent + "%", centre - textWidth / 2, centre, paint);
        }

    }

    /**
     * 设置进度的最大值
     */
    public synchronized void setMax(int max)
    {
        // Zero is allowed. progress is not re-clamped here, so a lower max affects progress only
        // at the next setProgress.
        if (max < 0)
        {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 设置进度条的进度
     */
    public synchronized void setProgress(int progress)
    {
        if (progress < 0)
        {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped: 150 with max 100 stores 100.
        if (progress > max)
        {
            progress = max;
        }
        this.progress = progress;
        // postInvalidate allows calls from threads other than the UI thread.
        postInvalidate();
    }

}
