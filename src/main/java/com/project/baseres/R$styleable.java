/*
 * Groups custom attribute ids into arrays that a view passes to obtainStyledAttributes, and gives
 * each array index constants for each attribute's slot in the returned TypedArray. The arrays
 * repeat the numbers from R$attr as literals and list attributes in name order, so each index
 * constant is that attribute's position in the order. For example, barCharts_lineColor is 23 and
 * reads the value set for lineColor (2130969460).
 */
package com.project.baseres;

public final class R$styleable {
    /**
     * CommonB11_1 holds the six b11_1_ ids, matching indices 0 to 5 below. The TypedArray obtained
     * with it has to be recycled once the values are read.
     */
    public static int[] CommonB11_1 = {2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669};
    public static int CommonB11_1_b11_1_Select_color = 0;
    public static int CommonB11_1_b11_1_check_color = 1;
    public static int CommonB11_1_b11_1_round = 2;
    public static int CommonB11_1_b11_1_select = 3;
    public static int CommonB11_1_b11_1_unSelect_color = 4;
    public static int CommonB11_1_b11_1_unSelect_stroke = 5;
    /**
     * barCharts holds thirty ids, read with indices 0 to 29. If this array is reordered, every
     * barCharts_ constant has to be renumbered with it, or reads land on the wrong attribute
     * without any error.
     */
    public static int[] barCharts = {2130968704, 2130968705, 2130968742, 2130968745, 2130968755, 2130969044, 2130969045, 2130969047, 2130969048, 2130969049, 2130969064, 2130969065, 2130969066, 2130969309, 2130969310, 2130969315, 2130969367, 2130969368, 2130969369, 2130969451, 2130969452, 2130969453, 2130969454, 2130969460, 2130969777, 2130970123, 2130970124, 2130970136, 2130970138, 2130970151};
    public static int barCharts_barMargin = 0;
    public static int barCharts_barShowNumber = 1;
    public static int barCharts_borderColor = 2;
    public static int barCharts_borderStyle = 3;
    public static int barCharts_bottomTextSpace = 4;
    public static int barCharts_dataBarChartRound = 5;
    public static int barCharts_dataIsShow = 6;
    public static int barCharts_dataTextColor = 7;
    public static int barCharts_dataTextSize = 8;
    public static int barCharts_dataTextStyle = 9;
    public static int barCharts_descriptionTextColor = 10;
    public static int barCharts_descriptionTextSize = 11;
    public static int barCharts_descriptionTextStyle = 12;
    public static int barCharts_isClickAnimation = 13;
    public static int barCharts_isDrawLeftLine = 14;
    public static int barCharts_isShowBottomLabel = 15;
    public static int barCharts_labelTextColor = 16;
    public static int barCharts_labelTextSize = 17;
    public static int barCharts_labelTextStyle = 18;
    public static int barCharts_leftMaxValue = 19;
    public static int barCharts_leftMinValue = 20;
    public static int barCharts_leftShowNumber = 21;
    public static int barCharts_leftTextSpace = 22;
    public static int barCharts_lineColor = 23;
    public static int barCharts_rightTextSpace = 24;
    public static int barCharts_tipsBgColor = 25;
    public static int barCharts_title = 26;
    public static int barCharts_titleTextColor = 27;
    public static int barCharts_titleTextSize = 28;
    public static int barCharts_topTextSpace = 29;
    /**
     * pieCharts lists circleStrokeWidth (2130968849) before pieLineColor (2130969719) even though
     * its id is larger, because position follows name. pieCharts_circleStrokeWidth is therefore 1.
     */
    public static int[] pieCharts = {2130968673, 2130968849, 2130969719};
    public static int pieCharts_backColor = 0;
    public static int pieCharts_circleStrokeWidth = 1;
    public static int pieCharts_pieLineColor = 2;
    /**
     * Each array is a single shared instance held in a public field, so callers must treat it as
     * read-only; a write to it would change what every later obtainStyledAttributes call with that
     * array reads.
     */
    public static int[] radarCharts = {2130968859, 2130969043, 2130969349, 2130969350, 2130969729, 2130969824};
    public static int radarCharts_classNumber = 0;
    public static int radarCharts_dataBackColor = 1;
    public static int radarCharts_itemTextColor = 2;
    public static int radarCharts_itemTextSize = 3;
    public static int radarCharts_polygonNumber = 4;
    public static int radarCharts_showNumber = 5;
}
