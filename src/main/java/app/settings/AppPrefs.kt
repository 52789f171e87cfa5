/*
 * Holds the user's profile, reminder, sleep, push, ad, language and music settings as fields of
 * one singleton. Each stored field is read from the MMKV-backed MmkvStore when the object is first
 * touched. Callers read the fields directly. Changes go through the set, mark and hide methods:
 * each updates the field, then passes the value and the same key either to
 * MmkvStore.getKvInstance(), falling back to MMKV.defaultMMKV() when that is null, or to
 * MmkvStore's put methods. A few accessors derive values, such as the gender-based height and
 * weight fallbacks and the lazily cached first install time. The block near the end adds plainer
 * getters, switch and list setters, and aliases over the same fields.
 */
package app.settings

import com.fentevan.health.model.DrinkWaterTime
import android.app.Application
import android.text.TextUtils
import app.connection.AppContext
import app.kv.MmkvStore
import app.msg.JsonParser
import app.network.api.Gender
import app.util2.DateUtil
import com.fentevan.health.model.NoticeTime
import com.fentevan.health.model.PushNewsCount
import com.frame.mvvm.base.Ktx
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * A Kotlin object, so there is one instance per process. Its property initialisers run top to
 * bottom on first access, so every store read below happens once, at that moment, and is not
 * repeated while the process lives.
 */
object AppPrefs {
    const val TAG = "AppPrefs"

    @JvmField
    var subscribeGuideTime: Long = MmkvStore.getLong("key_subscribe_guide_time", false)

    @JvmField
    var firstOpenAppTime: Long = MmkvStore.getLong("key_first_open_app_time", false)

    // Stored as the ordinal of Gender
    @JvmField
    var gender: Int = MmkvStore.getIntDefault(Gender.Male.ordinal, "key_gender", false)

    /**
     * -1f is passed alongside the key here, and getUserHeight treats exactly -1f as "not saved",
     * so the two values must stay equal.
     */
    @JvmField
    var userHeight: Float = MmkvStore.getFloat("key_user_height", -1f)

    @JvmField
    var company: Int = MmkvStore.getInt("key_company", false)

    /**
     * Same -1f convention as userHeight, checked by getUserWeight.
     */
    @JvmField
    var userWeight: Float = MmkvStore.getFloat("key_user_weight", -1f)

    /**
     * Also loaded with -1f, but nothing in this object applies a fallback to it, so readers see
     * -1f as is.
     */
    @JvmField
    var userStepLen: Float = MmkvStore.getFloat("key_user_step_len", -1f)

    @JvmField
    var birthTime: Long = MmkvStore.getLong("key_be_born", false)

    @JvmField
    var previousVerCode: Int = MmkvStore.getIntDefault(0, "key_previous_ver_code", false)

    @JvmField
    var isShowScoreGuide: Boolean = MmkvStore.getBoolean("key_is_show_score_guide", true, true)

    @JvmField
    var launcherAppTime: Long = MmkvStore.getLong("key_launcher_app_time", true)

    @JvmField
    var lastLoadArticlesTime: Long =
        MmkvStore.getLong("key_last_load_articles_time_0728", true)

    /**
     * setLauncherAppCount passes this same key, so renaming it in one place only would make reads
     * and writes use different entries.
     */
    @JvmField
    var launcherAppCount: Long = MmkvStore.getLong("key_launcher_app_count3", true)

    @JvmField
    var appBackgroundTime: Long = MmkvStore.getLong("key_app_background_time", true)

    @JvmField
    var lastShowOpenAdTime: Long = MmkvStore.getLong("key_last_show_open_ad_time", true)

    /**
     * resetPushCount stores 1 under this key but does not touch this field, so the in-memory count
     * keeps its value until the object is loaded again.
     */
    @JvmField
    var pushCount: Int = MmkvStore.getIntDefault(1, "key_push_count", false)

    @JvmField
    var lastCheckVersion: Long = MmkvStore.getLong("key_last_check_version", false)

    @JvmField
    var lastMainCheckVersion: Long = MmkvStore.getLong("key_last_main_check_version", false)

    @JvmField
    var daemonDestroyCount: Int = MmkvStore.getInt("key_daemon_destroy_count", true)

    @JvmField
    var daemonFirstTime: Long = MmkvStore.getLong("key_daemon_first_time", true)

    /**
     * setLastUseLang and setSelectLang go straight to MMKV.defaultMMKV() rather than
     * MmkvStore.getKvInstance().
     */
    @JvmField
    var lastUseLang: String = MmkvStore.getString("key_last_use_lang", true)

    @JvmField
    var selectLang: String = MmkvStore.getString("key_select_lang", true)

    @JvmField
    var lastInitTime: Long = MmkvStore.getLong("key_last_init_time", true)

    @JvmField
    var appFirstInstallTime: Long = MmkvStore.getLong("key_app_first_install_time", false)

    @JvmField
    var rewardShowCount: Int = MmkvStore.getInt("key_reward_show_count", false)

    @JvmField
    var interShowCount: Int = MmkvStore.getInt("key_inter_show_count", false)

    @JvmField
    var adRevenueAll: Double = MmkvStore.getDouble("key_ad_revenue_all", false)

    @JvmField
    var adRevenueTroas: Double = MmkvStore.getDouble("key_ad_revenue_troas", false)

    @JvmField
    var adRevenueTroas001: Double = MmkvStore.getDouble("key_ad_revenue_troas001", false)

