/*
 * Maps style resource names to ids. The ids go wherever an API takes a style or theme resource,
 * such as the theme argument of a Dialog constructor or a text appearance on a TextView.
 */
package com.project.baseres;

/**
 * Uppercase names sort ahead of lowercase ones, which puts the whole C5_14 to T6_20 group before
 * b1 (2132018419). Between T6_20 (2132017683) and b1 the ids jump by 736.
 */
public final class R$style {
    public static int C5_14 = 2132017452;
    public static int C6_14 = 2132017453;
    public static int C6_20_bold = 2132017454;
    public static int C6_24 = 2132017455;
    public static int C6_38_bold_barlow = 2132017456;
    public static int C6_7_14_bold = 2132017457;
    public static int CommonDialogAnimation = 2132017462;
    public static int CommonDialogStyle = 2132017463;
    public static int FgRipple = 2132017501;
    public static int Ripple = 2132017542;
    /**
     * TextView.setTextAppearance(int) only exists from API 23. On older devices,
     * TextViewCompat.setTextAppearance(textView, R$style.T1_10) applies these text styles.
     */
    public static int T1_10 = 2132017642;
    public static int T1_12 = 2132017643;
    public static int T1_13 = 2132017644;
    public static int T1_14 = 2132017645;
    public static int T1_15 = 2132017646;
    public static int T1_16 = 2132017647;
    public static int T1_18 = 2132017648;
    public static int T1_20 = 2132017649;
    public static int T1_22 = 2132017650;
    public static int T1_24 = 2132017651;
    public static int T1_26 = 2132017652;
    public static int T1_28 = 2132017653;
    public static int T1_40 = 2132017654;
    /**
     * T1_8 (2132017655) comes after T1_40 because names are ordered as text, so the T1_ entries do
     * not run in numeric order of their suffix.
     */
    public static int T1_8 = 2132017655;
    public static int T2_12 = 2132017656;
    public static int T2_14 = 2132017657;
    public static int T2_16 = 2132017658;
    public static int T2_18 = 2132017659;
    public static int T2_20 = 2132017660;
    public static int T2_24 = 2132017661;
    public static int T3_10 = 2132017662;
    public static int T3_11 = 2132017663;
    public static int T3_12 = 2132017664;
    public static int T3_13 = 2132017665;
    public static int T3_14 = 2132017666;
    public static int T3_16 = 2132017667;
    public static int T3_18 = 2132017668;
    public static int T4_10 = 2132017669;
    public static int T4_14 = 2132017670;
    public static int T4_16 = 2132017671;
    public static int T4_24 = 2132017672;
    public static int T4_28 = 2132017673;
    public static int T4_32 = 2132017674;
    public static int T4_40 = 2132017675;
    public static int T5_12 = 2132017676;
    public static int T5_14 = 2132017677;
    public static int T5_16 = 2132017678;
    public static int T5_20 = 2132017679;
    public static int T5_40 = 2132017680;
    public static int T6_12 = 2132017681;
    public static int T6_14 = 2132017682;
    public static int T6_20 = 2132017683;
    public static int b1 = 2132018419;
    /**
     * b1_1 sits between b1 and b2 because it extends the b1 prefix. Its id, 2132018420, is one
     * above b1's.
     */
    public static int b1_1 = 2132018420;
    public static int b2 = 2132018421;
    public static int b2_1 = 2132018422;
    public static int b3 = 2132018423;
    public static int b4 = 2132018424;
    public static int b5 = 2132018425;
    public static int b5_1 = 2132018426;
    public static int b5_2 = 2132018427;
    public static int b5_3 = 2132018428;
    public static int b5_4 = 2132018429;
    public static int red_bubble = 2132018474;
    public static int switchStyle_4D6384FE = 2132018477;
    public static int switchStyle_c5_4 = 2132018478;
    public static int white_11 = 2132018494;
    public static int white_12 = 2132018495;
    public static int white_13 = 2132018496;
    public static int white_30 = 2132018497;
}
