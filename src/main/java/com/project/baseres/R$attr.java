/*
 * Lists custom attribute ids, and every id here reappears as a literal number in exactly one array
 * of R$styleable, which lets a view read values set for these attributes from a TypedArray.
 */
package com.project.baseres;

public final class R$attr {
    /**
     * The six b11_1_ ids run from 2130968664 to 2130968669 and fill CommonB11_1 in this same
     * order, so b11_1_round, the third of them, is read at index 2 there.
     */
    public static int b11_1_Select_color = 2130968664;
    public static int b11_1_check_color = 2130968665;
    public static int b11_1_round = 2130968666;
    public static int b11_1_select = 2130968667;
    public static int b11_1_unSelect_color = 2130968668;
    public static int b11_1_unSelect_stroke = 2130968669;
    public static int backColor = 2130968673;
    public static int barMargin = 2130968704;
    public static int barShowNumber = 2130968705;
    public static int borderColor = 2130968742;
    public static int borderStyle = 2130968745;
    public static int bottomTextSpace = 2130968755;
    /**
     * circleStrokeWidth (2130968849) goes into pieCharts at position 1, ahead of pieLineColor
     * (2130969719), even though its id is larger: the styleable arrays follow name order, not id
     * order.
     */
    public static int circleStrokeWidth = 2130968849;
    public static int classNumber = 2130968859;
    /**
     * dataBackColor is listed only in radarCharts, while the other data attributes are listed only
     * in barCharts, so a view reading dataBackColor has to use the radarCharts array.
     */
    public static int dataBackColor = 2130969043;
    public static int dataBarChartRound = 2130969044;
    public static int dataIsShow = 2130969045;
    public static int dataTextColor = 2130969047;
    public static int dataTextSize = 2130969048;
    public static int dataTextStyle = 2130969049;
    public static int descriptionTextColor = 2130969064;
    public static int descriptionTextSize = 2130969065;
    public static int descriptionTextStyle = 2130969066;
    public static int isClickAnimation = 2130969309;
    public static int isDrawLeftLine = 2130969310;
    public static int isShowBottomLabel = 2130969315;
    public static int itemTextColor = 2130969349;
    public static int itemTextSize = 2130969350;
    public static int labelTextColor = 2130969367;
    public static int labelTextSize = 2130969368;
    public static int labelTextStyle = 2130969369;
    public static int leftMaxValue = 2130969451;
    public static int leftMinValue = 2130969452;
    public static int leftShowNumber = 2130969453;
    public static int leftTextSpace = 2130969454;
    public static int lineColor = 2130969460;
    public static int pieLineColor = 2130969719;
    public static int polygonNumber = 2130969729;
    public static int rightTextSpace = 2130969777;
    public static int showNumber = 2130969824;
    public static int tipsBgColor = 2130970123;
    public static int title = 2130970124;
    public static int titleTextColor = 2130970136;
    public static int titleTextSize = 2130970138;
    public static int topTextSpace = 2130970151;
}
