/*
 * Draws a ring split into three coloured arcs whose lengths follow three shares passed to
 * setPercentages. Colours, stroke width and radius come from defaults that XML attributes can
 * override. setPercentages normalises the shares to fractions of the whole and calls invalidate.
 * onDraw lays the arcs end to end clockwise from the top, and onMeasure asks for a square sized
 * from the radius plus the stroke width.
 */
package com.fentevan.health.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fentevan.health.R;

public class CircleScaleView extends View {
    /**
     * Parsed once, and used only when the layout sets no colour attribute.
     */
    public static final int FIRST_COLOR_DEFAULT = Color.parseColor("#fac62d");
    public static final int SECOND_COLOR_DEFAULT = Color.parseColor("#65cff6");
    public static final int THIRD_COLOR_DEFAULT = Color.parseColor("#fe9a9c");
    public RectF arcRect;
    public float circleWidth;
    public float firstPercent;
    public int firstColor;
    public int measuredHeight;
    public int measuredWidth;
    public Paint paint;
    public int radius;
    public float secondPercent;
    public int secondColor;
    public float thirdPercent;
    public int thirdColor;

    public CircleScaleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.firstColor = FIRST_COLOR_DEFAULT;
        this.secondColor = SECOND_COLOR_DEFAULT;
        this.thirdColor = THIRD_COLOR_DEFAULT;
        this.circleWidth = defaultSizePx(context);
        this.radius = defaultSizePx(context);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.CircleScaleView, 0, 0);
            try {
                this.firstColor = obtainStyledAttributes.getColor(R.styleable.CircleScaleView_firstColor, this.firstColor);
                this.secondColor = obtainStyledAttributes.getColor(R.styleable.CircleScaleView_secondColor, this.secondColor);
                this.thirdColor = obtainStyledAttributes.getColor(R.styleable.CircleScaleView_thirdlyColor, this.thirdColor);
                // The stroke width and the radius each default to 20dp in pixels when their
                // attribute is missing.
                this.circleWidth = obtainStyledAttributes.getDimensionPixelSize(R.styleable.CircleScaleView_circleWidth, defaultSizePx(context));
                this.radius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.CircleScaleView_radius, defaultSizePx(context));
            } finally {
                // The finally block returns the TypedArray even if a lookup throws.
                obtainStyledAttributes.recycle();
            }
        }
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        // Round caps make each arc end overhang its angle by half the stroke width.
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth(this.circleWidth);
        this.arcRect = new RectF();
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public static int defaultSizePx(Context context) {
        // Converts 20dp to pixels, rounded to nearest. At density 2.75 this gives 55 + 0.5 = 55.5,
        // truncated to 55.
        return (int) ((context.getResources().getDisplayMetrics().density * 20.0f) + 0.5f);
    }

    public final void setPercentages(float f, float f2, float f3) {
        if (f < 0.0f || f2 < 0.0f || f3 < 0.0f) {
            throw new IllegalArgumentException("Percentages cannot be negative");
        }
        // Dividing by the total makes the three fractions add up to 1 whatever the input scale.
        // For 1, 1 and 2 they become 0.25, 0.25 and 0.5, giving sweeps of 90, 90 and 180 degrees.
        float f4 = f + f2 + f3;
        // When all three are zero, the method returns before dividing and the previous fractions
        // stay drawn.
        if (f4 <= 0.0f) {
            return;
        }
        this.firstPercent = f / f4;
        this.secondPercent = f2 / f4;
        this.thirdPercent = f3 / f4;
        invalidate();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole stroke inside the view bounds.
        float f = this.circleWidth / 2.0f;
        this.arcRect.set(f, f, this.measuredWidth - f, this.measuredHeight - f);
        float f2 = this.firstPercent * 360.0f;
        this.paint.setColor(this.firstColor);
        // Angle 0 is three o'clock and sweeps run clockwise, so -90 starts the first arc at twelve
        // o'clock.
        canvas.drawArc(this.arcRect, -90.0f, f2, false, this.paint);
        // Each arc starts where the previous one ended. With fractions 0.25, 0.25 and 0.5 the
        // starts are -90, 0 and 90.
        float f3 = f2 + (-90.0f);
        float f4 = this.secondPercent * 360.0f;
        this.paint.setColor(this.secondColor);
        canvas.drawArc(this.arcRect, f3, f4, false, this.paint);
        float f5 = f3 + f4;
        float f6 = this.thirdPercent * 360.0f;
        this.paint.setColor(this.thirdColor);
        canvas.drawArc(this.arcRect, f5, f6, false, this.paint);
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        // The requested side is twice radius plus stroke width. For radius 55 and width 55 that is
        // 220. resolveSize uses an exact spec as given and caps the size at an at-most limit.
        int i3 = (this.radius + ((int) this.circleWidth)) * 2;
        this.measuredWidth = View.resolveSize(i3, i);
        this.measuredHeight = View.resolveSize(i3, i2);
        setMeasuredDimension(this.measuredWidth, this.measuredHeight);
    }
}