    @JvmField
    var adRevenueTroas002: Double = MmkvStore.getDouble("key_ad_revenue_troas002", false)

    @JvmField
    var adRevenueTroas005: Double = MmkvStore.getDouble("key_ad_revenue_troas005", false)

    @JvmField
    var pressureSimpleType: Int = MmkvStore.getIntDefault(1, "key_pressure_simple_type", false)

    @JvmField
    var hasShowHeartRateGuide: Boolean = MmkvStore.getBoolean("key_has_show_heart_rate_guid", false)

    @JvmField
    var lastShowHeartRateRecordDataType: Int =
        MmkvStore.getIntDefault(1, "key_last_show_heart_rate_record_data_type", false)

    /**
     * Loaded with -1 as the first argument to getIntDefault. setBloodGlucoseSaveUnitId updates it
     * together with the store.
     */
    @JvmField
    var lastBloodGlucoseSaveUnitId: Int =
        MmkvStore.getIntDefault(-1, "key_last_blood_glucose_save_unit_id", false)

    @JvmField
    var lastShowBloodGlucoseRecordDataType: Int =
        MmkvStore.getIntDefault(1, "key_last_show_blood_glucose_record_data_type", false)

    @JvmField
    var usePressure: Boolean = MmkvStore.getBoolean("key_use_pressure", false)

    @JvmField
    var useHeart: Boolean = MmkvStore.getBoolean("key_use_heart", false)

    /**
     * Cleared only by hidePressureEditGuide; no method here sets it back to true.
     */
    @JvmField
    var showPressureEditGuide: Boolean =
        MmkvStore.getBoolean("key_show_pressure_edit_guide", true)

    @JvmField
    var lastShowBloodGlucoseLowArticleTime: Long =
        MmkvStore.getLong("key_last_show_blood_glucose_low_article_time", false)

    @JvmField
    var lastShowBloodGlucoseNorArticleTime: Long =
        MmkvStore.getLong("key_last_show_blood_glucose_nor_article_time", false)

    @JvmField
    var lastShowBloodGlucosePreArticleTime: Long =
        MmkvStore.getLong("key_last_show_blood_glucose_pre_article_time", false)

    /**
     * Also reachable as lastShowBloodGlucoseDiabetesArticleTime at the end of the object. That
     * alias's setter changes only this field in memory.
     */
    @JvmField
    var lastShowBloodGlucoseDiabetesTime: Long =
        MmkvStore.getLong("key_last_show_blood_glucose_diabetes_article_time", false)

    @JvmField
    var lastShowHeartRateLowArticleTime: Long =
        MmkvStore.getLong("key_last_show_heart_rate_low_article_time", false)

    @JvmField
    var lastShowHeartRateNorArticleTime: Long =
        MmkvStore.getLong("key_last_show_heart_rate_nor_article_time", false)

    @JvmField
    var lastShowHeartRateHighArticleTime: Long =
        MmkvStore.getLong("key_last_show_heart_rate_high_article_time", false)

    @JvmField
    var lastShowHeartRateWarmArticleTime: Long =
        MmkvStore.getLong("key_last_show_heart_rate_warm_article_time", false)

    /**
     * Also reachable as lastShowHeartRateGoldArticleTime; that alias's setter changes only this
     * field in memory.
     */
    @JvmField
    var lastShowHeartRateSportGoldArticleTime: Long =
        MmkvStore.getLong("key_last_show_heart_rate_sport_gold_article_time", false)

    @JvmField
    var lastShowHeartRateHighStrengthArticleTime: Long =
        MmkvStore.getLong("key_last_show_heart_rate_high_strength_article_time", false)

    @JvmField
    var lastShowHeartRateExtremeStrengthArticleTime: Long =
        MmkvStore.getLong("key_last_show_heart_rate_extreme_strength_article_time", false)

    @JvmField
    var lastSynDataTime: Long = MmkvStore.getLong("key_last_syn_data_time", false)

    @JvmField
    var lastSynDataSequence: Long = MmkvStore.getLong("key_last_syn_data_sequence", false)

    @JvmField
    var pushLastAction: String = MmkvStore.getString("key_push_last_action", false)

    @JvmField
    var pushLastTime: Long = MmkvStore.getLong("key_push_last_time", false)

    /**
     * The anonymous TypeToken subclass keeps PushNewsCount as the Gson target type despite
     * erasure, and the trailing lambda builds a fresh PushNewsCount. No method in this object
     * writes this field back.
     */
    @JvmField
    var pushNewsCount: PushNewsCount = MmkvStore.getObject(
        "key_push_push_news_count_2023_03_29",
        object : TypeToken<PushNewsCount>() {}, false) { PushNewsCount() }

    @JvmField
    var fcmToken: String = MmkvStore.getString("key_fcm_token", false)


    @JvmField
    var isRegisterChannel = MmkvStore.getBoolean("key_is_register_channel", false, true)

    @JvmField
    var isFromAdUser = MmkvStore.getBoolean("key_is_from_ad_user", false, true)

    @JvmField
    var isRunAfNew = MmkvStore.getBoolean("key_is_run_af_new", false, true)

    /**
     * Declared nullable although the lambda gives an empty list. getPressureMeasureTime replaces
     * null with a new list, and setPressureMeasureTime stores a replacement under this key.
     */
    @JvmField
    var pressureMeasureTimes: ArrayList<NoticeTime>? = MmkvStore.getObject(
        "key_pressure_measure_times",
        object : TypeToken<ArrayList<NoticeTime>>() {}, false) {
        arrayListOf()
    }

