/*
 * Maps each drawable name to a fixed int identifier held in a public static field, so other code
 * can pass a drawable by field name instead of by raw hexadecimal number. The class has no methods
 * and only carries this shared state. The values are set once, in declaration order, when the
 * class is first initialized, and every reader after that sees the same values for as long as
 * nothing assigns to them.
 */
package com.fentevan.health;

/**
 * The class is final, so it cannot be subclassed. Because it declares no constructor, Java gives
 * it an implicit public no-argument constructor. An instance would carry nothing, since every
 * member is static, so callers read the fields through the class name.
 */
public final class R$drawable {
  /**
   * In decimal, 0x7f0800fd is 2131230973 (0x7f080000 is 2131230720, plus 0xfd, which is 253),
   * which is the form logs show when they print this id as an int. The field is static but not
   * final, so it is not a compile-time constant. It cannot serve as a switch case label, so
   * callers compare ids with == instead. Each caller also reads the value at run time rather than
   * having it copied into its own class.
   */
  public static int ai_doctor_btn_normal = 0x7f0800fd;

  public static int ai_doctor_home_bg = 0x7f0800fe;

  /**
   * The values climb as the names go down in ASCII order. Here b1_1_normal is 0x7f080238 and
   * b1_normal is 0x7f080239, because '1' (0x31) sorts before 'n' (0x6E) after the shared "b1_".
   */
  public static int b1_1_normal = 0x7f080238;

  public static int b1_normal = 0x7f080239;

  /**
   * b1_normal_23 is exactly one above b1_normal (0x7f08023a against 0x7f080239). The longer name
   * comes after the shorter one that it starts with.
   */
  public static int b1_normal_23 = 0x7f08023a;

  public static int b1_normal_50 = 0x7f08023b;

  public static int b1_normal_radius10 = 0x7f08023c;

  public static int b2_1_normal = 0x7f08023d;

  public static int b2_normal = 0x7f08023e;

  public static int b3_normal = 0x7f08023f;

  public static int b3_normal_50 = 0x7f080240;

  public static int b4_normal = 0x7f080241;

  public static int b5_1_normal = 0x7f080242;

  public static int b5_2_normal = 0x7f080243;

  public static int b5_3_normal = 0x7f080244;

  public static int b5_4_normal = 0x7f080245;

  public static int b5_normal = 0x7f080246;

  public static int b6_1_disenable = 0x7f080247;

  public static int b6_2_normal = 0x7f080248;

  public static int b6_2_press = 0x7f080249;

  /**
   * bg_1164e0_r10_ripple (0x7f08024a) comes before bg_1164eo_ripple (0x7f08024b) because the digit
   * '0' (0x30) sorts below the letter 'o' (0x6F). The two names differ in that one character, so
   * take care to pick the right field when typing either of them.
   */
  public static int bg_1164e0_r10_ripple = 0x7f08024a;

  public static int bg_1164eo_ripple = 0x7f08024b;

  public static int bg_ai_doctor_chat_receiver = 0x7f08024c;

  public static int bg_ai_doctor_chat_send = 0x7f08024d;

  public static int bg_ai_doctor_chat_send_btn = 0x7f08024e;

  public static int bg_ai_doctor_consult = 0x7f08024f;

  public static int bg_ai_doctor_home_tip = 0x7f080250;

  public static int bg_ai_doctor_prompts = 0x7f080251;

  public static int bg_ai_doctor_radius8 = 0x7f080252;

  public static int bg_bottom_radius10_10b1ab = 0x7f080253;

  public static int bg_bottom_radius10_resident = 0x7f080254;

  public static int bg_bottom_radius12_c1 = 0x7f080255;

  public static int bg_bottom_radius12_white10 = 0x7f080256;

  public static int bg_bottom_radius14_black10 = 0x7f080257;

  public static int bg_bottom_radius16_c5 = 0x7f080258;

  public static int bg_bubble_red = 0x7f080259;

  public static int bg_c2_radius13 = 0x7f08025a;

  public static int bg_c2_radius22 = 0x7f08025b;

  public static int bg_c5_bl_tr_y10 = 0x7f08025d;

  public static int bg_c7_blue_radius_10 = 0x7f08025e;

  public static int bg_common_radio_button_active = 0x7f08025f;

  public static int bg_common_radio_button_unactive = 0x7f080260;

  public static int bg_dialog_city_item = 0x7f080262;

  public static int bg_dialog_city_item_normal = 0x7f080263;

  public static int bg_dialog_city_item_pressed = 0x7f080264;

  public static int bg_f35064_r10_ripple = 0x7f080265;

  public static int bg_f35064_ripple = 0x7f080266;

  /**
   * Every value shown shares the high half 0x7f08, so ids in this class differ only in their low
   * 16 bits. For example, 0x7f080267 minus 0x7f08023b is 0x2c, which is 44.
   */
  public static int bg_fc_weather = 0x7f080267;

  public static int bg_home_ai_button = 0x7f080268;

  public static int bg_home_blood_button = 0x7f080269;

  public static int bg_home_head = 0x7f08026a;

  public static int bg_home_heart = 0x7f08026b;

  public static int bg_home_measure_button = 0x7f08026c;

  public static int bg_home_pressure = 0x7f08026d;

  public static int bg_home_sugar = 0x7f08026e;

  public static int bg_left_bottom_radius10_resident = 0x7f08026f;

  public static int bg_left_radius10_resident = 0x7f080270;

  public static int bg_left_radius14_c1_1 = 0x7f080271;

  public static int bg_left_radius16_c1 = 0x7f080272;

  public static int bg_left_radius20_c2 = 0x7f080273;

  public static int bg_left_radius8_c5 = 0x7f080274;

  public static int bg_left_top_radius10_resident = 0x7f080275;

  public static int bg_main_heartrate = 0x7f080276;

  public static int bg_main_nav = 0x7f080277;

  public static int bg_main_pressure = 0x7f080278;

  public static int bg_main_sugar = 0x7f080279;

  public static int bg_me_subscribe = 0x7f08027a;

  public static int bg_measure_add = 0x7f08027b;

  public static int bg_native_31 = 0x7f08027c;

  public static int bg_notify_daily_paper_bar_chart = 0x7f08027d;

  public static int bg_notify_round = 0x7f08027e;

  public static int bg_oval_806a84a8 = 0x7f08027f;

  public static int bg_oval_avatar_1 = 0x7f080280;

  public static int bg_oval_avatar_2 = 0x7f080281;

  public static int bg_oval_avatar_3 = 0x7f080282;

  public static int bg_oval_avatar_4 = 0x7f080283;

  public static int bg_oval_avatar_5 = 0x7f080284;

  public static int bg_oval_c1 = 0x7f080285;

  public static int bg_oval_c2 = 0x7f080286;

  public static int bg_oval_c3 = 0x7f080287;

  public static int bg_oval_c4 = 0x7f080288;

  public static int bg_oval_c5 = 0x7f080289;

  public static int bg_oval_c5_5 = 0x7f08028a;

  public static int bg_oval_c6_7_stroke_4dp = 0x7f08028b;

  public static int bg_oval_c7_2 = 0x7f08028c;

  public static int bg_oval_notify_c2 = 0x7f08028d;

