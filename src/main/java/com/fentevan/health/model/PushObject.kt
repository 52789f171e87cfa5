/*
 * Holds one shared set of PushType values, each built from two integers and a label string. Most
 * entries are var, so any code can swap one out at runtime. The retention entries are val and
 * cannot be reassigned.
 */
package com.fentevan.health.model

object PushObject {

    var None = PushType(1, 100, "None")

    var resident = PushType(100, 10000, "Resident") // 常驻通知

    var VER_UPDATE = PushType(2, 100, "Update") //版本更新

    var MEASURE = PushType(3, 110, "Measure") //测量提醒（通用）
    var MEASURE_PRESSURE = PushType(8, 111, "Measure_Pressure") //测量提醒血压
    var MEASURE_HEART_RATE = PushType(9, 112, "Measure_HearRate") //测量提醒心率
    var MEASURE_SUGAR = PushType(10, 113, "Measure_Sugar") //测量提醒血糖

    /**
     * Both news entries share the second value 120, as does NEWS_OR_SCIENCE below, so that value
     * alone cannot tell them apart.
     */
    var NEWS_HOT = PushType(4, 120, "News_Hot") //新闻
    var NEWS_HEALTH = PushType(7, 120, "News_Health") //健康新闻

    var SLEEP_FAQ = PushType(40, 400, "Sleep_Article") //睡眠文章

    var SCIENCE = PushType(5, 130, "Science") //测量科普
    var TAKE_MEDICINE = PushType(6, 140, "Medicine") //吃药

    var DRINK_WATER = PushType(80, 800, "DrinkWater") //喝水提醒

    var SLEEP = PushType(90, 900, "Sleep") //睡眠提醒

    /**
     * All four daily report entries share the second value 150 and differ only in their first
     * value and label.
     */
    var DAILY_REPORT = PushType(15, 150, "DailyReport") //每日数据（通用）
    var DAILY_REPORT_PRESSURE = PushType(16, 150, "DailyReport_Pressure") //每日数据血压
    var DAILY_REPORT_HEARRATE = PushType(17, 150, "DailyReport_HeartRate") //每日数据心率
    var DAILY_REPORT_SUGAR = PushType(18, 150, "DailyReport_Sugar") //每日数据血糖

    var NEWS_OR_SCIENCE = PushType(20, 120, "") //新闻或者科普

    var WEATHER = PushType(30, 200, "Weather") //天气预报
    var WEATHER_ALERTS = PushType(35, 250, "BadWeather") //恶劣天气报警


    val RETENTION_SPLASH = PushType(60, 300, "ICON_Retain") //图标保留

    /**
     * These three share the label DailyReport_Retain, so only their numbers distinguish blood
     * pressure, heart rate and blood sugar.
     */
    val RETENTION_DAILY_BP = PushType(61, 310, "DailyReport_Retain") //每日数据通知
    val RETENTION_DAILY_HR = PushType(68, 380, "DailyReport_Retain") //每日数据心率通知
    val RETENTION_DAILY_BS = PushType(69, 390, "DailyReport_Retain") //每日数据血糖通知


    val RETENTION_MEASURE_BP = PushType(62, 320, "Measure_Pressure_Retain") //测量血压提醒通知
    val RETENTION_MEASURE_BS = PushType(66, 360, "Measure_Sugar_Retain") //测量血糖提醒通知
    val RETENTION_MEASURE_HR = PushType(67, 370, "Measure_HearRate_Retain") //测量心率提醒通知

    val RETENTION_TAKE = PushType(63, 330, "TakeMedicine_Retain") //吃药提醒
    val RETENTION_NEWS = PushType(64, 340, "News_Retain") //新闻提醒
    val RETENTION_SCIENCE = PushType(65, 350, "SciencNNe_Retain") //科普提醒


    /**
     * The numbered retention slots repeat one number in both arguments, from 500 through 503 in
     * order.
     */
    val RETENTION_1 = PushType(500, 500, "Retain_1")
    val RETENTION_2 = PushType(501, 501, "Retain_2")
    val RETENTION_3 = PushType(502, 502, "Retain_3")
    val RETENTION_4 = PushType(503, 503, "Retain_4")

    var STEP = PushType(70, 700, "Step") //计步

    var MUSIC = PushType(110, 1100, "Music") //音乐播放

    var REMIND = PushType(200, 2000, "Remind") //提醒
    var ALARM = PushType(300, 3000, "Alarm") //震荡

    /**
     * Media entries likewise repeat one number in both arguments, from 401 to 404.
     */
    var MEDIA_PLAY = PushType(401, 401, "Media_Play") //有笑话、测验等到期提醒
    var MEDIA_QUIZZES = PushType(402, 402, "Media_Quizzes") //测验到期通知
    var MEDIA_LUCK = PushType(403, 403, "Media_Luck") //算命到期通知
    var MEDIA_CHICKEN = PushType(404, 404, "Media_Chicken") //鸡汤到期通知

    /**
     * Uses 600 for both arguments.
     */
    var LOCK_REPORT = PushType(600, 600, "LockReport") //锁屏报表
}