    @JvmField
    var pressureTakeTimes: ArrayList<NoticeTime>? = MmkvStore.getObject(
        "key_pressure_take_times",
        object : TypeToken<ArrayList<NoticeTime>>() {}, false) {
        arrayListOf()
    }

    @JvmField
    var sugarMeasureTimes: ArrayList<NoticeTime>? = MmkvStore.getObject(
        "key_sugar_measure_times",
        object : TypeToken<ArrayList<NoticeTime>>() {}, false) {
        arrayListOf()
    }

    @JvmField
    var sugarTakeTimes: ArrayList<NoticeTime>? = MmkvStore.getObject(
        "key_sugar_take_times",
        object : TypeToken<ArrayList<NoticeTime>>() {}, false) {
        arrayListOf()
    }

    @JvmField
    var heartMeasureTimes: ArrayList<NoticeTime>? = MmkvStore.getObject(
        "key_heart_measure_times",
        object : TypeToken<ArrayList<NoticeTime>>() {}, false) {
        arrayListOf()
    }

    /**
     * The five notice switches are loaded with getBoolean(key, true, true). The matching
     * set*Switch methods near the end call MmkvStore.putBoolean with the same key and true as the
     * last argument.
     */
    @JvmField
    var pressureMeasureSwitch = MmkvStore.getBoolean("key_pressure_measure_switch", true, true)

    @JvmField
    var pressureTakeSwitch = MmkvStore.getBoolean("key_pressure_take_switch", true, true)

    @JvmField
    var sugarMeasureSwitch = MmkvStore.getBoolean("key_sugar_measure_switch", true, true)

    @JvmField
    var sugarTakeSwitch = MmkvStore.getBoolean("key_sugar_take_switch", true, true)

    /**
     * The key spells HEART in capitals. Keys are case-sensitive, so setHeartMeasureSwitch must
     * keep exactly this spelling.
     */
    @JvmField
    var heartMeasureSwitch = MmkvStore.getBoolean("key_HEART_measure_switch", true, true)

    /**
     * A Boolean despite its name. markPressureNoticeAction sets it to true, and no method here
     * sets it back to false.
     */
    @JvmField
    var pressureActionTimes = MmkvStore.getBoolean("key_pressure_notice_action", false, true)

    @JvmField
    var sugarActionTimes = MmkvStore.getBoolean("key_sugar_notice_action", false, true)

    @JvmField
    var heartActionTimes = MmkvStore.getBoolean("key_heart_notice_action", false, true)

    /**
     * setLastShowNoticeGuideTime is the method in this object that updates both this field and its
     * key.
     */
    @JvmField
    var lastShowNoticeGuideTime = MmkvStore.getLong("key_last_show_notice_guide_time", false)

    @JvmField
    var lastShowMeasureNoticeGuideTime =
        MmkvStore.getLong("key_last_show_measure_notice_guide_time", false)

    @JvmField
    var lastShowNoticeFullGuideTime = MmkvStore.getLong("key_last_show_notice_full_guide_time", false)

    @JvmField
    var lastShowMeasureNoticeFullGuideTime =
        MmkvStore.getLong("key_last_show_measure_notice_full_guide_time", false)

    /**
     * hideEnterNewUserGuide and hideEnterNewUserGuideNotify only ever move these flags to false.
     */
    @JvmField
    var enterNewUserGuide = MmkvStore.getBoolean("key_enter_new_user_guide", true, true)

    @JvmField
    var enterNewUserGuideNotify =
        MmkvStore.getBoolean("key_enter_new_user_guide_notify", true, true)

    @JvmField
    var isShowNewsTabRed = MmkvStore.getBoolean("key_is_show_news_tab_red", true, true)

    @JvmField
    var unlockPushNewsTime = MmkvStore.getLong("key_unlock_push_news_time", false)

    @JvmField
    var lastShowPushTime = MmkvStore.getLong("key_last_show_push_time", false)

    /**
     * The three chart flags are set by markChartWatchAdHeart, markChartWatchAdPressure and
     * markChartWatchAdSugar. The three index flags below have no writer in this object.
     */
    @JvmField
    var chartWatchAdSugar: Boolean = MmkvStore.getBoolean("key_chart_is_watch_ad_sugar", false)

    @JvmField
    var chartWatchAdPressure: Boolean = MmkvStore.getBoolean("key_chart_is_watch_ad_pressure", false)

    @JvmField
    var chartWatchAdHeart: Boolean = MmkvStore.getBoolean("key_chart_is_watch_ad_heart", false)

    @JvmField
    var indexWatchAdSugar: Boolean = MmkvStore.getBoolean("key_index_is_watch_ad_sugar", false)

    @JvmField
    var indexWatchAdPressure: Boolean = MmkvStore.getBoolean("key_index_is_watch_ad_pressure", false)

    @JvmField
    var indexWatchAdHeart: Boolean = MmkvStore.getBoolean("key_index_is_watch_ad_heart", false)

    @JvmField
    var lastGoToNoticeSet = MmkvStore.getLong("key_last_go_to_notice_set", false)

    @JvmField
    var hasShowedMedicineNotifyDialog: Boolean =
        MmkvStore.getBoolean("key_has_showed_medicine_notify_dialog")


