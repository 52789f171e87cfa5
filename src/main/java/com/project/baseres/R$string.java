/*
 * Maps string resource names to ids. getString(id) on a Context or Resources returns the text for
 * the current locale, so the field value stays the same when the language changes.
 */
package com.project.baseres;

public final class R$string {
    /**
     * Uppercase names sort first, so AppLanguage_Italian1 precedes app_name.
     * blood_pressure_Indonesia1 precedes the blood_pressure_Language_ group because 'I' comes
     * before 'L'.
     */
    public static int AppLanguage_Italian1 = 2131951622;
    public static int app_name = 2131951912;
    public static int blood_pressure_Indonesia1 = 2131952552;
    public static int blood_pressure_Language_ar1 = 2131952562;
    public static int blood_pressure_Language_cn1 = 2131952564;
    public static int blood_pressure_Language_de1 = 2131952566;
    public static int blood_pressure_Language_en1 = 2131952570;
    public static int blood_pressure_Language_es1 = 2131952572;
    public static int blood_pressure_Language_fil1 = 2131952573;
    public static int blood_pressure_Language_fr1 = 2131952575;
    public static int blood_pressure_Language_jp1 = 2131952577;
    public static int blood_pressure_Language_kr1 = 2131952579;
    public static int blood_pressure_Language_ms1 = 2131952583;
    public static int blood_pressure_Language_pt1 = 2131952585;
    public static int blood_pressure_Language_ru = 2131952586;
    public static int blood_pressure_Language_th1 = 2131952588;
    public static int blood_pressure_Language_tr1 = 2131952589;
    public static int blood_pressure_Language_vi1 = 2131952590;
}
