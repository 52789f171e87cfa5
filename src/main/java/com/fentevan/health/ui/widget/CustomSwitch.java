/*
 * Widens a SwitchCompat's track to span the full width between the left and right padding, keeping
 * its top and bottom, just before normal drawing.
 */
package com.fentevan.health.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Stretches the track across the full width inside the padding.
 */
public class CustomSwitch extends SwitchCompat {
    @Override
    public final void onDraw(Canvas canvas) {
        Drawable track = getTrackDrawable();
        // This holds the track's bounds, not the thumb's. Only their top and bottom are kept.
        Rect thumbBounds = track.getBounds();
        track.setBounds(getPaddingLeft(), thumbBounds.top, getWidth() - getPaddingRight(), thumbBounds.bottom);
        super.onDraw(canvas);
    }

    protected CustomSwitch() {
        super(null);
    }

    public CustomSwitch(Context context) {
        super(context);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