    /**
     * Loaded with 6000 as the first argument to getIntDefault. setStepTarget stores a new value
     * under this key and then raises an EventBroadcast.
     */
    @JvmField
    var stepTarget: Int = MmkvStore.getIntDefault(6000, "key_step_target", false)

    @JvmField
    var lastSaveStepTime: Long = MmkvStore.getLong("key_last_save_step_time", true)

    @JvmField
    var lastSaveSysStep: Int = MmkvStore.getInt("key_last_save_sys_step", true)

    @JvmField
    var isNeverDeniedStepPermission: Boolean =
        MmkvStore.getBoolean("key_is_never_denied_step_permission")

    /**
     * userWaterCups is loaded with 8 and userWaterCapacity with 250 as the first argument to
     * getIntDefault. Only userWaterCups has a setter here.
     */
    @JvmField
    var userWaterCups: Int = MmkvStore.getIntDefault(8, "key_user_water_cups", false)

    @JvmField
    var userWaterCapacity: Int = MmkvStore.getIntDefault(250, "key_user_water_capacity", false)

    /**
     * An empty list is supplied when nothing is stored. Items are DrinkWaterTime reminders, and in-place
     * changes are not persisted by this object.
     */
    @JvmField
    var userWaterTimes: ArrayList<DrinkWaterTime>? = MmkvStore.getObject(
        "key_user_water_times",
        DrinkWaterTimeListToken(), false) {
        arrayListOf()
    }

    @JvmField
    var lastWakePushTime: Long = MmkvStore.getLong("last_wake_push_time", false)

    @JvmField
    var lastSleepPushTime: Long = MmkvStore.getLong("last_sleep_push_time", false)

    @JvmField
    var sleepWakeAlarmOn: Boolean = MmkvStore.getBoolean("sleep_wake_alarm_on", true)

    @JvmField
    var sleepWakeVibrateOn: Boolean = MmkvStore.getBoolean("sleep_wake_vibrate_on", true)

    @JvmField
    var sleepSleepAlarmOn: Boolean = MmkvStore.getBoolean("sleep_sleep_alarm_on", true)

    @JvmField
    var sleepSleepVibrateOn: Boolean = MmkvStore.getBoolean("sleep_sleep_vibrate_on", true)

    /**
     * The first argument is computed by DateUtil.hourMinuteToMillis(8, 30) at load time. The type
     * comes from getLongDefault's return, and there is no setter for this field in this object.
     */
    @JvmField
    var sleepWakeupAlarm =
        MmkvStore.getLongDefault(DateUtil.hourMinuteToMillis(8, 30), "sleep_wakeup_alarm", false)

    /**
     * Rebuilt from the store on load. A count key gives how many entries to read, and each entry
     * is a JSON string under the base key plus its index. Example: a count of 3 reads
     * sleep_wakeup_alarm_week0, 1 and 2. The list is a val, but its contents can still change, and
     * nothing here stores changes back.
     */
    @JvmField
    val wakeupAlarmWeekList = ArrayList<ecAlarmDao>().also { list ->
        try {
            // A missing count gives a loop of 0 to 0, so the list stays empty.
            val len = MmkvStore.getInt("sleep_wakeup_alarm_week_array_index", true)
            for (i in 0 until len) {
                val json = MmkvStore.getString("sleep_wakeup_alarm_week$i", true)
                // Empty entries are skipped rather than parsed. With a count of 3 and entry 1
                // empty, the list ends up with two items, from entries 0 and 2.
                if (!TextUtils.isEmpty(json)) {
                    val gson: Gson = JsonParser.getGson()
                    // The anonymous TypeToken gives Gson the concrete ecAlarmDao type, because a
                    // bare generic call would lose it to erasure.
                    list.add(gson.fromJson(json, object : TypeToken<ecAlarmDao>() {}.type))
                }
            }
        } catch (e: Exception) {
            // Any parse or read failure stops the loop. Items already added stay in the list, and
            // the remaining indexes are not read.
            e.printStackTrace()
        }
    }

