/*
 * A FrameLayout that lets its first child be dragged by a ViewDragHelper driven by a
 * SwipeBackCallback, and that also watches each gesture for a tap. Touch interception is handed to
 * the drag helper unless swipeDisabled is set, and onTouchEvent feeds every event to the helper
 * before doing its own tap tracking. A touch-down sets tapPending and posts longPressRunnable for
 * 300 ms. Moving more than 300 px on either axis, a cancel, or a lift clears both. A lift still
 * within range, with tapPending still set, hands the tap to a SwipeTarget listener, whose kind 0
 * reopens the app at SplashActivity.
 */
package com.fentevan.health.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import com.fentevan.health.ui.activity.SplashActivity;

import app.dispatch.DispatchRunnable;
import app.medication.callbacks.SwipeBackListener;

import app.push.SwipeTarget;
import app.push.BasePushActivity;

import app.medication.callbacks.SwipeBackCallback;
import app.medication.callbacks.SwipeDirection;
import app.medication.callbacks.SwipeBackListener;

public class SwipeBackLayout extends FrameLayout {
    public int swipeState = 0;
    /**
     * Passed to ViewDragHelper.create; at 1f the platform touch slop is used unscaled.
     */
    public final float sensitivity = 1f;
    public ViewDragHelper dragHelper;
    public boolean swipeDisabled;
    public boolean changeAlpha = true;
    public float finishHeightProportion = 1 / 3f;
    public View contentView;
    public SwipeDirection orientation = SwipeDirection.ALL;
    public SwipeBackListener swipeBackListener;
    // Set once the content has been swiped fully away, so the listener hears it only once.
    public boolean swipeFinished;
    /**
     * Set on touch-down and cleared by a lift, a cancel or a move past 300 px; a lift acts on the
     * tap only while it is still set.
     */
    public boolean tapPending = false;
    /**
     * The same instance is both posted and removed, so removeCallbacks can find and drop a pending
     * post.
     */
    public final DispatchRunnable longPressRunnable = new DispatchRunnable(this, 7);
    public int downX = 0;
    public int downY = 0;
    public int upX = 0;
    public int upY = 0;

    /**
     * This is the only constructor, the one used for XML inflation, and the drag helper exists
     * from here on.
     */
    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.dragHelper = ViewDragHelper.create(this, sensitivity, new SwipeBackCallback(this));
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling advances a settle animation by one step. invalidate then triggers
        // another draw, and so another computeScroll, until it returns false.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // With no children, contentView stays null.
        if (getChildCount() >= 1) {
            this.contentView = getChildAt(0);
            contentView.setAlpha(1f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeDisabled) {
            return dragHelper.shouldInterceptTouchEvent(ev);
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees each event first, so drags keep working alongside the tap tracking.
        // Returning true below keeps the rest of the gesture coming to this view.
        dragHelper.processTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            downY = (int) event.getY();
            tapPending = true;
            this.postDelayed(longPressRunnable, 300L);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            upX = (int) event.getX();
            upY = (int) event.getY();
            // Each axis is checked on its own against 300 px. A down at (100,100) and an up at
            // (350,120) counts as a tap; an up at (450,100) does not.
            if (Math.abs(upX - downX) <= 300 && Math.abs(upY - downY) <= 300) {
                if (tapPending && swipeBackListener instanceof SwipeTarget) {
                    // Only a SwipeTarget listener acts on a tap. A tap with a listener of any other
                    // type, or with none, is ignored.
                    SwipeTarget target = (SwipeTarget) swipeBackListener;
                    switch (target.kind) {
                        case 0: {
                            // Reopen the app through the splash screen, forwarding the push extras
                            BasePushActivity activity = (BasePushActivity) target.owner;
                            Intent intent = new Intent(activity, SplashActivity.class);
                            intent.putExtras(activity.getIntent());
                            intent.putExtra("key_push_from", "Activity");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                            activity.slideOut();
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Cleared on every lift so the next gesture starts fresh.
                tapPending = false;
                this.removeCallbacks(longPressRunnable);
            } else {
                tapPending = false;
                this.removeCallbacks(longPressRunnable);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            upX = (int) event.getX();
            upY = (int) event.getY();
            // Uses the same 300 px per-axis limit as the lift check, so a long drag cancels the
            // tap before the finger is lifted.
            if (Math.abs(upX - downX) > 300 || Math.abs(upY - downY) > 300) {
                tapPending = false;
                this.removeCallbacks(longPressRunnable);
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            tapPending = false;
            this.removeCallbacks(longPressRunnable);
        }
        return true;
    }

    public void setSwipeBackListener(SwipeBackListener swipeBackListener) {
        this.swipeBackListener = swipeBackListener;
    }

    public void setChangeAlpha(boolean changeAlpha) {
        this.changeAlpha = changeAlpha;
    }

    public void setFinishHeightProportion(float finishHeightProportion) {
        this.finishHeightProportion = finishHeightProportion;
    }

    public void setOrientation(SwipeDirection orientation) {
        this.orientation = orientation;
    }
}
