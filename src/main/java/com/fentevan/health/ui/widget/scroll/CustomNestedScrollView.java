/*
 * A NestedScrollView that records its children's total measured height and its own height on every
 * measure pass, and tracks whether the finger has been lifted. A lift, a cancel or an outside
 * touch sets released and starts a new thread running a DispatchRunnable bound to this view. A
 * down or a move clears released.
 */
package com.fentevan.health.ui.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.dispatch.DispatchRunnable;

public class CustomNestedScrollView extends NestedScrollView implements NestedScrollView.OnScrollChangeListener {
    public int contentHeight;
    public int viewHeight;
    public long lastScrollTime;
    public boolean released;

    protected CustomNestedScrollView() {
        super(null);
    }

    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reset before summing so repeated measure passes don't add up. NestedScrollView allows
        // only one direct child, so the sum is that child's height.
        this.contentHeight = 0;
        for(int measuredHeight = 0; measuredHeight < this.getChildCount(); ++measuredHeight) {
            this.contentHeight += this.getChildAt(measuredHeight).getMeasuredHeight();
        }

        // getHeight reflects the last layout pass, so it is 0 at the first measure, before any
        // layout has happened.
        this.viewHeight = this.getHeight();
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if(this.contentHeight > this.viewHeight) {
            int maxScroll = this.contentHeight - this.viewHeight;
        }

        this.getScrollY();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch(action) {
            case MotionEvent.ACTION_DOWN: {
                this.released = false;
                break;
            }
            case MotionEvent.ACTION_UP: {
                this.released = true;
                new Thread(new DispatchRunnable(this, 8)).start();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                this.released = false;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE: {
                this.released = true;
                new Thread(new DispatchRunnable(this, 8)).start();
                break;
            }
        }

        // Scrolling and flinging stay with the base class, and its result is returned.
        return super.onTouchEvent(event);
    }
}
