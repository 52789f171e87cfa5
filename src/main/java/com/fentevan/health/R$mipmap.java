/*
 * Lists int IDs of drawable resources in the mipmap folders. Code passes them to calls such as
 * ImageView.setImageResource or ContextCompat.getDrawable, and layouts refer to them as
 * @mipmap/name. The 64 IDs rise by one in name order, from 2131755008 at ai_doctor_avatar to
 * 2131755071 at watch_bg2.
 */
package com.fentevan.health;

public final class R$mipmap {
  public static int ai_doctor_avatar = 2131755008;
  
  public static int ai_doctor_chat_bg = 2131755009;
  
  public static int ai_doctor_chat_top_bg = 2131755010;
  
  public static int ai_doctor_chat_watermark = 2131755011;
  
  public static int ai_doctor_home_top_bg = 2131755012;
  
  public static int ai_doctor_photo = 2131755013;
  
  public static int bg_sky = 2131755014;
  
  public static int chart_vague_mask = 2131755015;
  
  public static int constellation_bg = 2131755016;
  
  /**
   * The twelve constellation_big_ fields take the consecutive IDs 2131755017 to 2131755028 in
   * alphabetical order of their endings. Code that maps some other list onto them should name each
   * field rather than add an offset to 2131755017.
   */
  public static int constellation_big_aquarius = 2131755017;
  
  public static int constellation_big_aries = 2131755018;
  
  public static int constellation_big_cancer = 2131755019;
  
  public static int constellation_big_capricorn = 2131755020;
  
  public static int constellation_big_gemini = 2131755021;
  
  public static int constellation_big_leo = 2131755022;
  
  public static int constellation_big_libra = 2131755023;
  
  public static int constellation_big_pisces = 2131755024;
  
  public static int constellation_big_sagittarius = 2131755025;
  
  public static int constellation_big_scorpio = 2131755026;
  
  public static int constellation_big_taurus = 2131755027;
  
  public static int constellation_big_virgo = 2131755028;
  
  public static int daily_push_empty_day = 2131755029;
  
  public static int daily_push_empty_night = 2131755030;
  
  public static int heart_mask = 2131755031;
  
  public static int heart_rate_bg = 2131755032;
  
  public static int ic_add_record = 2131755033;
  
  public static int ic_audio_frequency_background = 2131755034;
  
  public static int ic_blood_pressure = 2131755035;
  
  /**
   * ic_blood_pressure2 takes 2131755036, right after ic_blood_pressure, because a name sorts
   * directly after any name that is its prefix.
   */
  public static int ic_blood_pressure2 = 2131755036;
  
  public static int ic_ceshishuju = 2131755037;
  
  public static int ic_emoji_female = 2131755038;
  
  public static int ic_emoji_male = 2131755039;
  
  public static int ic_emoji_other = 2131755040;
  
  public static int ic_female = 2131755041;
  
  public static int ic_flash_screen = 2131755042;
  
  public static int ic_health_permissions = 2131755043;
  
  public static int ic_heart_icon = 2131755044;
  
  public static int ic_heart_rate = 2131755045;
  
  public static int ic_heart_rate_bg = 2131755046;
  
  public static int ic_launcher_splash = 2131755047;
  
  public static int ic_lifestyle_sleep_bg = 2131755048;
  
  public static int ic_light = 2131755049;
  
  public static int ic_male = 2131755050;
  
  public static int ic_pressure_launcher = 2131755051;
  
  public static int ic_pressure_launcher_round = 2131755052;
  
  public static int ic_qrcode_url = 2131755053;
  
  public static int ic_remind_bullet_box = 2131755054;
  
  public static int ic_rock = 2131755055;
  
  public static int ic_start_bg = 2131755056;
  
  public static int ic_titlepage_bg = 2131755057;
  
  public static int ic_vip_bg2 = 2131755058;
  
  public static int ic_vip_life_member = 2131755059;
  
  public static int ic_vip_remove_ads = 2131755060;
  
  public static int index_ad_bg = 2131755061;
  
  /**
   * The six language_ fields run from 2131755062 to 2131755067, ordered by their endings.
   */
  public static int language_en = 2131755062;
  
  public static int language_es = 2131755063;
  
  public static int language_ja = 2131755064;
  
  public static int language_ko = 2131755065;
  
  public static int language_pt = 2131755066;
  
  public static int language_zh = 2131755067;
  
  public static int watch_bg = 2131755068;
  
  public static int watch_bg1 = 2131755069;
  
  /**
   * watch_bg1_1 (2131755070) falls between watch_bg1 and watch_bg2, since it extends watch_bg1 and
   * 1 is below 2.
   */
  public static int watch_bg1_1 = 2131755070;
  
  public static int watch_bg2 = 2131755071;
}
