/*
 * Maps drawable resource names to resource ids. A Drawable is built from an id at run time, for
 * example with ContextCompat.getDrawable(context, R$drawable.ic_logo), or the id is handed to a
 * view as its background or image resource. Drawables loaded from the same resource share constant
 * state, so a change such as a tint or alpha on one of them shows on the others unless mutate() is
 * called first.
 */
package com.project.baseres;

/**
 * The ids rise with the text order of the names but with uneven spacing. Code has to use each
 * field by name and must not derive one drawable id from another.
 */
public final class R$drawable {
    public static int ai_doctor_btn_normal = 2131230973;
    /**
     * ai_doctor_btn_normal (2130773973 is not its id; its id is 2131230973) and the next entry,
     * b1_1_normal (2131231288), are 315 apart, and that spacing tells callers nothing.
     */
    public static int b1_1_normal = 2131231288;
    /**
     * b1_1_normal sorts ahead of b1_normal because '1' comes before 'n'. The b1_normal variants
     * then follow in text order: b1_normal, b1_normal_23, b1_normal_50, b1_normal_radius10.
     */
    public static int b1_normal = 2131231289;
    public static int b1_normal_23 = 2131231290;
    public static int b1_normal_50 = 2131231291;
    public static int b1_normal_radius10 = 2131231292;
    public static int b2_1_normal = 2131231293;
    public static int b2_normal = 2131231294;
    public static int b3_normal = 2131231295;
    public static int b3_normal_50 = 2131231296;
    public static int b4_normal = 2131231297;
    public static int b5_1_normal = 2131231298;
    public static int b5_2_normal = 2131231299;
    public static int b5_3_normal = 2131231300;
    public static int b5_4_normal = 2131231301;
    public static int b5_normal = 2131231302;
    public static int b6_1_disenable = 2131231303;
    public static int b6_2_normal = 2131231304;
    public static int b6_2_press = 2131231305;
    public static int bg_1164e0_r10_ripple = 2131231306;
    public static int bg_1164eo_ripple = 2131231307;
    public static int bg_ai_doctor_consult = 2131231311;
    public static int bg_ai_doctor_home_tip = 2131231312;
    public static int bg_ai_doctor_prompts = 2131231313;
    public static int bg_bottom_radius10_resident = 2131231316;
    public static int bg_bottom_radius12_c1 = 2131231317;
    public static int bg_c7_blue_radius_10 = 2131231326;
    public static int bg_f35064_r10_ripple = 2131231333;
    public static int bg_f35064_ripple = 2131231334;
    public static int bg_left_bottom_radius10_resident = 2131231343;
    public static int bg_left_radius10_resident = 2131231344;
    public static int bg_left_radius14_c1_1 = 2131231345;
    public static int bg_left_radius16_c1 = 2131231346;
    public static int bg_left_radius20_c2 = 2131231347;
    public static int bg_left_radius8_c5 = 2131231348;
    public static int bg_left_top_radius10_resident = 2131231349;
    public static int bg_measure_add = 2131231355;
    public static int bg_notify_daily_paper_bar_chart = 2131231357;
    public static int bg_oval_c1 = 2131231365;
    public static int bg_oval_c2 = 2131231366;
    public static int bg_oval_c4 = 2131231368;
    public static int bg_oval_c5_5 = 2131231370;
    public static int bg_oval_notify_c2 = 2131231373;
    public static int bg_oval_red = 2131231374;
    public static int bg_oval_red_stroke = 2131231375;
    public static int bg_oval_stroke_1dp = 2131231378;
    public static int bg_oval_t1 = 2131231379;
    public static int bg_oval_t5 = 2131231380;
    public static int bg_oval_t7_stroke_4dp = 2131231381;
    public static int bg_oval_white = 2131231384;
    public static int bg_oval_white10 = 2131231385;
    public static int bg_oval_white20_stroke = 2131231387;
    public static int bg_oval_white5 = 2131231388;
    public static int bg_oval_white8 = 2131231389;
    public static int bg_oval_white80 = 2131231390;
    public static int bg_radius10_black70 = 2131231397;
    public static int bg_radius10_c1 = 2131231398;
    public static int bg_radius10_c2_borders = 2131231400;
    /**
     * bg_radius10_c2_borders is 2131231400 and the next listed entry, bg_radius10_c5, is
     * 2131231403, so neighbouring fields here are not one apart.
     */
    public static int bg_radius10_c5 = 2131231403;
    public static int bg_radius10_c5_6 = 2131231404;
    public static int bg_radius10_ffad1e = 2131231407;
    public static int bg_radius10_red = 2131231408;
    public static int bg_radius10_trans10 = 2131231410;
    public static int bg_radius10_trans20 = 2131231411;
    public static int bg_radius10_white = 2131231412;
    public static int bg_radius10_white10 = 2131231413;
    public static int bg_radius10_white15 = 2131231414;
    public static int bg_radius10_white20 = 2131231415;
    public static int bg_radius10_white90 = 2131231416;
    public static int bg_radius12_14a19c = 2131231418;
    public static int bg_radius12_232f5f = 2131231419;
    public static int bg_radius12_black50 = 2131231420;
    public static int bg_radius12_c1 = 2131231421;
    public static int bg_radius12_c1_1 = 2131231422;
    public static int bg_radius12_c2 = 2131231423;
    public static int bg_radius12_c3 = 2131231424;
    public static int bg_radius12_c4 = 2131231425;
    public static int bg_radius12_c5 = 2131231426;
    public static int bg_radius12_c5_4 = 2131231427;
    public static int bg_radius12_t7 = 2131231428;
    public static int bg_radius12_trans50 = 2131231429;
    public static int bg_radius12_trans60 = 2131231430;
    public static int bg_radius12_white = 2131231431;
    public static int bg_radius12_white10 = 2131231432;
    public static int bg_radius12_white20 = 2131231433;
    public static int bg_radius12_white30 = 2131231434;
    public static int bg_radius12_white50 = 2131231435;
    public static int bg_radius12_white60 = 2131231436;
    public static int bg_radius12_white90 = 2131231437;
    public static int bg_radius14_black30 = 2131231441;
    public static int bg_radius14_black60 = 2131231442;
    public static int bg_radius14_c1 = 2131231443;
    public static int bg_radius14_c2 = 2131231444;
    public static int bg_radius14_c2_borders = 2131231445;
    public static int bg_radius14_c5 = 2131231446;
    public static int bg_radius14_c5_6 = 2131231447;
    public static int bg_radius14_notify_c1 = 2131231449;
    public static int bg_radius14_notify_c2 = 2131231450;
    public static int bg_radius14_notify_c5 = 2131231451;
    public static int bg_radius14_trans5 = 2131231454;
    public static int bg_radius14_white = 2131231455;
    public static int bg_radius14_white10 = 2131231456;
    public static int bg_radius14_white20 = 2131231457;
    public static int bg_radius16_c1 = 2131231462;
    public static int bg_radius16_c1_1 = 2131231463;
    public static int bg_radius16_c2 = 2131231465;
    public static int bg_radius16_c5 = 2131231466;
    public static int bg_radius16_c5_6 = 2131231467;
    public static int bg_radius16_c5_borders = 2131231468;
    public static int bg_radius16_c7_blue_deep = 2131231469;
    public static int bg_radius16_notify_c1 = 2131231471;
    public static int bg_radius16_notify_c5 = 2131231472;
    public static int bg_radius16_white10 = 2131231475;
    public static int bg_radius16_white20 = 2131231476;
    public static int bg_radius16_white50 = 2131231477;
    public static int bg_radius16_white60 = 2131231478;
    public static int bg_radius16_white95 = 2131231479;
    public static int bg_radius18_c1_1 = 2131231480;
    public static int bg_radius18_c5 = 2131231482;
    public static int bg_radius18_c5_6 = 2131231483;
    public static int bg_radius18_c6_5 = 2131231484;
    public static int bg_radius20_c2 = 2131231488;
    public static int bg_radius20_c4 = 2131231489;
    public static int bg_radius20_trans_borders_c4 = 2131231490;
    public static int bg_radius20_white = 2131231491;
    public static int bg_radius20_white80 = 2131231492;
    public static int bg_radius20_white90 = 2131231493;
    public static int bg_radius21_d1511a = 2131231494;
    public static int bg_radius22_11396d = 2131231495;
    public static int bg_radius22_c1 = 2131231496;
    public static int bg_radius22_c5 = 2131231497;
    public static int bg_radius22_t1 = 2131231500;
    public static int bg_radius23_c2 = 2131231502;
    public static int bg_radius24_c1 = 2131231503;
    public static int bg_radius24_c1_1 = 2131231504;
    public static int bg_radius24_c1_1_start = 2131231505;
    public static int bg_radius24_c2 = 2131231506;
    public static int bg_radius24_c3 = 2131231508;
    public static int bg_radius24_c5 = 2131231509;
    public static int bg_radius24_c5_5 = 2131231510;
    public static int bg_radius24_c5_6 = 2131231511;
    public static int bg_radius24_c5_8 = 2131231512;
    public static int bg_radius24_c5_stroke1 = 2131231513;
    public static int bg_radius24_c62b28 = 2131231514;
    public static int bg_radius24_t2_stroke1 = 2131231515;
    public static int bg_radius24_white = 2131231516;
    public static int bg_radius24_white10 = 2131231517;
    public static int bg_radius24_white20 = 2131231518;
    public static int bg_radius24_white5 = 2131231519;
    public static int bg_radius24_white50 = 2131231520;
    public static int bg_radius26_c5_4 = 2131231521;
    public static int bg_radius26_white80 = 2131231522;
    public static int bg_radius27_c5_6 = 2131231525;
    public static int bg_radius27_stroke2_c5 = 2131231526;
    public static int bg_radius28_c2 = 2131231527;
    public static int bg_radius28_c2_borders = 2131231528;
    public static int bg_radius30_c5 = 2131231530;
    public static int bg_radius30_c7_1 = 2131231531;
    public static int bg_radius30_c7_3 = 2131231532;
    public static int bg_radius30_c7_5 = 2131231533;
    public static int bg_radius30_c7_6 = 2131231534;
    public static int bg_radius30_d1511a = 2131231535;
    public static int bg_radius30_db8a10 = 2131231536;
    public static int bg_radius30_white10 = 2131231538;
    public static int bg_radius40_dark_dialog = 2131231539;
    public static int bg_radius44_white20 = 2131231541;
    /**
     * bg_radius4_20_red_title (2131231542) follows bg_radius44_white20 (2131231541). After
     * "bg_radius4", the digit '4' sorts before the underscore, so every two-digit radius starting
     * with 4 comes before the bg_radius4_ names.
     */
    public static int bg_radius4_20_red_title = 2131231542;
    public static int bg_radius4_c2 = 2131231543;
    public static int bg_radius4_notify_c2 = 2131231545;
    /**
     * bg_radius50_c3 starts the 5 group right after the bg_radius4_ names. Likewise bg_radius6_c1
     * (2131231553) follows bg_radius60_40_dark_dialog, so a one-digit radius lands after the
     * two-digit radii that share its first digit.
     */
    public static int bg_radius50_c3 = 2131231547;
    public static int bg_radius50_c5 = 2131231548;
    public static int bg_radius60_40_dark_dialog = 2131231552;
    public static int bg_radius6_c1 = 2131231553;
    public static int bg_radius6_c2 = 2131231554;
    public static int bg_radius6_c5_5 = 2131231556;
    public static int bg_radius8_a18354_30_stroke1 = 2131231558;
    public static int bg_radius8_c1 = 2131231559;
    public static int bg_radius8_c2 = 2131231560;
    public static int bg_radius8_c5 = 2131231561;
    public static int bg_radius8_gradient_0e9ae3_c99a7f = 2131231562;
    public static int bg_radius8_notify_c2 = 2131231563;
    public static int bg_radius8_white = 2131231565;
    public static int bg_radius8_white20 = 2131231566;
    public static int bg_radius8_white5 = 2131231567;
    public static int bg_radius9_c1_1 = 2131231568;
    public static int bg_right_radius10_resident2 = 2131231574;
    public static int bg_right_radius14_c1 = 2131231575;
    public static int bg_right_radius20_c2 = 2131231576;
    public static int bg_seekbar_thumb = 2131231578;
    public static int bg_stroke_radius28_white10 = 2131231592;
    public static int bg_top_radius10_resident = 2131231595;
    public static int bg_top_radius12_c1 = 2131231596;
    public static int bg_top_radius12_trans50 = 2131231597;
    public static int bg_top_radius16_c1 = 2131231599;
    public static int bg_top_radius16_c1_1 = 2131231600;
    public static int bg_top_radius16_c5 = 2131231601;
    public static int bg_top_radius16_c7_blue = 2131231602;
    public static int bg_top_radius20_c1 = 2131231603;
    public static int bg_top_radius24_c1 = 2131231604;
    public static int bg_top_radius24_c1_1 = 2131231605;
    public static int bg_top_radius24_notify_per_bg = 2131231606;
    public static int bg_trans_trans50 = 2131231610;
    public static int btn_add_heart_rate = 2131231777;
    public static int btn_add_pressure = 2131231778;
    public static int btn_add_sugar = 2131231779;
    public static int btn_c5_5 = 2131231780;
    public static int btn_c5_normal = 2131231781;
    public static int btn_c6_normal = 2131231782;
    public static int btn_c7_4_blue = 2131231783;
    public static int btn_c7_blue = 2131231784;
    public static int btn_go = 2131231789;
    public static int btn_take_normal = 2131231799;
    public static int btn_white = 2131231800;
    public static int btn_white_20 = 2131231801;
    public static int color_c1_1 = 2131231803;
    public static int ic_ad_bg = 2131231946;
    public static int ic_get_up = 2131231965;
    public static int ic_logo = 2131231972;
    public static int layer_b6_1_normal = 2131232034;
    /**
     * layer_b6_2_new (2131232035) comes before layer_b6_2_normal because 'e' sorts before 'o'.
     */
    public static int layer_b6_2_new = 2131232035;
    public static int layer_b6_2_normal = 2131232036;
    public static int layer_b6_2_normal_min = 2131232037;
    public static int layer_c1 = 2131232038;
    public static int layer_radius24_c1 = 2131232049;
    public static int layer_raidus30_c5 = 2131232050;
    public static int native_2_btn = 2131232282;
    public static int ripple_c1_mask = 2131232305;
    public static int ripple_c1_mask_radius49 = 2131232306;
    public static int ripple_c2_mask = 2131232307;
    public static int ripple_c2_mask_radius10 = 2131232308;
    public static int ripple_c2_mask_radius12 = 2131232309;
    public static int ripple_c2_mask_radius14 = 2131232310;
    public static int ripple_c2_mask_radius16 = 2131232311;
    public static int ripple_c3_mask = 2131232312;
    public static int ripple_c4_mask = 2131232313;
    public static int ripple_c4_mask_oval = 2131232314;
    /**
     * ripple_c4_mask_radius49 (2131232325) comes 11 after ripple_c4_mask_oval (2131232314), even
     * though the two are listed next to each other.
     */
    public static int ripple_c4_mask_radius49 = 2131232325;
    public static int ripple_c5_8_mask_oval = 2131232328;
    public static int ripple_half_mask = 2131232333;
    public static int sel_ai_doctor_confirm_bg = 2131232345;
    public static int sel_b1 = 2131232346;
    /**
     * sel_b1_1 and sel_b1_c6 sit between sel_b1 and sel_b2 because they extend the sel_b1 prefix.
     * sel_btn_c6 (2131232359) comes after sel_b5_4 (2131232357) because 't' sorts after every
     * digit.
     */
    public static int sel_b1_1 = 2131232347;
    public static int sel_b1_c6 = 2131232348;
    public static int sel_b2 = 2131232349;
    public static int sel_b2_1 = 2131232350;
    public static int sel_b3 = 2131232351;
    public static int sel_b4 = 2131232352;
    public static int sel_b5 = 2131232353;
    public static int sel_b5_1 = 2131232354;
    public static int sel_b5_2 = 2131232355;
    public static int sel_b5_3 = 2131232356;
    public static int sel_b5_4 = 2131232357;
    public static int sel_btn_c6 = 2131232359;
    public static int sel_btn_go = 2131232360;
    public static int sel_c2_white20 = 2131232361;
    public static int sel_check_background = 2131232362;
    public static int sel_check_foreground = 2131232363;
    public static int sel_constellation = 2131232365;
    public static int sel_subscribe = 2131232371;
    public static int sel_take_waiting = 2131232378;
    /**
     * svg_ad, svg_ad2 and svg_ad3 take 2131232437 to 2131232439, with the shorter name first as a
     * prefix.
     */
    public static int svg_ad = 2131232437;
    public static int svg_ad2 = 2131232438;
    public static int svg_ad3 = 2131232439;
    public static int svg_correct = 2131232503;
    public static int svg_drink_water2 = 2131232509;
    public static int svg_icon_confirm = 2131232563;
    /**
     * svg_music_adopt_0 (2131232614) and svg_music_adopt_1 (2131232615) happen to be adjacent. To
     * choose between them by a number, index an array holding both fields rather than adding the
     * number to the first id, because the adjacency only comes from name order.
     */
    public static int svg_music_adopt_0 = 2131232614;
    public static int svg_music_adopt_1 = 2131232615;
    public static int svg_water = 2131232682;
}