  public static int bg_oval_red = 0x7f08028e;

  public static int bg_oval_red_stroke = 0x7f08028f;

  public static int bg_oval_stroke1_score = 0x7f080290;

  public static int bg_oval_stroke2_white30 = 0x7f080291;

  public static int bg_oval_stroke_1dp = 0x7f080292;

  public static int bg_oval_t1 = 0x7f080293;

  public static int bg_oval_t5 = 0x7f080294;

  public static int bg_oval_t7_stroke_4dp = 0x7f080295;

  public static int bg_oval_trans20_stroke2_white30 = 0x7f080296;

  public static int bg_oval_translucent50 = 0x7f080297;

  public static int bg_oval_white = 0x7f080298;

  public static int bg_oval_white10 = 0x7f080299;

  public static int bg_oval_white20 = 0x7f08029a;

  public static int bg_oval_white20_stroke = 0x7f08029b;

  public static int bg_oval_white5 = 0x7f08029c;

  public static int bg_oval_white8 = 0x7f08029d;

  public static int bg_oval_white80 = 0x7f08029e;

  public static int bg_radius0_stroke_c3 = 0x7f08029f;

  public static int bg_radius10_10b1ab = 0x7f0802a0;

  public static int bg_radius10_1afafafa = 0x7f0802a1;

  public static int bg_radius10_6384fe = 0x7f0802a2;

  public static int bg_radius10_a1f2dc = 0x7f0802a3;

  public static int bg_radius10_b2daff = 0x7f0802a4;

  public static int bg_radius10_black70 = 0x7f0802a5;

  public static int bg_radius10_c1 = 0x7f0802a6;

  public static int bg_radius10_c2 = 0x7f0802a7;

  public static int bg_radius10_c2_borders = 0x7f0802a8;

  public static int bg_radius10_c2_stroke2_c6 = 0x7f0802a9;

  public static int bg_radius10_c3 = 0x7f0802aa;

  public static int bg_radius10_c5 = 0x7f0802ab;

  public static int bg_radius10_c5_6 = 0x7f0802ac;

  public static int bg_radius10_d4c9ff = 0x7f0802ad;

  public static int bg_radius10_fed6b1 = 0x7f0802ae;

  public static int bg_radius10_ffad1e = 0x7f0802af;

  public static int bg_radius10_red = 0x7f0802b0;

  public static int bg_radius10_resident = 0x7f0802b1;

  public static int bg_radius10_trans10 = 0x7f0802b2;

  public static int bg_radius10_trans20 = 0x7f0802b3;

  public static int bg_radius10_white = 0x7f0802b4;

  public static int bg_radius10_white10 = 0x7f0802b5;

  public static int bg_radius10_white15 = 0x7f0802b6;

  public static int bg_radius10_white20 = 0x7f0802b7;

  public static int bg_radius10_white90 = 0x7f0802b8;

  public static int bg_radius11_303752 = 0x7f0802b9;

  public static int bg_radius12_14a19c = 0x7f0802ba;

  public static int bg_radius12_232f5f = 0x7f0802bb;

  public static int bg_radius12_black50 = 0x7f0802bc;

  public static int bg_radius12_c1 = 0x7f0802bd;

  public static int bg_radius12_c1_1 = 0x7f0802be;

  public static int bg_radius12_c2 = 0x7f0802bf;

  public static int bg_radius12_c3 = 0x7f0802c0;

  public static int bg_radius12_c4 = 0x7f0802c1;

  public static int bg_radius12_c5 = 0x7f0802c2;

  public static int bg_radius12_c5_4 = 0x7f0802c3;

  public static int bg_radius12_t7 = 0x7f0802c4;

  public static int bg_radius12_trans50 = 0x7f0802c5;

  public static int bg_radius12_trans60 = 0x7f0802c6;

  public static int bg_radius12_white = 0x7f0802c7;

  public static int bg_radius12_white10 = 0x7f0802c8;

  public static int bg_radius12_white20 = 0x7f0802c9;

  public static int bg_radius12_white30 = 0x7f0802ca;

  public static int bg_radius12_white50 = 0x7f0802cb;

  public static int bg_radius12_white60 = 0x7f0802cc;

  public static int bg_radius12_white90 = 0x7f0802cd;

  public static int bg_radius13_c2 = 0x7f0802ce;

  public static int bg_radius14_10b1ab = 0x7f0802cf;

  public static int bg_radius14_6384fe = 0x7f0802d0;

  public static int bg_radius14_black30 = 0x7f0802d1;

  public static int bg_radius14_black60 = 0x7f0802d2;

  public static int bg_radius14_c1 = 0x7f0802d3;

  public static int bg_radius14_c2 = 0x7f0802d4;

  public static int bg_radius14_c2_borders = 0x7f0802d5;

  public static int bg_radius14_c5 = 0x7f0802d6;

  public static int bg_radius14_c5_6 = 0x7f0802d7;

  public static int bg_radius14_c6 = 0x7f0802d8;

  public static int bg_radius14_notify_c1 = 0x7f0802d9;

  public static int bg_radius14_notify_c2 = 0x7f0802da;

  public static int bg_radius14_notify_c5 = 0x7f0802db;

  public static int bg_radius14_reminder = 0x7f0802dc;

  public static int bg_radius14_stroke = 0x7f0802dd;

  public static int bg_radius14_trans5 = 0x7f0802de;

  public static int bg_radius14_white = 0x7f0802df;

  public static int bg_radius14_white10 = 0x7f0802e0;

  public static int bg_radius14_white20 = 0x7f0802e1;

  public static int bg_radius15_white = 0x7f0802e2;

  public static int bg_radius16_10b1ab = 0x7f0802e3;

  public static int bg_radius16_ad_9_1 = 0x7f0802e4;

  public static int bg_radius16_blue = 0x7f0802e5;

  public static int bg_radius16_c1 = 0x7f0802e6;

  public static int bg_radius16_c1_1 = 0x7f0802e7;

  public static int bg_radius16_c1_top = 0x7f0802e8;

  public static int bg_radius16_c2 = 0x7f0802e9;

  public static int bg_radius16_c5 = 0x7f0802ea;

  public static int bg_radius16_c5_6 = 0x7f0802eb;

  public static int bg_radius16_c5_borders = 0x7f0802ec;

  public static int bg_radius16_c7_blue_deep = 0x7f0802ed;

  public static int bg_radius16_green = 0x7f0802ee;

  public static int bg_radius16_notify_c1 = 0x7f0802ef;

  public static int bg_radius16_notify_c5 = 0x7f0802f0;

  public static int bg_radius16_origin = 0x7f0802f1;

  public static int bg_radius16_step = 0x7f0802f2;

  public static int bg_radius16_white10 = 0x7f0802f3;

  public static int bg_radius16_white20 = 0x7f0802f4;

  public static int bg_radius16_white50 = 0x7f0802f5;

  public static int bg_radius16_white60 = 0x7f0802f6;

  public static int bg_radius16_white95 = 0x7f0802f7;

  public static int bg_radius18_c1_1 = 0x7f0802f8;

  public static int bg_radius18_c1_stroke = 0x7f0802f9;

  public static int bg_radius18_c5 = 0x7f0802fa;

  public static int bg_radius18_c5_6 = 0x7f0802fb;

