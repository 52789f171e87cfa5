/*
 * A Runnable that snaps the chart's horizontal scroll. Mode 0 jumps to the far end (scrollRange),
 * but only when the content is wider than the view; any other mode returns to the start. Both
 * paths also update gestureListener.lastScrollX, so later taps map to the right content x.
 */
package chart.bar;

import com.project.baseres.charts.BarChart.LBarChartView;

public final class ScrollResetTask implements java.lang.Runnable {

    public ScrollResetTask(LBarChartView chart, int mode) {
        this.mode = mode;
        this.chart = chart;
    }

    public final LBarChartView chart;
    public final int mode;

    @Override
    public final void run() {
        int mode = this.mode;
        LBarChartView chart = this.chart;
        switch (mode) {
            case 0: {
                // Content width is one slot of width / barShowNumber for each entry plus one extra
                // slot. Example: width 600, barShowNumber 6 and 10 entries give 100 × 11 = 1100,
                // which exceeds 600, so the chart scrolls to scrollRange.
                int diffX = (int) (chart.width / chart.barShowNumber * (chart.dataList.size() + 1));
                if (diffX > chart.width) {
                    chart.scrollTo(chart.scrollRange, 0);
                    chart.gestureListener.lastScrollX = chart.scrollRange;
                }
                return;
            }
            default: {
                chart.scrollTo(0, 0);
                chart.gestureListener.lastScrollX = 0;
                return;
            }
        }
    }
}