    /**
     * Same scheme as wakeupAlarmWeekList, under the sleep_sleep_alarm_week keys.
     */
    @JvmField
    val sleepAlarmWeekList = ArrayList<ecAlarmDao>().also { list ->
        try {
            // The concatenation gives the count key sleep_sleep_alarm_week_array_index. The
            // entries themselves use sleep_sleep_alarm_week followed by the index, with no
            // underscore before it.
            val len = MmkvStore.getInt("sleep_sleep_alarm_week" + "_array_index", true)
            for (i in 0 until len) {
                val json = MmkvStore.getString("sleep_sleep_alarm_week$i", true)
                if (!TextUtils.isEmpty(json)) {
                    val gson: Gson = JsonParser.getGson()
                    list.add(gson.fromJson(json, object : TypeToken<ecAlarmDao>() {}.type))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both saved flags are vals, read once at load, and nothing in this object changes them.
     */
    @JvmField
    val sleepAlarmWeekSaved: Boolean = MmkvStore.getBoolean("sleep_sleep_alarm_week_saved", false, true)

    @JvmField
    val wakeupAlarmSaved: Boolean = MmkvStore.getBoolean("sleep_wakeup_alarm_saved", false, true)

    @JvmField
    var sleepWakeAlarmSound: String = MmkvStore.getString("sleep_wakeup_alarm_sound", true)

    @JvmField
    var sleepSleepAlarmSound: String = MmkvStore.getString("sleep_sleep_alarm_sound", true)

    /**
     * Loaded with DateUtil.hourMinuteToMillis(23, null) as the first argument. setSleepSleepAlarm
     * replaces the field and the stored value together.
     */
    @JvmField
    var sleepSleepAlarm =
        MmkvStore.getLongDefault(DateUtil.hourMinuteToMillis(23, null), "sleep_sleep_alarm", false)

    @JvmField
    var sleepMonitorRunning: Boolean = MmkvStore.getBoolean("sleep_monitor_running")

    /**
     * -1L is the first argument for both the push id and the entity id. setSleepNoReadReportPushId
     * and setSleepCurEntityId store new ids under the same keys.
     */
    @JvmField
    var sleepNoReadReportPushId: Long =
        MmkvStore.getLongDefault(-1L, "sleep_no_read_report_push_id", false)

    @JvmField
    var sleepCurEntityId: Long = MmkvStore.getLongDefault(-1L, "sleep_cur_entity_id", false)

    @JvmField
    var sleepMonitorStartTime: Long = MmkvStore.getLong("sleep_monitor_start_time", false)

    @JvmField
    var sleepMonitorEndTime: Long = MmkvStore.getLong("sleep_monitor_end_time", false)

    @JvmField
    var sleepReportTipShow: Boolean = MmkvStore.getBoolean("sleep_report_tip_show")

    /** Set once the sleep welcome page has been passed; kept in MMKV like the other sleep flags. */
    var isShowSleepWelcome: Boolean = MmkvStore.getBoolean("is_show_sleep_welcome")
        set(value) {
            // The backing field is set before the store call, so a failing store call still leaves
            // the in-memory flag changed; the exception is only printed.
            field = value
            try {
                (MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()).s("is_show_sleep_welcome", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    @JvmField
    var sleepLastSleepDuration: Long = MmkvStore.getLong("sleep_last_sleep_duration", false)

    /**
     * -1 is the first argument to getIntDefault. getLastSleepScore returns this field unchanged,
     * so readers get -1 when nothing was saved.
     */
    @JvmField
    var sleepLastSleepScore = MmkvStore.getIntDefault(-1, "sleep_last_sleep_score", false)

    /**
     * getStringOrDefault is given LIST_CYCLE here and CANCEL for the timer type. setMusicTimerType
     * stores a new timer type under the same key.
     */
    @JvmField
    var musicPlayMode: String = MmkvStore.getStringOrDefault("music_play_mode", "LIST_CYCLE")

    @JvmField
    var musicTimerType: String = MmkvStore.getStringOrDefault("music_timer_type", "CANCEL")

    @JvmField
    var musicStartTime: Long = MmkvStore.getLong("music_start_time", false)

    /**
     * The key is spelled key_compaign; any code that writes this value must use that exact
     * spelling.
     */
    @JvmField
    var campaign: String = MmkvStore.getString("key_compaign", true)

    // Falls back to a default by gender when no weight was saved
    fun getUserWeight(): Float {
        var weight = userWeight
        // Only exactly -1f, the load-time value, triggers the fallback; 0 or any other stored
        // number is returned as is. Example: nothing saved and gender equal to Gender.Male.ordinal
        // gives 60f, while any other gender value gives 50f. The fallback is not stored.
        if (weight == -1f) {
            weight = if (gender == Gender.Male.ordinal) 60f else 50f
        }
        return weight
    }

    // Falls back to a default by gender when no height was saved
    fun getUserHeight(): Float {
        var height = userHeight
        // Same rule as getUserWeight. Nothing saved gives 170f for Gender.Male.ordinal and 160f
        // for any other gender. A stored height of 0 is returned unchanged.
        if (height == -1f) {
            height = if (gender == Gender.Male.ordinal) 170f else 160f
        }
        return height
    }

    /**
     * Sets the flag, then passes the key and true to MMKV.defaultMMKV() directly, without trying
     * MmkvStore.getKvInstance() first. A failure is printed, and the field stays true either way.
     */
    fun markPressureNoticeAction() {
        pressureActionTimes = true
        try {
            val kv = MMKV.defaultMMKV()
            kv.s("key_pressure_notice_action", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun markSugarNoticeAction() {
        sugarActionTimes = true
        try {
            val kv = MMKV.defaultMMKV()
            kv.s("key_sugar_notice_action", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the shape most setters below follow: update the field first, then pass the value and
     * key to MmkvStore.getKvInstance() or, when that is null, MMKV.defaultMMKV(). Exceptions are
     * printed and never reach the caller.
     */
    fun setLastShowNoticeGuideTime(lastShowNoticeGuideTime: Long) {
        AppPrefs.lastShowNoticeGuideTime = lastShowNoticeGuideTime
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.q(lastShowNoticeGuideTime, "key_last_show_notice_guide_time")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setLastShowMeasureNoticeGuideTime(lastShowMeasureNoticeGuideTime: Long) {
        AppPrefs.lastShowMeasureNoticeGuideTime = lastShowMeasureNoticeGuideTime
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.q(lastShowMeasureNoticeGuideTime, "key_last_show_measure_notice_guide_time")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One-way: these hide methods only set their flags to false, and each uses MMKV.defaultMMKV()
     * directly.
     */
    fun hideEnterNewUserGuide() {
        enterNewUserGuide = false
        try {
            val kv = MMKV.defaultMMKV()
            kv.s("key_enter_new_user_guide", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideEnterNewUserGuideNotify() {
        enterNewUserGuideNotify = false
        try {
            val kv = MMKV.defaultMMKV()
            kv.s("key_enter_new_user_guide_notify", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideNewsTabRed() {
        isShowNewsTabRed = false
        try {
            val kv = MMKV.defaultMMKV()
            kv.s("key_is_show_news_tab_red", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the other hide methods, this one tries MmkvStore.getKvInstance() before
     * MMKV.defaultMMKV().
     */
    fun hidePressureEditGuide() {
        showPressureEditGuide = false
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.s("key_show_pressure_edit_guide", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUnlockPushNewsTime(unlockPushNewsTime: Long) {
        AppPrefs.unlockPushNewsTime = unlockPushNewsTime
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.q(unlockPushNewsTime, "key_unlock_push_news_time")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setSleepSleepAlarm(alarm: Long) {
        sleepSleepAlarm = alarm
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.q(alarm, "sleep_sleep_alarm")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setSleepSleepAlarmOn(sleepSleepAlarmOn: Boolean) {
        AppPrefs.sleepSleepAlarmOn = sleepSleepAlarmOn
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.s("sleep_sleep_alarm_on", sleepSleepAlarmOn)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the -1L load value of sleepCurEntityId.
     */
    fun setSleepCurEntityId(id: Long) {
        sleepCurEntityId = id
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.q(id, "sleep_cur_entity_id")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setSleepMonitorEndTime(endTime: Long) {
        sleepMonitorEndTime = endTime
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.q(endTime, "sleep_monitor_end_time")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setSleepMonitorRunning(running: Boolean) {
        sleepMonitorRunning = running
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.s("sleep_monitor_running", running)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setSleepReportTipShow(sleepReportTipShow: Boolean) {
        AppPrefs.sleepReportTipShow = sleepReportTipShow
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.s("sleep_report_tip_show", sleepReportTipShow)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inside the object, this.gender is AppPrefs.gender and the parameter shadows it. The new
     * value changes the fallback chosen by getUserWeight and getUserHeight right away.
     */
    fun setGender(gender: Int) {
        this.gender = gender
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.p(gender, "key_gender")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUserWaterCups(userWaterCups: Int) {
        AppPrefs.userWaterCups = userWaterCups
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.p(userWaterCups, "key_user_water_cups")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setSleepWakeAlarmOn(sleepWakeAlarmOn: Boolean) {
        AppPrefs.sleepWakeAlarmOn = sleepWakeAlarmOn
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.s("sleep_wake_alarm_on", sleepWakeAlarmOn)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The mark methods only ever set their flags to true; no method here clears them.
     */
    fun markChartWatchAdHeart() {
        chartWatchAdHeart = true
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.s("key_chart_is_watch_ad_heart", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun markChartWatchAdPressure() {
        chartWatchAdPressure = true
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.s("key_chart_is_watch_ad_pressure", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun markChartWatchAdSugar() {
        chartWatchAdSugar = true
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.s("key_chart_is_watch_ad_sugar", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Any stored value <= 0 counts as unset. The time is then taken from firstInstallTime on
     * com.bumptech.glide.CommonUtils, calling loadPackageInfo with the application first only while firstInstallTime is still 0. The
     * result is cached in appFirstInstallTime and under key_app_first_install_time. If firstInstallTime is
     * still 0 after that, 0 is stored and the next call runs this branch again.
     */
    fun getAppFirstInstallTime(): Long {
        var installTime = appFirstInstallTime
        if (installTime <= 0) {
            val app = Ktx.app
            val application: Application = AppContext.getApplication()
            // Fills CommonUtils only when it holds 0, so a nonzero time already there is used
            // without reloading the package info.
            if (com.bumptech.glide.CommonUtils.firstInstallTime == 0L) {
                com.bumptech.glide.CommonUtils.loadPackageInfo(application)
            }
            installTime = com.bumptech.glide.CommonUtils.firstInstallTime
            // Once a value above 0 is cached here, later calls return at the first check and do
            // not touch CommonUtils.
            appFirstInstallTime = installTime
            try {
                val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
                kvInstance.q(installTime, "key_app_first_install_time")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return installTime
    }

    /**
     * birthTime is loaded from key_be_born, and this setter passes the same key.
     */
    fun setBirthTime(birthTime: Long) {
        AppPrefs.birthTime = birthTime
        try {
            val kv = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kv.q(birthTime, "key_be_born")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setSleepNoReadReportPushId(id: Long) {
        sleepNoReadReportPushId = id
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.q(id, "sleep_no_read_report_push_id")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Goes straight to MMKV.defaultMMKV(), like setLastUseLang, setSelectLang, setRunAfNew and
     * setLastSaveStepTime.
     */
    fun setLauncherAppCount(launcherAppCount: Long) {
        AppPrefs.launcherAppCount = launcherAppCount
        try {
            val kv = MMKV.defaultMMKV()
            kv.q(launcherAppCount, "key_launcher_app_count3")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The store call comes before the field update here. Because the catch only prints, the field
     * is updated whether or not that call succeeds.
     */
    fun setLastMainCheckVersion(lastMainCheckVersion: Long) {
        try {
            val kv = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kv.q(lastMainCheckVersion, "key_last_main_check_version")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppPrefs.lastMainCheckVersion = lastMainCheckVersion
    }

    fun setLastUseLang(lastUseLang: String) {
        AppPrefs.lastUseLang = lastUseLang
        try {
            val kv = MMKV.defaultMMKV()
            kv.r("key_last_use_lang", lastUseLang)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Keeps the language in use while the language screen hands on to the notice guide. */
    fun setTempLanguage(language: String) {
        // Stored only; no field holds it, and nothing in this object reads key_temp_language.
        MmkvStore.putString("key_temp_language", language, true)
    }

    fun setSelectLang(selectLang: String) {
        AppPrefs.selectLang = selectLang
        try {
            val kv = MMKV.defaultMMKV()
            kv.r("key_select_lang", selectLang)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setBloodGlucoseSaveUnitId(id: Int) {
        lastBloodGlucoseSaveUnitId = id
        try {
            val kv = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kv.p(id, "key_last_blood_glucose_save_unit_id")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun setLastSynDataSequence(lastSynDataSequence: Long) {
        AppPrefs.lastSynDataSequence = lastSynDataSequence
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.q(lastSynDataSequence, "key_last_syn_data_sequence")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setPushLastAction(pushLastAction: String) {
        this.pushLastAction = pushLastAction
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.r("key_push_last_action", pushLastAction)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun setPushLastTime(pushLastTime: Long) {
        AppPrefs.pushLastTime = pushLastTime
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.q(pushLastTime, "key_push_last_time")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the stored count goes back to 1. The pushCount field keeps its current value until the
     * next load.
     */
    fun resetPushCount() {
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.p(1, "key_push_count")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setFcmToken(fcmToken: String) {
        this.fcmToken = fcmToken
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.r("key_fcm_token", fcmToken)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun setRunAfNew(isRunAfNew: Boolean) {
        AppPrefs.isRunAfNew = isRunAfNew
        try {
            val kv = MMKV.defaultMMKV()
            kv.s("key_is_run_af_new", isRunAfNew)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setLastShowPushTime(lastShowPushTime: Long) {
        AppPrefs.lastShowPushTime = lastShowPushTime
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.q(lastShowPushTime, "key_last_show_push_time")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setLastGoToNoticeSet(lastGoToNoticeSet: Long) {
        AppPrefs.lastGoToNoticeSet = lastGoToNoticeSet
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.q(lastGoToNoticeSet, "key_last_go_to_notice_set")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setLastSaveStepTime(lastSaveStepTime: Long) {
        AppPrefs.lastSaveStepTime = lastSaveStepTime
        try {
            val kv = MMKV.defaultMMKV()
            kv.q(lastSaveStepTime, "key_last_save_step_time")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * requestViaSettings near the end reads this same flag.
     */
    fun setNeverDeniedStepPermission(isNeverDeniedStepPermission: Boolean) {
        AppPrefs.isNeverDeniedStepPermission = isNeverDeniedStepPermission
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.s("key_is_never_denied_step_permission", isNeverDeniedStepPermission)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setLastWakePushTime(lastWakePushTime: Long) {
        AppPrefs.lastWakePushTime = lastWakePushTime
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.q(lastWakePushTime, "last_wake_push_time")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setLastSleepPushTime(lastSleepPushTime: Long) {
        AppPrefs.lastSleepPushTime = lastSleepPushTime
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.q(lastSleepPushTime, "last_sleep_push_time")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun setMusicStartTime(musicStartTime: Long) {
        AppPrefs.musicStartTime = musicStartTime
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.q(musicStartTime, "music_start_time")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setMusicTimerType(musicTimerType: String) {
        AppPrefs.musicTimerType = musicTimerType
        try {
            val kvInstance = MmkvStore.getKvInstance() ?: MMKV.defaultMMKV()
            kvInstance.r("music_timer_type", musicTimerType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // The call forms the screens use for the values above, each kept under the value's own key.

    fun getSelectLang(): String = selectLang
    /**
     * Plain reads of the fields; getLastSleepScore, for example, returns -1 when nothing was
     * saved.
     */
    fun getStepTarget(): Int = stepTarget
    fun getLastSaveStepTime(): Long = lastSaveStepTime
    fun getLastSaveSysStep(): Int = lastSaveSysStep
    fun getSleepMonitorRunning(): Boolean = sleepMonitorRunning
    fun getSleepMonitorStartTime(): Long = sleepMonitorStartTime
    fun getLastSleepScore(): Int = sleepLastSleepScore
    fun getLastSleepDuration(): Long = sleepLastSleepDuration
    fun getUserWaterCapacity(): Int = userWaterCapacity
    /**
     * Forwards to getUserHeight, so the gender fallback also applies on this path, as it does for
     * readUserWeight.
     */
    fun readUserHeight(): Float = getUserHeight()
    fun readUserWeight(): Float = getUserWeight()
    @Suppress("UNCHECKED_CAST")
    fun getPressureMeasureTime(): ArrayList<Any> = (pressureMeasureTimes ?: arrayListOf<NoticeTime>()) as ArrayList<Any>
    @Suppress("UNCHECKED_CAST")
    fun getPressureTakeTime(): ArrayList<Any> = (pressureTakeTimes ?: arrayListOf<NoticeTime>()) as ArrayList<Any>
    @Suppress("UNCHECKED_CAST")
    fun getSugarMeasureTime(): ArrayList<Any> = (sugarMeasureTimes ?: arrayListOf<NoticeTime>()) as ArrayList<Any>
    @Suppress("UNCHECKED_CAST")
    fun getSugarTakeTime(): ArrayList<Any> = (sugarTakeTimes ?: arrayListOf<NoticeTime>()) as ArrayList<Any>
    @Suppress("UNCHECKED_CAST")
    fun getHeartMeasureTime(): ArrayList<Any> = (heartMeasureTimes ?: arrayListOf<NoticeTime>()) as ArrayList<Any>
    /**
     * Reads the same flag as isPressureTakeSwitchOpen.
     */
    fun isPressureMedicineSwitchOpen(): Boolean = pressureTakeSwitch

    val isSleepMonitorRunning: Boolean
        @JvmName("sleepMonitorRunningValue") get() = sleepMonitorRunning
    fun isSleepMonitorRunning(): Boolean = sleepMonitorRunning

    val isPressureMeasureSwitchOpen: Boolean get() = pressureMeasureSwitch
    val isPressureTakeSwitchOpen: Boolean get() = pressureTakeSwitch
    val isSugarMeasureSwitchOpen: Boolean get() = sugarMeasureSwitch
    val isHeartMeasureSwitchOpen: Boolean get() = heartMeasureSwitch
    /**
     * An alias of sleepWakeAlarmOn, the alarm switch, not of sleepWakeupAlarm, the alarm time.
     */
    val sleepWakeupAlarmOn: Boolean get() = sleepWakeAlarmOn

    fun setStepTarget(stepTarget: Int) {
        AppPrefs.stepTarget = stepTarget
        MmkvStore.putInt(stepTarget, "key_step_target", false)
        // After the store write, a new EventBroadcast is passed, keyed by its class name, to the
        // object returned by ApplicationScopeViewModelProvider.a().
        com.common.android.flowbus.ApplicationScopeViewModelProvider.a()
            .d(app.event.EventBroadcast::class.java.name, app.event.EventBroadcast())
    }

    /**
     * The put passes true as its last argument, the same value the load of lastSaveSysStep uses.
     * Unlike the earlier setters there is no try/catch here, so whatever putInt throws reaches the
     * caller.
     */
    fun setLastSaveSysStep(lastSaveSysStep: Int) {
        AppPrefs.lastSaveSysStep = lastSaveSysStep
        MmkvStore.putInt(lastSaveSysStep, "key_last_save_sys_step", true)
    }

    fun setPressureMeasureSwitch(open: Boolean) {
        pressureMeasureSwitch = open
        MmkvStore.putBoolean("key_pressure_measure_switch", open, true)
    }

    fun setPressureTakeSwitch(open: Boolean) {
        pressureTakeSwitch = open
        MmkvStore.putBoolean("key_pressure_take_switch", open, true)
    }

    fun setSugarMeasureSwitch(open: Boolean) {
        sugarMeasureSwitch = open
        MmkvStore.putBoolean("key_sugar_measure_switch", open, true)
    }

    fun setHeartMeasureSwitch(open: Boolean) {
        heartMeasureSwitch = open
        // The key must match the capitalised spelling used where heartMeasureSwitch is loaded.
        MmkvStore.putBoolean("key_HEART_measure_switch", open, true)
    }

    @Suppress("UNCHECKED_CAST")
    fun setPressureMeasureTime(times: ArrayList<Any>) {
        // Keeps the caller's list instance, not a copy, so later edits by the caller also change
        // this field. putObject then stores the same list under the key the field was loaded from.
        pressureMeasureTimes = times as ArrayList<NoticeTime>
        MmkvStore.putObject(times, "key_pressure_measure_times", false)
    }

    @Suppress("UNCHECKED_CAST")
    fun setPressureTakeTime(times: ArrayList<Any>) {
        pressureTakeTimes = times as ArrayList<NoticeTime>
        MmkvStore.putObject(times, "key_pressure_take_times", false)
    }

    @Suppress("UNCHECKED_CAST")
    fun setSugarMeasureTime(times: ArrayList<Any>) {
        sugarMeasureTimes = times as ArrayList<NoticeTime>
        MmkvStore.putObject(times, "key_sugar_measure_times", false)
    }

    @Suppress("UNCHECKED_CAST")
    fun setSugarTakeTime(times: ArrayList<Any>) {
        sugarTakeTimes = times as ArrayList<NoticeTime>
        MmkvStore.putObject(times, "key_sugar_take_times", false)
    }

    @Suppress("UNCHECKED_CAST")
    fun setHeartMeasureTime(times: ArrayList<Any>) {
        heartMeasureTimes = times as ArrayList<NoticeTime>
        MmkvStore.putObject(times, "key_heart_measure_times", false)
    }

    /**
     * requestViaSettings reads isNeverDeniedStepPermission, and genderIndex returns the raw Gender
     * ordinal stored in gender.
     */
    val requestViaSettings: Boolean get() = isNeverDeniedStepPermission
    val genderIndex: Int get() = gender

    /** The wake-up alarm switch, as the sleep settings screen names it. */
    var sleepOnOff: Boolean
        get() = sleepWakeAlarmOn
        set(value) = setSleepWakeAlarmOn(value)

    /**
     * The getter and setter act only on lastShowHeartRateSportGoldArticleTime in memory; no store
     * call is made.
     */
    var lastShowHeartRateGoldArticleTime: Long
        get() = lastShowHeartRateSportGoldArticleTime
        set(value) {
            lastShowHeartRateSportGoldArticleTime = value
        }

    /**
     * Same as the alias above: it reads and sets lastShowBloodGlucoseDiabetesTime in memory only.
     */
    var lastShowBloodGlucoseDiabetesArticleTime: Long
        get() = lastShowBloodGlucoseDiabetesTime
        set(value) {
            lastShowBloodGlucoseDiabetesTime = value
        }
}