  public static int bg_radius18_c6_5 = 0x7f0802fc;

  public static int bg_radius18_stroke = 0x7f0802fd;

  /**
   * bg_radius200_6384fe (0x7f0802fe) sorts before bg_radius20_c2 (0x7f080300) because '0' (0x30)
   * is lower than '_' (0x5F). Names with longer numbers can therefore sit ahead of shorter ones,
   * so the position of a field in the list is not the numeric order of the number in its name.
   */
  public static int bg_radius200_6384fe = 0x7f0802fe;

  public static int bg_radius200_white_10 = 0x7f0802ff;

  public static int bg_radius20_c2 = 0x7f080300;

  public static int bg_radius20_c4 = 0x7f080301;

  public static int bg_radius20_trans_borders_c4 = 0x7f080302;

  public static int bg_radius20_white = 0x7f080303;

  public static int bg_radius20_white80 = 0x7f080304;

  public static int bg_radius20_white90 = 0x7f080305;

  public static int bg_radius21_d1511a = 0x7f080306;

  public static int bg_radius22_11396d = 0x7f080307;

  public static int bg_radius22_c1 = 0x7f080308;

  public static int bg_radius22_c5 = 0x7f080309;

  public static int bg_radius22_fc = 0x7f08030a;

  public static int bg_radius22_pc = 0x7f08030b;

  public static int bg_radius22_t1 = 0x7f08030c;

  public static int bg_radius22_weather = 0x7f08030d;

  public static int bg_radius23_c2 = 0x7f08030e;

  public static int bg_radius24_c1 = 0x7f08030f;

  public static int bg_radius24_c1_1 = 0x7f080310;

  public static int bg_radius24_c1_1_start = 0x7f080311;

  public static int bg_radius24_c2 = 0x7f080312;

  public static int bg_radius24_c2_ripple_c4 = 0x7f080313;

  public static int bg_radius24_c3 = 0x7f080314;

  public static int bg_radius24_c5 = 0x7f080315;

  public static int bg_radius24_c5_5 = 0x7f080316;

  public static int bg_radius24_c5_6 = 0x7f080317;

  public static int bg_radius24_c5_8 = 0x7f080318;

  public static int bg_radius24_c5_stroke1 = 0x7f080319;

  public static int bg_radius24_c62b28 = 0x7f08031a;

  public static int bg_radius24_t2_stroke1 = 0x7f08031b;

  public static int bg_radius24_white = 0x7f08031c;

  public static int bg_radius24_white10 = 0x7f08031d;

  public static int bg_radius24_white20 = 0x7f08031e;

  public static int bg_radius24_white5 = 0x7f08031f;

  public static int bg_radius24_white50 = 0x7f080320;

  public static int bg_radius26_c5_4 = 0x7f080321;

  public static int bg_radius26_white80 = 0x7f080322;

  public static int bg_radius27_c5_6 = 0x7f080325;

  public static int bg_radius27_stroke2_c5 = 0x7f080326;

  public static int bg_radius28_c2 = 0x7f080327;

  public static int bg_radius28_c2_borders = 0x7f080328;

  public static int bg_radius30_c1_top = 0x7f080329;

  public static int bg_radius30_c5 = 0x7f08032a;

  public static int bg_radius30_c7_1 = 0x7f08032b;

  public static int bg_radius30_c7_3 = 0x7f08032c;

  public static int bg_radius30_c7_5 = 0x7f08032d;

  public static int bg_radius30_c7_6 = 0x7f08032e;

  public static int bg_radius30_d1511a = 0x7f08032f;

  public static int bg_radius30_db8a10 = 0x7f080330;

  public static int bg_radius30_white = 0x7f080331;

  public static int bg_radius30_white10 = 0x7f080332;

  public static int bg_radius40_dark_dialog = 0x7f080333;

  public static int bg_radius42_stroke1_c5_ripple_c4 = 0x7f080334;

  /**
   * bg_radius44_white20 (0x7f080335) comes before bg_radius4_20_red_title (0x7f080336) for the
   * same reason: after "bg_radius4", the '4' sorts below '_'.
   */
  public static int bg_radius44_white20 = 0x7f080335;

  public static int bg_radius4_20_red_title = 0x7f080336;

  public static int bg_radius4_c2 = 0x7f080337;

  public static int bg_radius4_c5 = 0x7f080338;

  public static int bg_radius4_notify_c2 = 0x7f080339;

  public static int bg_radius4_stroke = 0x7f08033a;

  public static int bg_radius50_c3 = 0x7f08033b;

  public static int bg_radius50_c5 = 0x7f08033c;

  public static int bg_radius50_home_bottom_music = 0x7f08033d;

  public static int bg_radius50_home_bottom_no_music = 0x7f08033e;

  public static int bg_radius5_c5 = 0x7f08033f;

  public static int bg_radius60_40_dark_dialog = 0x7f080340;

  public static int bg_radius6_c1 = 0x7f080341;

  public static int bg_radius6_c2 = 0x7f080342;

  public static int bg_radius6_c5 = 0x7f080343;

  public static int bg_radius6_c5_5 = 0x7f080344;

  public static int bg_radius6_white = 0x7f080345;

  public static int bg_radius8_a18354_30_stroke1 = 0x7f080346;

  public static int bg_radius8_c1 = 0x7f080347;

  public static int bg_radius8_c2 = 0x7f080348;

  public static int bg_radius8_c5 = 0x7f080349;

  public static int bg_radius8_gradient_0e9ae3_c99a7f = 0x7f08034a;

  public static int bg_radius8_notify_c2 = 0x7f08034b;

  public static int bg_radius8_t5_stroke1 = 0x7f08034c;

  public static int bg_radius8_white = 0x7f08034d;

  public static int bg_radius8_white20 = 0x7f08034e;

  public static int bg_radius8_white5 = 0x7f08034f;

  public static int bg_radius9_c1_1 = 0x7f080350;

  public static int bg_radius_bottom12_mask = 0x7f080351;

  public static int bg_radius_bottom16_mask = 0x7f080352;

  public static int bg_result_chart = 0x7f080353;

  public static int bg_result_index = 0x7f080354;

  public static int bg_right_radius10_resident = 0x7f080355;

  public static int bg_right_radius10_resident2 = 0x7f080356;

  public static int bg_right_radius14_c1 = 0x7f080357;

  public static int bg_right_radius20_c2 = 0x7f080358;

  public static int bg_right_radius4_c2 = 0x7f080359;

  public static int bg_seekbar_thumb = 0x7f08035a;

  public static int bg_sleep_music = 0x7f08035b;

  public static int bg_sleep_welcome = 0x7f08035c;

  public static int bg_smoke = 0x7f08035d;

  public static int bg_squall = 0x7f08035e;

  public static int bg_step = 0x7f08035f;

  public static int bg_step_radius14 = 0x7f080360;

  public static int bg_stroke1_radius30_c3 = 0x7f080361;

  public static int bg_stroke1_radius4_c3 = 0x7f080362;

  public static int bg_stroke1_radius8_c3 = 0x7f080363;

  public static int bg_stroke1_score = 0x7f080364;

  public static int bg_stroke_carbon_water = 0x7f080365;

  public static int bg_stroke_fat = 0x7f080366;

