/*
 * Gesture callbacks for LBarChartView. Scrolling keeps the chart's horizontal scroll from going
 * below 0 and stops it from moving further once it passes chart.scrollRange. A single tap stores
 * the tap's content-space x in chart.touchX, starts the shake animation and either the scale
 * animation or a redraw, and the next onDraw then selects the bar under that x. lastScrollX caches
 * the scroll offset for tap mapping; ScrollResetTask also writes it.
 */
package chart.bar;

import com.project.baseres.charts.BarChart.LBarChartView;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ChartGestureListener extends GestureDetector.SimpleOnGestureListener {

    public ChartGestureListener(LBarChartView chart) {
        super();
        lastScrollX = 0;
        this.chart = chart;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    public final LBarChartView chart;
    public int lastScrollX;

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        final boolean handled = true;
        final LBarChartView chart = this.chart;
        final int scrollX = chart.getScrollX();
        int scrollRange = -scrollX;
        // Positive distanceX (content moving left) is applied only while scrollX has not passed
        // scrollRange. A negative distanceX is clamped so the result never goes below 0. Example:
        // scrollX 30 and distanceX -50 clamp to -30, which lands exactly at 0.
        if (scrollX <= chart.scrollRange || distanceX <= (float) 0) {
            if (distanceX < (float) scrollRange) {
                distanceX = (float) scrollRange;
            }
            chart.scrollBy((int) (distanceX), 0);
        } else {
            chart.scrollBy(0, 0);
        }
        // This records the position after this step's scroll.
        this.lastScrollX = chart.getScrollX();
        return handled;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // Converts the tap into content coordinates, which is the space the bar rects are laid out
        // in. Example: a tap at x 100 with lastScrollX 250 gives touchX 350.
        this.chart.touchX = e.getX() + lastScrollX;
        this.chart.shakeAnimator.start();
        final LBarChartView chart = this.chart;
        // The shake animation always starts. The scale animation runs only when click animation is
        // enabled; otherwise a plain redraw shows the selection.
        if (this.chart.canClickAnimation) {
            chart.scaleAnimator.start();
        } else
            chart.postInvalidate();
        return super.onSingleTapUp(e);
    }
}
