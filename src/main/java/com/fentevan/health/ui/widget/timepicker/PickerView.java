/*
 * A wheel-style picker that draws a list of strings centred on selectedIndex, with each item's
 * size and alpha set from its distance to the middle. Dragging adds to scrollOffset. Once the
 * offset passes half an item spacing, the list itself is rotated by one and the offset wraps back,
 * so selectedIndex stays put while the items cycle through it. On lift, a ScrollTimerTask bound to
 * scrollCallback runs every 10 ms on the Timer, and a new touch-down cancels it. Sizes come from
 * the measured height, and nothing is drawn until the first measure.
 */
package com.fentevan.health.ui.widget.timepicker;

import app.text.TextHelpersKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fentevan.health.R;

import picker.ScrollTimerTask;

import picker.OnSelectListener;

import app.msg.TaggedHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class PickerView extends View {
    public final TaggedHandler scrollCallback;
    public final float maxAlpha = 255.0f;
    public final float minAlpha = 120.0f;
    public Timer timer;
    public ScrollTimerTask scrollTask;
    public List items;
    public Paint paint;
    public int viewWidth;
    public int viewHeight;
    public float minTextSize = 40.0f;
    public boolean measured = false;

    public int selectedIndex;

    /**
     * The current drag displacement in px. The rotation in onTouchEvent keeps it within about half
     * an item spacing.
     */
    public float scrollOffset = 0.0f;

    public float maxTextSize = 80.0f;

    public float lastTouchY;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollCallback = new TaggedHandler(this, 2);
        this.timer = new Timer();
        this.items = new ArrayList();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setTextAlign(Paint.Align.CENTER);
        int colorRes = R.color.t1; // 使用 R.color.t1 进行颜色获取
        this.paint.setColor(ContextCompat.getColor(this.getContext(), colorRes));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled java.util.Timer cannot schedule tasks again, so a new one is made after
        // onDetachedFromWindow has cancelled the old one.
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (scrollTask != null) {
            // The cancelled settle would have ended at 0.
            scrollOffset = 0.0f;
            scrollTask = null;
        }
        super.onDetachedFromWindow();
    }

    public void drawItem(Canvas canvas, int offset, int direction) {
        // Item spacing is 2.8 times minTextSize; in a 500 px tall view that is 40 × 2.8 = 112 px.
        float baseVerticalOffset = minTextSize * 2.8f;
        float currentVerticalOffset = baseVerticalOffset * ((float) offset);
        float dynamicScrollOffset = scrollOffset * ((float) direction);
        currentVerticalOffset += dynamicScrollOffset * 1.0f;

        float centerOffset = viewHeight / 5.0f;
        // The factor is 1 − (distance / (viewHeight/5))², clamped at 0. With a 500 px view and no
        // drag, the first neighbour is 112 px away, 112/100 squared is about 1.25, so its factor
        // is 0.
        float fractionFromCenter = currentVerticalOffset / centerOffset;
        double squaredDistanceFromCenter = Math.pow((double) fractionFromCenter, 2.0);
        float interpolationFactor = (float) (1.0 - squaredDistanceFromCenter);
        if (interpolationFactor < 0.0f) {
            interpolationFactor = 0.0f;
        }

        float interpolatedTextSize = TextHelpersKt.interpolate(maxTextSize, minTextSize, interpolationFactor, minTextSize);
        paint.setTextSize(interpolatedTextSize);

        float interpolatedAlpha = TextHelpersKt.interpolate(maxAlpha, minAlpha, interpolationFactor, minAlpha);
        paint.setAlpha((int) interpolatedAlpha);

        // Multiplying by direction again cancels the sign on scrollOffset. Every item therefore
        // moves by scrollOffset, while each neighbour sits spacing × offset above or below the
        // centre.
        float itemY = (float) (viewHeight / 2.0 + direction * currentVerticalOffset);
        // Subtracting the mean of the font's top and bottom centres the glyphs vertically on
        // itemY.
        float baseline = (float) (itemY - ((paint.getFontMetricsInt().top / 2.0) + (paint.getFontMetricsInt().bottom / 2.0)));
        canvas.drawText(((String) items.get(selectedIndex + offset * direction)), (float) (viewWidth / 2.0), baseline, paint);
    }

    /**
     * Removes the last element and inserts at the front, the mirror of the upward rotation in
     * onTouchEvent. Each remaining item's index grows by one.
     */
    public void shiftItemsDown() {
        String lastLast = (String)TextHelpersKt.elementFromEnd(items, -1);

        items.remove(items.size() - 1);
        items.add(0, lastLast);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(measured) {
            float centerOffset = viewHeight / 4.0f;
            float ratio = (float) (1.0 - Math.pow(scrollOffset / centerOffset, 2.0));

            if(ratio < 0.0f) {
                ratio = 0.0f;
            }

            float textSize = TextHelpersKt.interpolate(maxTextSize, minTextSize, ratio, minTextSize);
            paint.setTextSize(textSize);

            float alpha = TextHelpersKt.interpolate(maxAlpha, minAlpha, ratio, minAlpha);
            paint.setAlpha(((int)alpha));

            float y = (float) (viewHeight / 2.0 + scrollOffset);
            float baseline = (float) (y - ((paint.getFontMetricsInt().bottom / 2.0) + (paint.getFontMetricsInt().top / 2.0)));
            canvas.drawText(((String)items.get(selectedIndex)), (float) (viewWidth / 2.0), baseline, paint);

            // Both loops stop at the list ends, so the index drawItem computes stays in range.
            for(int i = 1; selectedIndex - i >= 0; ++i) {
                this.drawItem(canvas, i, -1);
            }

            for(int j = 1; selectedIndex + j < items.size(); ++j) {
                this.drawItem(canvas, j, 1);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewHeight = this.getMeasuredHeight();
        this.viewWidth = this.getMeasuredWidth();
        // A 500 px height gives a maximum text size of 100 and a minimum of 40.
        maxTextSize = (float) viewHeight / 5.0f;
        minTextSize = maxTextSize / 2.5f;
        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch(action) {
            case MotionEvent.ACTION_MOVE: {
                scrollOffset = scrollOffset + (event.getY() - lastTouchY);
                // The threshold is half the spacing. With a spacing of 112, an offset of 60
                // rotates the list and becomes 60 − 112 = −52, so the text stays where the finger
                // put it.
                if(scrollOffset > minTextSize * 2.8f / 2.0f) {
                    this.shiftItemsDown();
                    scrollOffset = scrollOffset - minTextSize * 2.8f;
                }
                else if(scrollOffset < minTextSize * -2.8f / 2.0f) {
                    String last = ((String)items.get(0));
                    items.remove(0);
                    items.add(last);
                    scrollOffset = scrollOffset + minTextSize * 2.8f;
                }

                lastTouchY = event.getY();
                invalidate();
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // Stops any running settle so the finger takes over. lastTouchY is reset so the
                // first move delta starts from this point.
                if(scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                }

                lastTouchY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // A near-zero offset is snapped to 0 without an animation.
                if(Math.abs(scrollOffset) < 0.0001) {
                    scrollOffset = 0.0f;
                }
                else {
                    // Cancels first so only one settle task runs at a time.
                    if (scrollTask != null) {
                        scrollTask.cancel();
                        scrollTask = null;
                    }

                    scrollTask = new ScrollTimerTask(scrollCallback);
                    timer.schedule(scrollTask, 0L, 10L);
                }
                break;
            }
        }

        // Returns true for every event so the view receives the whole gesture.
        return true;
    }

    public void setOnSelectListener(OnSelectListener listener) {
    }

    public void setData(List<String> items) {
        // The caller's list is kept by reference and is rotated in place by later drags and
        // selections. The selection starts in the middle, so 5 items give index 2.
        this.items = items;
        this.selectedIndex = items.size() / 2;
        this.invalidate();
    }

    public void setSelected(int index) {
        this.selectedIndex = index;
        // Rotates the list so the chosen item lands at index size/2. With 7 items, choosing 5
        // gives end −2, so there are two front-to-back moves and selectedIndex ends at 3.
        int end = this.items.size() / 2 - this.selectedIndex;
        int start = 0;
        if(end < 0) {
            for(int i = start; i < -end; ++i) {
                String first = ((String)this.items.get(0));
                this.items.remove(0);
                this.items.add(first);
                --this.selectedIndex;
            }
        }
        else if(end > 0) {
            while(start < end) {
                this.shiftItemsDown();
                ++this.selectedIndex;
                ++start;
            }
        }

        this.invalidate();
    }

    public void setSelected(String selected) {
        // Only the first equal item is selected; if nothing matches, the selection is unchanged.
        for(int i = 0; i < items.size(); ++i) {
            if(((String)items.get(i)).equals(selected)) {
                this.setSelected(i);
                break;
            }
        }
    }

    public String getCurrentResult() {
        return ((String)items.get(selectedIndex));
    }

    public int getCurrentSelected() {
        return selectedIndex;
    }
}
