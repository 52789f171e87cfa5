/*
 * Maps color resource names to resource ids. A field holds the id used for lookup, not the color,
 * so the packed ARGB value has to be fetched from resources, for example with
 * ContextCompat.getColor(context, R$color.c1). Passing the bare id to a method that expects a
 * color makes that method read the id's bits as a color.
 */
package com.project.baseres;

/**
 * The fields are public static but not final, so Java does not treat them as constant expressions.
 * They cannot label a switch case or fill an annotation value, and each use reads the field at run
 * time instead of having the number inlined.
 */
public final class R$color {
    public static int b61_spring_btn_shadow_color = 2131099756;
    public static int b6_1_disable_end = 2131099757;
    public static int b6_1_disable_start = 2131099758;
    public static int b6_1_nor_end = 2131099759;
    public static int b6_1_nor_ripple = 2131099760;
    public static int b6_1_nor_start = 2131099761;
    /**
     * Names are ordered as text and the ids rise along that order. That is why c1_1_end
     * (2131099782) follows c1 (2131099781), and c1_1_start_20 (2131099784) comes before c2
     * (2131099785).
     */
    public static int c1 = 2131099781;
    public static int c1_1_end = 2131099782;
    public static int c1_1_start = 2131099783;
    public static int c1_1_start_20 = 2131099784;
    public static int c2 = 2131099785;
    public static int c3 = 2131099786;
    public static int c4 = 2131099787;
    public static int c5 = 2131099788;
    public static int c5_1 = 2131099789;
    public static int c5_2 = 2131099790;
    public static int c5_3 = 2131099791;
    public static int c5_4 = 2131099792;
    public static int c5_5 = 2131099793;
    public static int c5_6 = 2131099794;
    public static int c5_7 = 2131099795;
    public static int c5_8 = 2131099796;
    public static int c6 = 2131099797;
    public static int c6_1 = 2131099798;
    public static int c6_2 = 2131099799;
    public static int c6_3 = 2131099800;
    public static int c6_4 = 2131099801;
    public static int c6_5 = 2131099802;
    public static int c6_6 = 2131099803;
    public static int c6_7 = 2131099804;
    public static int c7 = 2131099805;
    public static int c7_1 = 2131099806;
    public static int c7_2 = 2131099807;
    public static int c7_20_blue = 2131099808;
    public static int c7_3 = 2131099809;
    public static int c7_30_blue = 2131099810;
    public static int c7_4 = 2131099811;
    public static int c7_5 = 2131099812;
    /**
     * Ids rise along the list but are not always consecutive: c7_5 is 2131099812 and the next
     * entry, c7_blue_deep, is 2131099814. No id should be computed from a neighbour's value.
     */
    public static int c7_blue_deep = 2131099814;
    public static int c8_7 = 2131099815;
    public static int color_ai_doctor_common_bg = 2131099837;
    public static int color_ai_doctor_common_water_bg = 2131099838;
    public static int color_ai_doctor_home_tip_bg = 2131099840;
    public static int color_ai_doctor_prompts_bg = 2131099842;
    public static int color_b3 = 2131099843;
    public static int color_b4 = 2131099844;
    public static int color_c2_white = 2131099845;
    public static int color_c5_t5 = 2131099846;
    public static int color_c6_white_t5 = 2131099847;
    public static int color_i1_3_white90 = 2131099848;
    public static int color_select_t1_un_t4 = 2131099865;
    public static int color_step = 2131099866;
    public static int color_step_home_bg = 2131099867;
    public static int color_t1_c5 = 2131099878;
    public static int color_t1_t4 = 2131099879;
    public static int color_t1_t5 = 2131099880;
    public static int color_t1_white = 2131099881;
    public static int color_t2_c5 = 2131099882;
    public static int color_t2_t5 = 2131099883;
    public static int color_t2_white = 2131099884;
    public static int color_t3_c6 = 2131099885;
    public static int color_t3_white = 2131099886;
    public static int color_water = 2131099887;
    public static int color_white_c2 = 2131099888;
    public static int color_white_t5 = 2131099889;
    public static int color_white_white30 = 2131099890;
    public static int i1 = 2131100001;
    public static int i1_1 = 2131100002;
    public static int i1_2 = 2131100003;
    public static int i1_3 = 2131100004;
    public static int i1_4 = 2131100005;
    public static int i1_5 = 2131100006;
    public static int notify_c1 = 2131100704;
    public static int notify_c1_1 = 2131100705;
    public static int notify_c2 = 2131100706;
    public static int notify_c3 = 2131100707;
    public static int notify_c4 = 2131100708;
    public static int notify_c5 = 2131100709;
    public static int notify_i1 = 2131100712;
    public static int notify_i1_1 = 2131100713;
    public static int notify_t1 = 2131100716;
    public static int notify_t2 = 2131100717;
    public static int notify_t4 = 2131100718;
    public static int notify_t6 = 2131100719;
    public static int resident_bg_1 = 2131100735;
    public static int resident_bg_2 = 2131100736;
    public static int t1 = 2131100762;
    public static int t2 = 2131100763;
    public static int t3 = 2131100764;
    public static int t4 = 2131100765;
    public static int t5 = 2131100766;
    public static int t6 = 2131100767;
    public static int t7 = 2131100768;
    /**
     * The transparent names are ordered as text, not by their numeric suffix. transparent100
     * (2131100785) lies between transparent10 and transparent15, and transparent5 (2131100790)
     * comes after transparent40.
     */
    public static int transparent = 2131100783;
    public static int transparent10 = 2131100784;
    public static int transparent100 = 2131100785;
    public static int transparent15 = 2131100786;
    public static int transparent20 = 2131100787;
    public static int transparent30 = 2131100788;
    public static int transparent40 = 2131100789;
    public static int transparent5 = 2131100790;
    public static int transparent50 = 2131100791;
    public static int transparent60 = 2131100792;
    public static int transparent70 = 2131100793;
    public static int transparent80 = 2131100794;
    public static int transparent90 = 2131100795;
    public static int transparent95 = 2131100796;
    public static int white = 2131100815;
    public static int white0 = 2131100816;
    public static int white10 = 2131100817;
    public static int white15 = 2131100818;
    public static int white20 = 2131100819;
    /**
     * white3 (2131100820) falls between white20 and white30 for the same text-order reason. Lookup
     * by name is not affected, but going through these fields in id order does not give
     * numeric-suffix order.
     */
    public static int white3 = 2131100820;
    public static int white30 = 2131100821;
    public static int white40 = 2131100822;
    public static int white5 = 2131100823;
    public static int white50 = 2131100824;
    public static int white60 = 2131100825;
    public static int white70 = 2131100826;
    public static int white80 = 2131100827;
    public static int white90 = 2131100828;
    public static int white95 = 2131100829;
}
