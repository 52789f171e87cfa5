/*
 * Drives dragging of a SwipeBackLayout's content view through ViewDragHelper. tryCaptureView
 * records where the content view starts. The clamp methods lock the drag to one axis once a move
 * exceeds 10 pixels, storing 2 for horizontal or 1 for vertical in the layout's swipeState, with 0
 * meaning no axis is chosen. onViewPositionChanged fades the view and reports a finished swipe,
 * and onViewReleased settles the view off-screen or back at its start.
 */
package app.medication.callbacks;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.fentevan.health.ui.widget.SwipeBackLayout;

import swipe.SwipeBackHandler;

public final class SwipeBackCallback extends ViewDragHelper.Callback {
    public final SwipeBackLayout swipeLayout;
    /**
     * Content view's left and top at capture; they are the clamp origin and the settle target when
     * a swipe is cancelled.
     */
    public int capturedLeft = 0;
    public int capturedTop = 0;

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        SwipeDirection swipeDirection = this.swipeLayout.orientation;
        SwipeDirection swipeDirection2 = SwipeDirection.ALL;
        // With VERTICAL orientation, the horizontal position is left to the base callback, which
        // returns 0.
        if (swipeDirection != swipeDirection2 && swipeDirection != SwipeDirection.HORIZONTAL) {
            return super.clampViewPositionHorizontal(child, left, dx);
        }
        int i = this.swipeLayout.swipeState;
        if (i == 2) {
            if (!this.swipeLayout.contentView.equals(child)) {
                return this.capturedLeft;
            }
            // Keeps the view within one layout width of the left edge. Example: width 1080 and
            // left 1200 give 1080; left -1500 gives -1080.
            return left > this.capturedLeft ? Math.min(left, this.swipeLayout.getWidth()) : Math.max(left, -this.swipeLayout.getWidth());
        }
        // A move of more than 10 pixels while idle claims the horizontal axis; exactly 10 does
        // not. Once vertical is claimed, the view's x stays at capturedLeft.
        if (i == 0 && Math.abs(dx) > 10) {
            this.swipeLayout.swipeState = 2;
            return left > this.capturedLeft ? Math.min(left, this.swipeLayout.getWidth()) : Math.max(left, -this.swipeLayout.getWidth());
        }
        return this.capturedLeft;
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int clampViewPositionVertical(View child, int top, int dy) {
        SwipeDirection swipeDirection = this.swipeLayout.orientation;
        SwipeDirection swipeDirection2 = SwipeDirection.ALL;
        if (swipeDirection != swipeDirection2 && swipeDirection != SwipeDirection.VERTICAL) {
            return super.clampViewPositionVertical(child, top, dy);
        }
        int i = this.swipeLayout.swipeState;
        if (i == 1) {
            if (this.swipeLayout.contentView.equals(child)) {
                // Only upward movement is allowed. With capturedTop 0, top 50 gives 0 and top -200
                // gives -200, with no limit on how far up the view goes.
                return Math.min(top, this.capturedTop);
            }
            return this.capturedTop;
        }
        if (i == 0 && Math.abs(dy) > 10) {
            this.swipeLayout.swipeState = 1;
            return Math.min(top, this.capturedTop);
        }
        return this.capturedTop;
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewPositionChanged(View movingView, int left, int top, int dx, int dy) {
        SwipeBackLayout swipeLayout = this.swipeLayout;
        if (swipeLayout.contentView.equals(movingView)) {
            int i = swipeLayout.swipeState;
            if (i == 2) {
                // Moving a full width from the left edge finishes the swipe: swipeState returns to
                // 0, and the listener, cast to SwipeBackHandler, gets true for a horizontal swipe.
                // This class sets swipeFinished but does not clear it.
                if (Math.abs(swipeLayout.contentView.getLeft()) >= swipeLayout.getWidth()) {
                    swipeLayout.swipeState = 0;
                    // notify the listener only once per finished swipe
                    if (!swipeLayout.swipeFinished) {
                        swipeLayout.swipeFinished = true;
                        SwipeBackListener finishListener = swipeLayout.swipeBackListener;
                        if (finishListener != null) {
                            ((SwipeBackHandler) finishListener).onSwipeFinished(true);
                        }
                    }
                }
                // Alpha falls linearly from 1 at left 0 to 0 at width times sensitivity. Example:
                // width 1000 and sensitivity 0.5 give a range of 500, so left 250 gives 0.5 and
                // left 600 clamps to 0.
                float range = swipeLayout.getWidth() * swipeLayout.sensitivity;
                float fMin = Math.min(1.0f, Math.max((range - Math.abs(left)) / range, 0.0f));
                if (swipeLayout.changeAlpha) {
                    swipeLayout.contentView.setAlpha(fMin);
                }
                SwipeBackListener swipeBackListener = swipeLayout.swipeBackListener;
                if (swipeBackListener != null) {
                    swipeBackListener.getClass();
                    return;
                }
                return;
            }
            if (i == 1) {
                // Vertical counterpart: moving a full height off, measured by the absolute top,
                // finishes the swipe and reports false; the fade then uses height times
                // sensitivity.
                if (Math.abs(swipeLayout.contentView.getTop()) >= swipeLayout.getHeight()) {
                    swipeLayout.swipeState = 0;
                    // notify the listener only once per finished swipe
                    if (!swipeLayout.swipeFinished) {
                        swipeLayout.swipeFinished = true;
                        SwipeBackListener finishListener = swipeLayout.swipeBackListener;
                        if (finishListener != null) {
                            ((SwipeBackHandler) finishListener).onSwipeFinished(false);
                        }
                    }
                }
                float range = swipeLayout.getHeight() * swipeLayout.sensitivity;
                float fMin2 = Math.min(1.0f, Math.max((range - Math.abs(top)) / range, 0.0f));
                if (swipeLayout.changeAlpha) {
                    swipeLayout.contentView.setAlpha(fMin2);
                }
                SwipeBackListener swipeBackListener2 = swipeLayout.swipeBackListener;
                if (swipeBackListener2 != null) {
                    swipeBackListener2.getClass();
                }
            }
        }
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewReleased(View view, float xv, float yv) {
        int i = this.swipeLayout.swipeState;
        if (i == 2) {
            if (this.swipeLayout.contentView.equals(view)) {
                // A horizontal release ignores velocity and picks a target by distance. Example:
                // width 1000 and finishHeightProportion 0.3 settle left 350 at 1000 and left -320
                // at -1000, and send left 100 back to capturedLeft, which also resets swipeState
                // to 0.
                if (this.swipeLayout.contentView.getLeft() >= this.swipeLayout.getWidth() * this.swipeLayout.finishHeightProportion) {
                    this.swipeLayout.dragHelper.settleCapturedViewAt(this.swipeLayout.getWidth(), this.capturedTop);
                } else if (this.swipeLayout.contentView.getLeft() <= (-this.swipeLayout.getWidth()) * this.swipeLayout.finishHeightProportion) {
                    this.swipeLayout.dragHelper.settleCapturedViewAt(-this.swipeLayout.getWidth(), this.capturedTop);
                } else {
                    this.swipeLayout.dragHelper.settleCapturedViewAt(this.capturedLeft, this.capturedTop);
                    this.swipeLayout.swipeState = 0;
                }
                this.swipeLayout.invalidate();
                return;
            }
            return;
        }
        if (i != 1 || !this.swipeLayout.contentView.equals(view)) {
            return;
        }
        // A vertical release measures the absolute top. Enough travel settles the view at minus
        // the layout height; otherwise it returns to its start and swipeState goes back to 0.
        if (Math.abs(this.swipeLayout.contentView.getTop()) >= this.swipeLayout.getHeight() * this.swipeLayout.finishHeightProportion) {
            this.swipeLayout.dragHelper.settleCapturedViewAt(this.capturedLeft, -this.swipeLayout.getHeight());
        } else {
            this.swipeLayout.dragHelper.settleCapturedViewAt(this.capturedLeft, this.capturedTop);
            this.swipeLayout.swipeState = 0;
        }
        this.swipeLayout.invalidate();
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final boolean tryCaptureView(View child, int pointerId) {
        // Only the content view can be dragged; capturing it records its position as the origin
        // for clamping and settling.
        boolean zEquals = this.swipeLayout.contentView.equals(child);
        if (zEquals) {
            this.capturedLeft = child.getLeft();
            this.capturedTop = child.getTop();
        }
        return zEquals;
    }

    public SwipeBackCallback(SwipeBackLayout swipeBackLayout) {
        this.swipeLayout = swipeBackLayout;
    }
}
