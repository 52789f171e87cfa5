/*
 * Reads Firebase Remote Config values, falling back to a local defaults map, and turns selected
 * keys into ad and feature decisions. Until refresh first runs, configInstance is null and getLong
 * and getString answer from defaults. refresh creates the instance, installs the same defaults and
 * starts fetchAndActivate alongside a timeout job that FetchCompleteListener cancels. The ad
 * getters parse JSON from getString with Gson, and the country checks match comma-separated lists
 * against the device region or app language.
 */
package app.remoteconfig

import android.text.TextUtils
import app.ads.AdIds
import app.msg.JsonParser
import app.tracking.Analytics
import app.language.LanguageUtils
import logging.AppLogger as LogUtil
import com.ads.base.model.PolyConfig
import com.fentevan.health.model.AdPreloadConfig
import app.network.api.UserSession
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.loading.AppScopes

object RemoteConfigHelper {
    @JvmField
    var cachedList: ArrayList<*>? = null

    /**
     * Also installed as the Remote Config defaults in refresh; the comma-separated code lists are
     * matched exactly by the country checks below.
     */
    @JvmField
    val defaults: Map<String, Any?> = mapOf(
        Pair("news_sustain_country_new", "AT,BE,BG,HR,CY,CZ,DK,EE,FI,FR,DE,GR,HU,IE,IT,LV,LT,LU,MT,NL,PL,PT,RO,SK,SI,ES,SE,GB"),
        Pair("news_categoryId", "13"),
        Pair("Supplement_AD_ABTEST", 1),
        Pair("news_show_ad_margin", 1),
        Pair("UserGuid_AD_Show", 0),
        Pair("weather_controler", "US,CN"),
        Pair("recipe_sustain_country", "en"),
        Pair("ad_margin_time", 30),
        Pair("hide_login_sync", "AT,BE,BG,HR,CY,CZ,DK,EE,FI,FR,DE,GR,HU,IE,IT,LV,LT,LU,MT,NL,PL,PT,RO,SK,SI,ES,SE,GB"),
        Pair("show_privacy_clause", "AT,BE,BG,HR,CY,CZ,DK,EE,FI,FR,DE,GR,HU,IE,IT,LV,LT,LU,MT,NL,PL,PT,RO,SK,SI,ES,SE,GB"),
        Pair("show_story_language", "en"),
        Pair("ad_click_close", 0),
        Pair("ad_jump_duration_return_report", 5),
        Pair("constellation_language", "en"),
        Pair("ad_impression_report_filter_admob", 1),
        Pair("banner_refresh_duration", 20),
    )

    /**
     * Null until refresh first runs and never cleared afterwards, so the getters read Remote
     * Config from then on.
     */
    @JvmField
    var configInstance: FirebaseRemoteConfig? = null

    @JvmField
    var fetchTime: Long = 0L

    // Reads the activated value first, then the defaults; 0 when neither has the key.
    @JvmStatic
    fun getLong(key: String): Int {
        // Only Number defaults convert: ad_margin_time gives 30, but news_categoryId holds the
        // string "13" and gives 0. Config longs are narrowed with toInt.
        if (configInstance == null) {
            return (defaults[key] as? Number)?.toInt() ?: 0
        }
        // With a config instance, the activated value is read.
        val config = configInstance
        var result = 0
        if (config != null) {
            result = config.getLong(key).toInt()
        }
        return result
    }

    @JvmStatic
    fun getPolyConfig(): PolyConfig {
        val jsonConfig = getString("poly_ads_config_topon")
        LogUtil.logD("Poly config:$jsonConfig", "AdCall")
        val safeJson = if (TextUtils.isEmpty(jsonConfig)) "" else jsonConfig
        // An empty string means there is no remote JSON; the key is absent from defaults, so this
        // branch is always taken before the first refresh.
        if (TextUtils.isEmpty(safeJson)) {
            // Without a remote config, use the built-in ids if any of the first three open ids is set.
            val opens = AdIds.AD_OPENS
            var allEmpty = true
            // Indexes 0 to 2 are read, so AD_OPENS needs at least three entries.
            for (index in 0 until 3) {
                if (!TextUtils.isEmpty(opens[index])) {
                    allEmpty = false
                    break
                }
            }
            if (!allEmpty) {
                return PolyConfig(AdIds.AD_OPENS, AdIds.AD_INTERS, AdIds.AD_REWARDS, AdIds.AD_NATIVES, AdIds.AD_BANNERS)
            }
            // When all three open ids are empty, fixed single-entry id arrays are returned, one
            // per ad type.
            return PolyConfig(
                arrayOf("OPEN_PLACEMENT_ID"),
                arrayOf("INTERSTITIAL_PLACEMENT_ID"),
                arrayOf("REWARD_PLACEMENT_ID"),
                arrayOf("NATIVE_PLACEMENT_ID"),
                arrayOf("BANNER_PLACEMENT_ID")
            )
        }
        // Parse failures become null here instead of propagating.
        val parsed: PolyConfig? = try {
            val gson = JsonParser.getGson()
            gson.fromJson<PolyConfig>(safeJson, PolyConfigType().type)
        } catch (e: Exception) {
            null
        }
        // A parsed config whose open list is null or empty is treated like a failed parse and gets
        // the fixed ids; AdIds is not consulted on this path.
        val valid = parsed?.takeIf { !it.open.isNullOrEmpty() }
        return valid ?: PolyConfig(
            arrayOf("OPEN_PLACEMENT_ID"),
            arrayOf("INTERSTITIAL_PLACEMENT_ID"),
            arrayOf("REWARD_PLACEMENT_ID"),
            arrayOf("NATIVE_PLACEMENT_ID"),
            arrayOf("BANNER_PLACEMENT_ID")
        )
    }

