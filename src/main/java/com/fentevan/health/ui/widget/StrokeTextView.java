/*
 * A text view whose overrides pass straight to AppCompatTextView, so it measures, lays out and
 * draws exactly like its parent. The final ones stop subclasses from changing those steps,
 * padding, text size and line spacing.
 */
package com.fentevan.health.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import debug.DebugUtils;

public class StrokeTextView extends AppCompatTextView {
    protected StrokeTextView() {
        super(null);
    }

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns DebugUtils.dpToPx(3), recomputed on each call.
     */
    public float getDefaultStrokeWidth() {
        return DebugUtils.dpToPx(3);
    }

    public void setStrokeColor(int strokeColor) {

    }

    /**
     * Being final, this stops subclasses from adding drawing; only the parent's text drawing
     * happens.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    @Override
    public final void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
    }

    @Override
    public final void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
    }

    /**
     * Unlike the final overrides, this one stays open to subclasses.
     */
    @Override
    public void setGravity(int gravity) {
        super.setGravity(gravity);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    @Override
    public void setMaxWidth(int maxpixels) {
        super.setMaxWidth(maxpixels);
    }

    /**
     * Accepts only a String and forwards it to setText.
     */
    public void setText2(String text) {
        this.setText(text);
    }
}