  public static int bg_stroke_protein = 0x7f080367;

  public static int bg_stroke_radius28_white10 = 0x7f080368;

  public static int bg_subscribe_select = 0x7f080369;

  public static int bg_thunderstorm = 0x7f08036a;

  public static int bg_top_radius10_resident = 0x7f08036b;

  public static int bg_top_radius12_c1 = 0x7f08036c;

  public static int bg_top_radius12_trans50 = 0x7f08036d;

  public static int bg_top_radius16_c1 = 0x7f08036f;

  public static int bg_top_radius16_c1_1 = 0x7f080370;

  public static int bg_top_radius16_c5 = 0x7f080371;

  public static int bg_top_radius16_c7_blue = 0x7f080372;

  public static int bg_top_radius20_c1 = 0x7f080373;

  public static int bg_top_radius24_c1 = 0x7f080374;

  public static int bg_top_radius24_c1_1 = 0x7f080375;

  public static int bg_top_radius24_notify_per_bg = 0x7f080376;

  public static int bg_top_radius25_c2 = 0x7f080377;

  public static int bg_trans_70_0 = 0x7f080378;

  public static int bg_trans_70_0_radius16 = 0x7f080379;

  public static int bg_trans_trans50 = 0x7f08037a;

  public static int bg_water = 0x7f08037b;

  public static int bg_water_drinking = 0x7f08037c;

  public static int bg_weather_alert = 0x7f08037d;

  public static int bg_weather_broken_cloud = 0x7f08037e;

  public static int bg_weather_clear = 0x7f08037f;

  public static int bg_weather_dust = 0x7f080380;

  public static int bg_weather_few_cloud = 0x7f080381;

  public static int bg_weather_fog = 0x7f080382;

  public static int bg_weather_haze = 0x7f080383;

  public static int bg_weather_moon_clear = 0x7f080384;

  public static int bg_weather_moon_few_cloud = 0x7f080385;

  public static int bg_weather_moon_fog = 0x7f080386;

  public static int bg_weather_moon_shower_rain = 0x7f080387;

  public static int bg_weather_push = 0x7f080388;

  public static int bg_weather_rain = 0x7f080389;

  public static int bg_weather_scattered_cloud = 0x7f08038a;

  public static int bg_weather_shower_rain = 0x7f08038b;

  public static int bg_weather_snow = 0x7f08038c;

  public static int bg_weather_squall = 0x7f08038d;

  public static int bg_weather_thunderstorm = 0x7f08038e;

  public static int bg_weather_tornado = 0x7f08038f;

  public static int brand_google_fit = 0x7f08041d;

  public static int brand_health_connect = 0x7f08041e;

  public static int brand_huawei_health = 0x7f08041f;

  public static int breathe_bg = 0x7f080420;

  public static int btn_add_heart_rate = 0x7f080421;

  public static int btn_add_pressure = 0x7f080422;

  public static int btn_add_sugar = 0x7f080423;

  public static int btn_c5_5 = 0x7f080424;

  public static int btn_c5_normal = 0x7f080425;

  public static int btn_c6_normal = 0x7f080426;

  public static int btn_c7_4_blue = 0x7f080427;

  public static int btn_c7_blue = 0x7f080428;

  public static int btn_go = 0x7f08042d;

  public static int btn_home_go_normal = 0x7f08042e;

  public static int btn_home_radius30_pressure = 0x7f08042f;

  public static int btn_home_radius30_sugar = 0x7f080430;

  public static int btn_subscribe = 0x7f080436;

  public static int btn_take_normal = 0x7f080437;

  public static int btn_white = 0x7f080438;

  public static int btn_white_20 = 0x7f080439;

  public static int color_c1_1 = 0x7f08043b;

  public static int common10_1 = 0x7f08044f;

  public static int connect_tutorial_1 = 0x7f080463;

  public static int connect_tutorial_2 = 0x7f080464;

  public static int connect_tutorial_3 = 0x7f080465;

  public static int connect_tutorial_4 = 0x7f080466;

  public static int connect_tutorial_5 = 0x7f080467;

  public static int custom_edittext_background = 0x7f080469;

  public static int day_selected_shape = 0x7f08046a;

  public static int day_selected_shape_normal = 0x7f08046b;

  public static int feiye_bg = 0x7f0804c0;

  public static int home_fortune = 0x7f0804c6;

  public static int home_meditation = 0x7f0804c7;

  public static int home_story = 0x7f0804c8;

  public static int home_white_noise = 0x7f0804c9;

  public static int ic_ad_bg = 0x7f0804ca;

  public static int ic_air_quality_1 = 0x7f0804cc;

  public static int ic_air_quality_2 = 0x7f0804cd;

  public static int ic_air_quality_3 = 0x7f0804ce;

  public static int ic_air_quality_4 = 0x7f0804cf;

  public static int ic_air_quality_5 = 0x7f0804d0;

  public static int ic_closed_black = 0x7f0804db;

  public static int ic_ellipse = 0x7f0804dc;

  public static int ic_get_up = 0x7f0804dd;

  public static int ic_launcher_background = 0x7f0804df;

  public static int ic_launcher_foreground = 0x7f0804e0;

  public static int ic_launcher_placeholder = 0x7f0804e1;

  public static int ic_launcher_splash = 0x7f0804e2;

  public static int ic_location_colourful = 0x7f0804e3;

  public static int ic_logo = 0x7f0804e4;

  public static int ic_main_bg = 0x7f0804e8;

  public static int ic_notice = 0x7f0804ed;

  public static int ic_notice_icon = 0x7f0804ee;

  public static int ic_reposition = 0x7f0804ef;

  public static int ic_splash = 0x7f0804f1;

  public static int ic_warn = 0x7f0804f2;

  public static int ic_weather_broken_clouds = 0x7f0804f3;

  /**
   * Each plain weather icon and its _big partner shown here sit one apart. For example,
   * ic_weather_clear is 0x7f0804f5 and ic_weather_clear_big is 0x7f0804f6. They are separate
   * fields with no link in code, so reach each one through its own name.
   */
  public static int ic_weather_broken_clouds_big = 0x7f0804f4;

  public static int ic_weather_clear = 0x7f0804f5;

  public static int ic_weather_clear_big = 0x7f0804f6;

  public static int ic_weather_dust = 0x7f0804f7;

  public static int ic_weather_dust_big = 0x7f0804f8;

  public static int ic_weather_few_clouds = 0x7f0804f9;

  public static int ic_weather_few_clouds_big = 0x7f0804fa;

  public static int ic_weather_fog = 0x7f0804fb;

  public static int ic_weather_fog_big = 0x7f0804fc;

  public static int ic_weather_haze = 0x7f0804fd;

  public static int ic_weather_haze_big = 0x7f0804fe;

  public static int ic_weather_moon_clear = 0x7f0804ff;

  public static int ic_weather_moon_clear_big = 0x7f080500;

  public static int ic_weather_moon_few_clouds = 0x7f080501;

  public static int ic_weather_moon_few_clouds_big = 0x7f080502;

  public static int ic_weather_moon_fog = 0x7f080503;

  public static int ic_weather_moon_fog_big = 0x7f080504;

  public static int ic_weather_moon_shower_rain = 0x7f080505;

