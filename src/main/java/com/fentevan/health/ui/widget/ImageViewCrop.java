/*
 * Scales its drawable uniformly to cover the padded view area, with alignMode choosing which part
 * of the overflow stays visible. updateImageMatrix runs on every layout and before every frame
 * change. It switches to MATRIX scale type and builds a scale plus an optional translation.
 * Drawables without an intrinsic size are stretched with FIT_XY instead.
 */
package com.fentevan.health.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewCrop extends AppCompatImageView {
    /**
     * 0 keeps the top or left edge. 1 centres. 2 keeps the bottom edge when the height overflows.
     * Any non-zero value centres a horizontal overflow. Changing it does not recompute the matrix.
     */
    public int alignMode = 0;

    public void setAlignMode(int alignMode) {
        this.alignMode = alignMode;
    }

    public ImageViewCrop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void updateImageMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        if (drawableWidth <= 0 || drawableHeight <= 0) {// 图片没有固有尺寸时直接拉伸填充
            if (getScaleType() != ScaleType.FIT_XY) {
                setScaleType(ScaleType.FIT_XY);
            }
            return;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            setScaleType(ScaleType.MATRIX);
        }
        Matrix imageMatrix = getImageMatrix();
        float scaleFactor, translateX, translateY;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        translateY = translateX = 0.0F;
        // Compares aspect ratios by cross-multiplying. When the drawable is relatively taller than
        // the area, fitting the width makes the height overflow. Example: a 100x200 image in a
        // 300x300 area scales by 3 to 300x600, and alignMode 1 shifts it by (300 - 600) / 2 =
        // -150.
        if (drawableWidth * height <= drawableHeight * width) {
            scaleFactor = ((float) width) / ((float) drawableWidth);
            if (alignMode == 1) {
                translateY = (((float) height) - (((float) drawableHeight) * scaleFactor)) / 2.0F;
            } else if (alignMode == 2) {
                translateY = ((float) height) - (((float) drawableHeight) * scaleFactor);
            }
        } else {
            scaleFactor = ((float) height) / ((float) drawableHeight);
            if (alignMode != 0) {
                translateX = (((float) width) - (((float) drawableWidth) * scaleFactor)) / 2.0F;
            }
        }
        imageMatrix.setScale(scaleFactor, scaleFactor);
        if (translateY != 0.0F || translateX != 0.0F) {
            imageMatrix.postTranslate(translateX, translateY);
        }
        setImageMatrix(imageMatrix);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateImageMatrix();
    }

    @Override
    public final boolean setFrame(int frameLeft, int frameTop, int frameRight, int frameBottom) {
        // Runs before super.setFrame, so it sees the old size. onLayout reapplies it with the new
        // one.
        updateImageMatrix();
        return super.setFrame(frameLeft, frameTop, frameRight, frameBottom);
    }
}
