/*
 * An immutable snapshot of one bar's geometry and formatted texts. LBarChartView.onDraw builds it
 * for the selected or previously selected bar and hands it to drawTip, which uses it to place the
 * tip box, value text and lower label.
 */
package chart.bar;

import chart.BarEntry;

public final class BarItem {

    public BarItem(int topOffset, int valueOffset, int labelOffset, BarEntry data, String valueText, String labelText,
            float centerX, float barTop, float barBottom) {
        this.topOffset = topOffset;
        // The labelOffset argument is stored as bottomLeft. drawTip reads this field as the gap
        // between the bar bottom and the secondary label.
        this.bottomLeft = labelOffset;
        this.valueOffset = valueOffset;
        this.data = data;
        this.valueText = valueText;
        this.labelText = labelText;
        this.centerX = centerX;
        this.barTop = barTop;
        this.barBottom = barBottom;
    }

    public final int bottomLeft;
    public final BarEntry data;
    public final String valueText;
    public final String labelText;
    public final float centerX;
    /**
     * barTop and barBottom are unscaled pixel heights above the baseline. drawTip negates them and
     * multiplies by the animation scale, because canvas y grows downward.
     */
    public final float barTop;
    public final int topOffset;
    public final int valueOffset;
    public final float barBottom;
}