  public static int ic_weather_moon_shower_rain_big = 0x7f080506;

  public static int ic_weather_normal = 0x7f080507;

  public static int ic_weather_rain = 0x7f080508;

  public static int ic_weather_rain_big = 0x7f080509;

  public static int ic_weather_scattered_clouds = 0x7f08050a;

  public static int ic_weather_scattered_clouds_big = 0x7f08050b;

  public static int ic_weather_shower_rain = 0x7f08050c;

  public static int ic_weather_shower_rain_big = 0x7f08050d;

  public static int ic_weather_snow = 0x7f08050e;

  public static int ic_weather_snow_big = 0x7f08050f;

  public static int ic_weather_squall = 0x7f080510;

  public static int ic_weather_squall_big = 0x7f080511;

  public static int ic_weather_thunderstorm = 0x7f080512;

  public static int ic_weather_thunderstorm_big = 0x7f080513;

  public static int ic_weather_tornado = 0x7f080514;

  public static int ic_weather_tornado_big = 0x7f080515;

  public static int icon_close = 0x7f080516;

  public static int icon_day = 0x7f080517;

  public static int icon_drop_down = 0x7f080518;

  public static int icon_humidity = 0x7f080519;

  public static int icon_line_arrow_left_small = 0x7f08051a;

  public static int icon_line_arrow_right_small = 0x7f08051b;

  public static int icon_location = 0x7f08051c;

  public static int icon_more = 0x7f08051d;

  public static int icon_sunrise = 0x7f08051e;

  public static int icon_wind = 0x7f08051f;

  public static int lan_select = 0x7f080520;

  public static int layer_ai_doctor_bg = 0x7f080521;

  public static int layer_b6_1_normal = 0x7f080522;

  public static int layer_b6_2_new = 0x7f080523;

  public static int layer_b6_2_normal = 0x7f080524;

  public static int layer_b6_2_normal_min = 0x7f080525;

  public static int layer_c1 = 0x7f080526;

  public static int layer_error_placeholder = 0x7f080527;

  public static int layer_load_placeholder = 0x7f080528;

  public static int layer_load_placeholder_74 = 0x7f080529;

  public static int layer_load_placeholder_trans = 0x7f08052a;

  public static int layer_login_third_btn = 0x7f08052b;

  public static int layer_music_progress = 0x7f08052c;

  public static int layer_quiz_progress = 0x7f08052d;

  public static int layer_quiz_result_progress = 0x7f08052e;

  public static int layer_radius13_stroke1_t6 = 0x7f08052f;

  public static int layer_radius13_stroke1_white = 0x7f080530;

  public static int layer_radius24_c1 = 0x7f080531;

  public static int layer_raidus30_c5 = 0x7f080532;

  public static int layer_splash = 0x7f080533;

  public static int layer_splash_progress = 0x7f080534;

  public static int layer_splash_progress_weather = 0x7f080535;

  public static int layer_web_progress = 0x7f080536;

  public static int lifestyle_water_bg = 0x7f080537;

  public static int lock_report_bg = 0x7f080538;

  public static int lock_report_icon = 0x7f080539;

  /**
   * The mediastyle_bg fields run bg1, bg10, bg11, bg2 through bg9 in text order, so bg10
   * (0x7f0805ea) comes right after bg1 (0x7f0805e9). Code that picks one by a number has to map
   * that number to a field itself rather than add it to a base id.
   */
  public static int mediastyle_bg1 = 0x7f0805e9;

  public static int mediastyle_bg10 = 0x7f0805ea;

  public static int mediastyle_bg11 = 0x7f0805eb;

  public static int mediastyle_bg2 = 0x7f0805ec;

  public static int mediastyle_bg3 = 0x7f0805ed;

  public static int mediastyle_bg4 = 0x7f0805ee;

  public static int mediastyle_bg5 = 0x7f0805ef;

  public static int mediastyle_bg6 = 0x7f0805f0;

  public static int mediastyle_bg7 = 0x7f0805f1;

  public static int mediastyle_bg8 = 0x7f0805f2;

  public static int mediastyle_bg9 = 0x7f0805f3;

  public static int native_2_btn = 0x7f08061a;

  public static int notifications_bg_phone = 0x7f080628;

  public static int permission_notifications_bg = 0x7f08062c;

  public static int point_selected_shape = 0x7f08062d;

  public static int pop_hand = 0x7f08062e;

  public static int remind_bullet_box = 0x7f08062f;

  public static int ripple_c1 = 0x7f080630;

  public static int ripple_c1_mask = 0x7f080631;

  public static int ripple_c1_mask_radius49 = 0x7f080632;

  public static int ripple_c2_mask = 0x7f080633;

  public static int ripple_c2_mask_radius10 = 0x7f080634;

  public static int ripple_c2_mask_radius12 = 0x7f080635;

  public static int ripple_c2_mask_radius14 = 0x7f080636;

  public static int ripple_c2_mask_radius16 = 0x7f080637;

  public static int ripple_c3_mask = 0x7f080638;

  public static int ripple_c4_mask = 0x7f080639;

  public static int ripple_c4_mask_oval = 0x7f08063a;

  public static int ripple_c4_mask_radius10 = 0x7f08063b;

  public static int ripple_c4_mask_radius12 = 0x7f08063c;

  public static int ripple_c4_mask_radius13 = 0x7f08063d;

  public static int ripple_c4_mask_radius14 = 0x7f08063e;

  public static int ripple_c4_mask_radius16 = 0x7f08063f;

  public static int ripple_c4_mask_radius18 = 0x7f080640;

  public static int ripple_c4_mask_radius20 = 0x7f080641;

  public static int ripple_c4_mask_radius24 = 0x7f080642;

  public static int ripple_c4_mask_radius30 = 0x7f080643;

  public static int ripple_c4_mask_radius4 = 0x7f080644;

  public static int ripple_c4_mask_radius49 = 0x7f080645;

  public static int ripple_c4_mask_radius5 = 0x7f080646;

  public static int ripple_c4_mask_radius8 = 0x7f080647;

  public static int ripple_c5_8_mask_oval = 0x7f080648;

  public static int ripple_c5_8_mask_radius12 = 0x7f080649;

  public static int ripple_c5_8_mask_radius14 = 0x7f08064a;

  public static int ripple_c5_8_mask_radius16 = 0x7f08064b;

  public static int ripple_c6_mask_radius24 = 0x7f08064c;

  public static int ripple_half_mask = 0x7f08064d;

  public static int ripple_radius6_c2 = 0x7f08064e;

  public static int ripple_trans20_mask_oval = 0x7f08064f;

  public static int ripple_trans20_mask_radius10 = 0x7f080650;

  public static int ripple_white20_oval_mask = 0x7f080651;

  public static int ripple_white30_mask_radius12 = 0x7f080652;

  public static int ripple_white30_mask_radius14 = 0x7f080653;

  public static int ripple_white30_mask_radius16 = 0x7f080654;

  public static int ripple_white50_mask_radius10 = 0x7f080655;

  public static int roboto1 = 0x7f080656;

  public static int seekbar_progress = 0x7f080657;

  public static int seekbar_thumb = 0x7f080658;

  public static int sel_ai_doctor_confirm_bg = 0x7f080659;

  public static int sel_b1 = 0x7f08065a;

