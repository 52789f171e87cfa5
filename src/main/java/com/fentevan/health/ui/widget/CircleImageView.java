/*
 * Displays a bitmap drawable clipped to a circle. onMeasure forces a square of the smaller
 * measured side and stores that side as the diameter. onDraw scales the bitmap until it covers the
 * view. It then paints a circular mask into an offscreen layer and composites the bitmap with
 * SRC_IN, so only pixels inside the circle remain.
 */
package com.fentevan.health.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    public int diameter;
    public Paint maskPaint;
    public PorterDuffXfermode xfermode;

    public CircleImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        // Only a BitmapDrawable works here; any other drawable type throws ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        if (bitmap != null) {
            int width = getWidth();
            int height = getHeight();
            int width2 = bitmap.getWidth();
            int height2 = bitmap.getHeight();
            // The larger ratio makes the bitmap cover both sides. For a 200x200 view and a 100x50
            // bitmap the ratios are 2 and 4, so it scales to 400x200, drawn from the top-left with
            // the right half cut off.
            float max = Math.max((width * 1.0f) / width2, (height * 1.0f) / height2);
            Matrix matrix = new Matrix();
            matrix.postScale(max, max);
            // A new scaled bitmap is built on every draw.
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width2, height2, matrix, true);
            // The offscreen layer makes SRC_IN composite against the mask alone, not against what
            // is already on the canvas.
            int saveLayer = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null, 31);
            // Draw the circular mask, then keep only the bitmap pixels inside it
            float f = this.diameter / 2;
            canvas.drawCircle(f, f, f, this.maskPaint);
            this.maskPaint.setXfermode(this.xfermode);
            canvas.drawBitmap(createBitmap, 0.0f, 0.0f, this.maskPaint);
            // Clears the mode so the next frame's mask circle draws normally.
            this.maskPaint.setXfermode(null);
            canvas.restoreToCount(saveLayer);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Takes the smaller side, so a 300x200 measurement becomes 200x200 with diameter 200.
        int min = Math.min(getMeasuredWidth(), getMeasuredHeight());
        this.diameter = min;
        setMeasuredDimension(min, min);
    }

    public CircleImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, 0);
        this.maskPaint = new Paint();
        this.maskPaint.setDither(true);
        this.maskPaint.setAntiAlias(true);
        // SRC_IN keeps source pixels only where the destination, the mask circle, is already
        // drawn.
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }
}