    @JvmStatic
    fun getAdPreloadConfig(): AdPreloadConfig {
        val jsonConfig = getString("ad_pre_load_new")
        val fallback = AdPreloadConfig()
        // Unlike getPolyConfig, parse errors are not caught, so malformed JSON throws from this
        // call.
        return if (TextUtils.isEmpty(jsonConfig)) fallback
        else JsonParser.getGson().fromJson(jsonConfig, AdPreloadConfig::class.java)
    }

    // Reads the activated value first, then the defaults; "" when neither has the key.
    @JvmStatic
    fun getString(key: String): String {
        if (configInstance == null) {
            // Defaults are stringified, so the Int 1 of Supplement_AD_ABTEST reads as "1".
            return defaults[key]?.toString() ?: ""
        }
        val config = configInstance
        if (config != null) {
            return config.getString(key)
        }
        return ""
    }

    @JvmStatic
    fun isNewsVisible(): Boolean {
        // The list names regions where news is hidden, so the result is true only when the region
        // is absent. With the default list and region DE, DE matches and news is hidden; an empty
        // list shows news.
        val countries = getString("news_sustain_country_new")
        if (TextUtils.isEmpty(countries)) {
            return true
        }
        LogUtil.log("country:$countries")
        // Uses the default Locale's region code, which can be empty. The recipe and list checks
        // use the app language instead.
        val deviceCountry = Locale.getDefault().country
        // Entries are compared exactly, with no trimming or case folding.
        val split = countries.split(",")
        var included = false
        for (code in split) {
            if (code == deviceCountry) { included = true; break }
        }
        val shouldShow = !included
        LogUtil.log("isShowNews $shouldShow")
        return shouldShow
    }

    @JvmStatic
    fun isRecipeCountryAllowed(): Boolean {
        val countries = getString("recipe_sustain_country")
        if (TextUtils.isEmpty(countries)) {
            // An empty list allows nothing, the opposite of isNewsVisible.
            return false
        }
        LogUtil.log("country:$countries")
        val deviceCountry = LanguageUtils.getLanguageCode()
        val split = countries.split(",")
        var included = false
        for (code in split) {
            if (code == deviceCountry) { included = true; break }
        }
        return included
    }

    @JvmStatic
    fun isCountryInList(s: String): Boolean {
        // Same matching as isRecipeCountryAllowed, but against the list the caller passes; an
        // empty list matches nothing.
        if (TextUtils.isEmpty(s)) {
            return false
        }
        LogUtil.log("country:$s")
        val deviceCountry = LanguageUtils.getLanguageCode()
        val split = s.split(",")
        var included = false
        for (code in split) {
            if (code == deviceCountry) { included = true; break }
        }
        return included
    }

    /**
     * Fetches and activates the remote values over the defaults. A fetch still running after 30 s
     * is logged as timed out; its end, either way, stops that wait.
     */
    @JvmStatic
    fun refresh() {
        // Defaults are installed only when the instance is first created; later calls reuse it.
        val config = configInstance ?: FirebaseRemoteConfig.getInstance().also {
            it.setDefaultsAsync(defaults)
            configInstance = it
        }
        val startTime = System.currentTimeMillis()
        // The timeout job is launched first so the listener can hold and cancel it; each call
        // starts its own job and listener.
        val timeout = AppScopes.appScope.launch { FetchTimeoutTask(true, startTime)(this) }
        val listener = FetchCompleteListener(timeout, true, startTime, Ref.BooleanRef())
        // One listener serves both callbacks: a failed task triggers both of them, while a
        // successful one triggers only onComplete.
        @Suppress("UNCHECKED_CAST")
        (config.fetchAndActivate() as Task<Any>).addOnCompleteListener(listener).addOnFailureListener(listener)
    }

    @JvmStatic
    fun refreshFcmToken() {
        val firebaseInstance = FirebaseMessaging.getInstance()
        // A failed task or a null token is dropped without logging.
        firebaseInstance.token
            .addOnCompleteListener(
                // A token the device got is handed to the session, which uploads it when logged in.
                OnCompleteListener { task -> if (task.isSuccessful) task.result?.let { UserSession.uploadFcmToken(it) } },
            )
    }

    // Logs the fetch duration, rounded up to the next half second, as a Firebase_Request_Time event.
    @JvmStatic
    fun logFetchDuration(startTime: Long, extra: Pair<String, String>) {
        val end = System.currentTimeMillis()
        val duration = end - startTime
        val secondsRaw = (duration / 1000.0).toFloat()
        // Rounds up to the next half second: 1200 ms gives 1.2 s, whose fraction 0.2 is below 0.5,
        // so 1.5. 1700 ms gives 2.0, and exactly 1000 ms gives 1.5, not 1.0.
        val half = secondsRaw - secondsRaw.toInt() < 0.5
        val rounded = if (half) secondsRaw.toInt() + 0.5 else secondsRaw.toInt() + 1.0
        // Formatting uses the default locale, so the decimal separator follows it, for example
        // "1,5" under German.
        val formatted = String.format("%.1f", rounded)
        LogUtil.log("fetchAndActivate end time:$end duration:$duration $formatted $extra")
        val params = arrayOf(Pair("Time", formatted), extra)
        Analytics.logEvent("Firebase_Request_Time", *params)
    }
}