  public static int sel_b1_1 = 0x7f08065b;

  public static int sel_b1_c6 = 0x7f08065c;

  public static int sel_b2 = 0x7f08065d;

  public static int sel_b2_1 = 0x7f08065e;

  public static int sel_b3 = 0x7f08065f;

  public static int sel_b4 = 0x7f080660;

  public static int sel_b5 = 0x7f080661;

  public static int sel_b5_1 = 0x7f080662;

  public static int sel_b5_2 = 0x7f080663;

  public static int sel_b5_3 = 0x7f080664;

  public static int sel_b5_4 = 0x7f080665;

  public static int sel_btn_ai_doctor_chat_send = 0x7f080666;

  public static int sel_btn_c6 = 0x7f080667;

  public static int sel_btn_go = 0x7f080668;

  public static int sel_c2_white20 = 0x7f080669;

  public static int sel_check_background = 0x7f08066a;

  public static int sel_check_foreground = 0x7f08066b;

  public static int sel_common_radio_button = 0x7f08066c;

  public static int sel_constellation = 0x7f08066d;

  public static int sel_edit_number = 0x7f08066e;

  public static int sel_gender = 0x7f08066f;

  public static int sel_lan = 0x7f080670;

  public static int sel_question_option = 0x7f080671;

  public static int sel_question_text_option = 0x7f080672;

  public static int sel_subscribe = 0x7f080673;

  public static int sel_switch_thumb = 0x7f080674;

  public static int sel_switch_thumb_1 = 0x7f080675;

  public static int sel_switch_thumb_blue = 0x7f080676;

  public static int sel_switch_track = 0x7f080677;

  public static int sel_switch_track_1 = 0x7f080678;

  public static int sel_switch_track_blue = 0x7f080679;

  public static int sel_take_waiting = 0x7f08067a;

  public static int sel_white5_white20_y8 = 0x7f08067b;

  public static int selector_check_adopt = 0x7f08067c;

  public static int selector_left_radius4 = 0x7f08067d;

  public static int selector_lock_bg = 0x7f08067e;

  public static int selector_radius8_white10_c5 = 0x7f08067f;

  public static int selector_right_radius4 = 0x7f080680;

  public static int shape_ai_doctor_faq_dialog_bg = 0x7f080681;

  public static int shape_bg_1a4bd6d0_y13 = 0x7f080682;

  public static int shape_bg_c5_y50 = 0x7f080683;

  public static int shape_bg_gradient_guide = 0x7f080684;

  public static int shape_bg_gradient_heart_rate = 0x7f080685;

  public static int shape_bg_gradient_quiz_topic_info = 0x7f080686;

  public static int shape_bg_gradient_trans_c1_1 = 0x7f080687;

  public static int shape_bg_gradient_white30_white = 0x7f080688;

  public static int shape_bg_quiz_result = 0x7f08068a;

  public static int shape_bg_radius12_c5_6 = 0x7f08068b;

  public static int shape_bg_top_radius30_c1 = 0x7f08068d;

  public static int shape_bg_white15_radius13 = 0x7f08068f;

  public static int shape_c5_6_focus_trans_stroke_c5_radius25 = 0x7f080690;

  public static int shape_c5_stroke_c5_6_radius13 = 0x7f080691;

  public static int shape_dash_white_oval = 0x7f080692;

  public static int shape_dash_white_r36 = 0x7f080693;

  public static int shape_dash_white_r8 = 0x7f080694;

  public static int shape_line_dash = 0x7f080695;

  public static int shape_main_nav_background = 0x7f080696;

  public static int shape_main_tab_ai = 0x7f080697;

  public static int shape_main_tab_aids = 0x7f080698;

  public static int shape_main_tab_home = 0x7f080699;

  public static int shape_main_tab_info = 0x7f08069a;

  public static int shape_main_tab_me = 0x7f08069b;

  public static int shape_main_tab_measure = 0x7f08069c;

  public static int shape_main_tab_more = 0x7f08069d;

  public static int shape_main_tab_report = 0x7f08069e;

  public static int shape_main_tab_tracker = 0x7f08069f;

  public static int shape_report_pro = 0x7f0806a0;

  public static int shape_switch_common_thumb = 0x7f0806a1;

  public static int shape_switch_common_thumb_1 = 0x7f0806a2;

  public static int shape_switch_common_thumb_blue = 0x7f0806a3;

  public static int shape_switch_common_thumb_unselected = 0x7f0806a4;

  public static int shape_switch_common_thumb_unselected_1 = 0x7f0806a5;

  public static int shape_switch_common_thumb_unselected_blue = 0x7f0806a6;

  public static int shape_switch_common_track_selected = 0x7f0806a7;

  public static int shape_switch_common_track_selected_1 = 0x7f0806a8;

  public static int shape_switch_common_track_selected_blue = 0x7f0806a9;

  public static int shape_switch_common_track_unselected = 0x7f0806aa;

  public static int shape_switch_common_track_unselected_1 = 0x7f0806ab;

  public static int shape_switch_common_track_unselected_blue = 0x7f0806ac;

  public static int shape_water_circle = 0x7f0806ad;

  public static int shortcut_weather = 0x7f0806ae;

  public static int sleep_bg = 0x7f0806af;

  public static int sleep_data_bg = 0x7f0806b0;

  public static int sleep_phone = 0x7f0806b1;

  public static int sleep_record = 0x7f0806b2;

  public static int sleep_report = 0x7f0806b3;

  public static int svg_ad = 0x7f0806b5;

  public static int svg_ad2 = 0x7f0806b6;

  public static int svg_ad3 = 0x7f0806b7;

  public static int svg_add_to_wish = 0x7f0806b8;

  public static int svg_adopt = 0x7f0806b9;

  public static int svg_adopt_0 = 0x7f0806ba;

  public static int svg_adopt_1 = 0x7f0806bb;

  public static int svg_adopt_3 = 0x7f0806bc;

  public static int svg_adopt_4 = 0x7f0806bd;

  public static int svg_ai_doctor_chat_copy = 0x7f0806be;

  public static int svg_ai_doctor_chat_dislike = 0x7f0806bf;

  public static int svg_ai_doctor_chat_edit = 0x7f0806c0;

  public static int svg_ai_doctor_chat_history_empty = 0x7f0806c1;

  public static int svg_ai_doctor_chat_like = 0x7f0806c2;

  public static int svg_ai_doctor_chat_play_ad = 0x7f0806c3;

  public static int svg_ai_doctor_chat_qa = 0x7f0806c4;

  public static int svg_ai_doctor_chat_send = 0x7f0806c5;

  public static int svg_ai_doctor_chat_share = 0x7f0806c6;

  public static int svg_ai_doctor_chat_stop = 0x7f0806c7;

  public static int svg_ai_doctor_clock = 0x7f0806c8;

  public static int svg_ai_doctor_home_triangle = 0x7f0806c9;

  public static int svg_ai_doctor_menu = 0x7f0806ca;

  public static int svg_alarm_clock = 0x7f0806cb;

  public static int svg_answer = 0x7f0806cc;

  public static int svg_answer2 = 0x7f0806cd;

  public static int svg_arrow = 0x7f0806ce;

  public static int svg_arrow_triangle = 0x7f0806cf;

