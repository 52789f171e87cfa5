/*
 * Draws a round avatar showing the upper-cased first character of a nickname, in white on a
 * circle. The circle's colour is picked from a fixed palette by the character. setText stores the
 * character and colour index and calls invalidate, and onDraw then paints both. onMeasure keeps
 * the view square so the circle fits.
 */
package com.fentevan.health.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CharAvatarView extends AppCompatImageView {
    /**
     * 26 ARGB colours, indexed by colorIndex modulo the array length.
     */
    public static final int[] AVATAR_COLORS = {-15024996, -15294331, -932849, -812014, -13710223, -14176672, -1671646, -2927616, -13330213, -14057287, -1618884, -4179669, -6596170, -7453523, -4340793, -13350562, -13877680, -6969946, -8418163, -1275969, -2592595, -616571, -6577282, -4943275, -4943275, -5684938};
    public String text;
    public int colorIndex;
    public Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Rect textBounds = new Rect();

    public CharAvatarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.text != null) {
            // For a one-character string the hash is the char's code, so it is never negative. For
            // "A" it is 65, and 65 % 26 = 13 selects the fourteenth colour.
            this.circlePaint.setColor(AVATAR_COLORS[this.colorIndex % AVATAR_COLORS.length]);
            // The centre and radius all use the width, which matches the height only because
            // onMeasure squares the view.
            canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2, this.circlePaint);
            this.textPaint.setColor(Color.WHITE);
            this.textPaint.setTextSize((float) (getWidth() / 2));
            this.textPaint.setStrokeWidth(3.0f);
            this.textPaint.getTextBounds(this.text, 0, 1, this.textBounds);
            Paint.FontMetricsInt fontMetricsInt = this.textPaint.getFontMetricsInt();
            // top is negative, so this baseline places the glyph box midway. For height 100, top
            // -40 and bottom 10 it gives (100 - 10 + 40) / 2 = 65.
            int measuredHeight = ((getMeasuredHeight() - fontMetricsInt.bottom) - fontMetricsInt.top) / 2;
            this.textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(this.text, getWidth() / 2, measuredHeight, this.textPaint);
        }
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // The width spec is passed for both dimensions, so the height follows the width
        // constraint.
        super.onMeasure(i, i);
    }

    public void setText(String nickname) {
        // Takes the first char only. A null or empty nickname becomes a single space, which draws
        // a blank circle.
        this.text = String.valueOf((nickname == null || nickname.isEmpty() ? " " : nickname).toCharArray()[0]);
        this.text = this.text.toUpperCase();
        this.colorIndex = this.text.hashCode();
        invalidate();
    }

    public CharAvatarView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, 0);
    }
}