  public static int svg_audio_frequency = 0x7f0806d0;

  public static int svg_audio_frequency_list = 0x7f0806d1;

  public static int svg_avatar = 0x7f0806d2;

  public static int svg_average = 0x7f0806d3;

  public static int svg_bed = 0x7f0806d4;

  public static int svg_bed2 = 0x7f0806d5;

  public static int svg_bell = 0x7f0806d6;

  public static int svg_blood_pressure = 0x7f0806d7;

  public static int svg_blood_pressure2 = 0x7f0806d8;

  public static int svg_blood_pressure3 = 0x7f0806d9;

  public static int svg_blood_pressure_home = 0x7f0806da;

  public static int svg_blood_sugar = 0x7f0806db;

  public static int svg_bp_diary = 0x7f0806dc;

  public static int svg_celebrate = 0x7f0806dd;

  /**
   * svg_commo17 (0x7f0806de) comes before svg_commo3 (0x7f0806df), and svg_commo_step (0x7f0806e5)
   * comes before svg_common1 (0x7f0806e7), because '_' (0x5F) sorts below 'n' (0x6E).
   */
  public static int svg_commo17 = 0x7f0806de;

  public static int svg_commo3 = 0x7f0806df;

  public static int svg_commo4 = 0x7f0806e0;

  public static int svg_commo5 = 0x7f0806e1;

  public static int svg_commo6 = 0x7f0806e2;

  public static int svg_commo7 = 0x7f0806e3;

  public static int svg_commo9 = 0x7f0806e4;

  public static int svg_commo_step = 0x7f0806e5;

  public static int svg_commo_step2 = 0x7f0806e6;

  public static int svg_common1 = 0x7f0806e7;

  public static int svg_common2 = 0x7f0806e8;

  public static int svg_constellation_aquarius = 0x7f0806e9;

  public static int svg_constellation_aries = 0x7f0806ea;

  public static int svg_constellation_cancer = 0x7f0806eb;

  public static int svg_constellation_capricorn = 0x7f0806ec;

  public static int svg_constellation_frame = 0x7f0806ed;

  public static int svg_constellation_gemini = 0x7f0806ee;

  public static int svg_constellation_leo = 0x7f0806ef;

  public static int svg_constellation_libra = 0x7f0806f0;

  public static int svg_constellation_pisces = 0x7f0806f1;

  public static int svg_constellation_sagittarius = 0x7f0806f2;

  public static int svg_constellation_scorpio = 0x7f0806f3;

  public static int svg_constellation_star = 0x7f0806f4;

  public static int svg_constellation_taurus = 0x7f0806f5;

  public static int svg_constellation_virgo = 0x7f0806f6;

  public static int svg_correct = 0x7f0806f7;

  public static int svg_day = 0x7f0806f8;

  public static int svg_details_suspend = 0x7f0806f9;

  public static int svg_details_suspend2 = 0x7f0806fa;

  public static int svg_devotion = 0x7f0806fb;

  public static int svg_drink_water = 0x7f0806fc;

  public static int svg_drink_water2 = 0x7f0806fd;

  public static int svg_drug_1 = 0x7f0806fe;

  public static int svg_ears_of_wheat = 0x7f0806ff;

  public static int svg_edge = 0x7f080700;

  public static int svg_emoji_love = 0x7f080701;

  public static int svg_explanation = 0x7f080702;

  public static int svg_face_renew = 0x7f080703;

  public static int svg_frame = 0x7f080704;

  public static int svg_gift = 0x7f080705;

  public static int svg_googlehealth = 0x7f080706;

  public static int svg_grade = 0x7f080707;

  /**
   * svg_group1589 (0x7f080708) comes before svg_group_1590 (0x7f080709) because '1' sorts below
   * '_'. The two spellings of "group" differ only by that underscore.
   */
  public static int svg_group1589 = 0x7f080708;

  public static int svg_group_1590 = 0x7f080709;

  public static int svg_hand = 0x7f08070a;

  public static int svg_hand_y = 0x7f08070b;

  public static int svg_health_connect = 0x7f08070c;

  public static int svg_heart = 0x7f08070d;

  public static int svg_heart_pic = 0x7f08070e;

  public static int svg_heart_rate = 0x7f08070f;

  public static int svg_heartbeat_line = 0x7f080710;

  public static int svg_heartrate = 0x7f080711;

  public static int svg_help = 0x7f080712;

  public static int svg_highest = 0x7f080713;

  public static int svg_history = 0x7f080714;

  public static int svg_holy_bible_preservation = 0x7f080715;

  public static int svg_home2 = 0x7f080716;

  public static int svg_home_ad = 0x7f080717;

  public static int svg_home_blood_pressure = 0x7f080718;

  public static int svg_home_blood_sugar = 0x7f080719;

  public static int svg_home_food = 0x7f08071a;

  public static int svg_home_heart = 0x7f08071b;

  public static int svg_home_measure = 0x7f08071c;

  public static int svg_home_moon = 0x7f08071d;

  public static int svg_home_more = 0x7f08071e;

  public static int svg_home_more2 = 0x7f08071f;

  public static int svg_home_sleep = 0x7f080720;

  public static int svg_home_steps = 0x7f080721;

  public static int svg_home_vip = 0x7f080722;

  public static int svg_home_walking = 0x7f080723;

  public static int svg_home_water = 0x7f080724;

  public static int svg_ic_arrow_down = 0x7f080725;

  public static int svg_ic_arrow_right = 0x7f080726;

  public static int svg_ic_clock = 0x7f080727;

  public static int svg_ic_clock_18dp = 0x7f080728;

  public static int svg_ic_facebook = 0x7f080729;

  public static int svg_ic_google = 0x7f08072a;

  public static int svg_ic_music_sleep = 0x7f08072b;

  public static int svg_ic_random = 0x7f08072c;

  public static int svg_ic_repeat = 0x7f08072d;

  public static int svg_ic_single_cycle = 0x7f08072e;

  public static int svg_ic_sun = 0x7f08072f;

  /**
   * svg_icon96 (0x7f080730) follows every svg_ic_ name, such as svg_ic_sun at 0x7f08072f, because
   * after "svg_ic" the 'o' of "icon" sorts above '_'.
   */
  public static int svg_icon96 = 0x7f080730;

  public static int svg_icon_close = 0x7f080731;

  public static int svg_icon_close2 = 0x7f080732;

  public static int svg_icon_confirm = 0x7f080733;

  public static int svg_icon_copy = 0x7f080734;

  public static int svg_icon_drop_down = 0x7f080735;

  public static int svg_icon_drop_upper = 0x7f080736;

  public static int svg_icon_explain = 0x7f080737;

  public static int svg_icon_line_add = 0x7f080738;

  public static int svg_icon_line_arrow_left_small = 0x7f080739;

  public static int svg_icon_line_arrow_lower_small = 0x7f08073a;

  public static int svg_icon_line_arrow_lower_small_18 = 0x7f08073b;

  public static int svg_icon_line_arrow_right_big = 0x7f08073c;

  public static int svg_icon_line_arrow_right_small = 0x7f08073d;

  public static int svg_icon_line_arrow_upper = 0x7f08073e;

  public static int svg_icon_line_arrow_upper_small = 0x7f08073f;

  public static int svg_icon_line_left_upper = 0x7f080740;

  public static int svg_icon_line_lower_upper = 0x7f080741;

  public static int svg_icon_line_reduce = 0x7f080742;

  public static int svg_icon_line_right_upper = 0x7f080743;

  public static int svg_icon_line_share_style = 0x7f080744;

  public static int svg_icon_line_top = 0x7f080745;

  public static int svg_icon_location_hollow = 0x7f080746;

  public static int svg_icon_lock = 0x7f080747;

  public static int svg_icon_me = 0x7f080748;

  public static int svg_icon_nextpage = 0x7f080749;

  public static int svg_icon_play = 0x7f08074a;

  public static int svg_icon_previouspage = 0x7f08074b;

  public static int svg_icon_steps = 0x7f08074c;

  public static int svg_icon_steps2 = 0x7f08074d;

  public static int svg_import_contacts = 0x7f08074e;

  public static int svg_import_contacts2 = 0x7f08074f;

  public static int svg_import_contacts3 = 0x7f080750;

  public static int svg_json_heart = 0x7f080751;

  public static int svg_json_loops = 0x7f080752;

  public static int svg_landing_page_illustration = 0x7f080753;

  public static int svg_language = 0x7f080754;

  public static int svg_leading_out = 0x7f080755;

  public static int svg_login_page_bg1 = 0x7f080756;

  public static int svg_login_page_bg2 = 0x7f080757;

  public static int svg_love = 0x7f080758;

  public static int svg_love_line = 0x7f080759;

  public static int svg_lowest = 0x7f08075a;

  public static int svg_mark_taking = 0x7f08075b;

  public static int svg_me = 0x7f08075c;

  public static int svg_me2 = 0x7f08075d;

  public static int svg_measure_blood_pressure = 0x7f08075e;

  public static int svg_mediastyle_play = 0x7f08075f;

  public static int svg_medication_reminder = 0x7f080760;

  public static int svg_medicine_bottle = 0x7f080761;

  public static int svg_mood = 0x7f080762;

  public static int svg_moon = 0x7f080763;

  public static int svg_music2 = 0x7f080764;

  public static int svg_music2_line = 0x7f080765;

  public static int svg_music_adopt_0 = 0x7f080766;

  public static int svg_music_adopt_1 = 0x7f080767;

  public static int svg_news = 0x7f080768;

  public static int svg_night = 0x7f080769;

  public static int svg_no_content = 0x7f08076a;

  public static int svg_no_content_new = 0x7f08076b;

  public static int svg_no_network = 0x7f08076c;

  public static int svg_notice = 0x7f08076d;

  public static int svg_notifications_active = 0x7f08076e;

  public static int svg_notify_icon_play = 0x7f08076f;

  public static int svg_notify_suspend = 0x7f080770;

  public static int svg_notify_timewithgod_evious_song = 0x7f080771;

  public static int svg_notify_timewithgod_next_song = 0x7f080772;

  public static int svg_pause = 0x7f080773;

  public static int svg_pause2 = 0x7f080774;

  public static int svg_pause_white = 0x7f080775;

  public static int svg_pen = 0x7f080776;

  public static int svg_pen_20 = 0x7f080777;

  public static int svg_permission = 0x7f080778;

  public static int svg_play = 0x7f080779;

  public static int svg_play2 = 0x7f08077a;

  public static int svg_play_ad = 0x7f08077b;

  public static int svg_play_white = 0x7f08077c;

  public static int svg_preservation = 0x7f08077d;

  public static int svg_push_right = 0x7f08077e;

  public static int svg_push_wrong = 0x7f08077f;

  public static int svg_quiz_source = 0x7f080780;

  public static int svg_rectangle = 0x7f080781;

  public static int svg_red_blood = 0x7f080782;

  public static int svg_red_heart = 0x7f080783;

  public static int svg_red_heart_multicolour = 0x7f080784;

  public static int svg_refresh = 0x7f080785;

  public static int svg_remind = 0x7f080786;

  public static int svg_renew = 0x7f080787;

  public static int svg_reposition = 0x7f080788;

  public static int svg_roboto_ai = 0x7f080789;

  public static int svg_rubbish = 0x7f08078a;

  public static int svg_rubbish_2 = 0x7f08078b;

  public static int svg_run = 0x7f08078c;

  public static int svg_score_arrow = 0x7f08078d;

  public static int svg_score_glitter = 0x7f08078e;

  public static int svg_search = 0x7f08078f;

  public static int svg_setting = 0x7f080790;

  public static int svg_share = 0x7f080791;

  public static int svg_sleep = 0x7f080792;

  public static int svg_sleep_bed = 0x7f080793;

  public static int svg_sleep_color = 0x7f080794;

  public static int svg_sleep_null = 0x7f080795;

  public static int svg_smile = 0x7f080796;

  public static int svg_spot = 0x7f080797;

  public static int svg_star = 0x7f080798;

  public static int svg_stars = 0x7f080799;

  public static int svg_stars_grey = 0x7f08079a;

  public static int svg_step_arrow = 0x7f08079b;

  public static int svg_sun = 0x7f08079c;

  public static int svg_suspend = 0x7f08079d;

  public static int svg_switch_1 = 0x7f08079e;

  public static int svg_timely = 0x7f08079f;

  public static int svg_timewithgod_evious_song = 0x7f0807a0;

  public static int svg_timewithgod_icon_close_wide2 = 0x7f0807a1;

  public static int svg_timewithgod_icon_correct_wide = 0x7f0807a2;

  public static int svg_timewithgod_icon_correct_wide2 = 0x7f0807a3;

  public static int svg_timewithgod_icon_correct_wide3 = 0x7f0807a4;

  public static int svg_timewithgod_next_song = 0x7f0807a5;

  public static int svg_transparent = 0x7f0807a6;

  public static int svg_video = 0x7f0807a7;

  public static int svg_vip_home = 0x7f0807a8;

  public static int svg_vip_pro_only = 0x7f0807a9;

  public static int svg_water = 0x7f0807aa;

  public static int svg_water_cup = 0x7f0807ab;

  public static int svg_water_cup1 = 0x7f0807ac;

  public static int svg_water_cup2 = 0x7f0807ad;

  public static int svg_water_cup3 = 0x7f0807ae;

  public static int svg_water_share_bg = 0x7f0807af;

  public static int svg_weather = 0x7f0807b0;

  public static int svg_write = 0x7f0807b1;

  public static int sync_google_bg = 0x7f0807b2;

  public static int thumb_off = 0x7f0807b4;

  public static int thumb_on = 0x7f0807b5;

  public static int thumb_selector = 0x7f0807b6;

  public static int track_off = 0x7f0807b9;

  public static int track_on = 0x7f0807ba;

  public static int track_selector = 0x7f0807bb;

  public static int vip_ads_1 = 0x7f08081b;

  /**
   * This is the largest value in the list: 0x7f08081c, or 2131232796 in decimal. That is below
   * Integer.MAX_VALUE (2147483647), so every id shown is a positive int, and sorting or comparing
   * them as int gives the same order as their hexadecimal form. It lies 0x71f (1823) above the
   * first field, 0x7f0800fd.
   */
  public static int vip_ads_bg = 0x7f08081c;
}
