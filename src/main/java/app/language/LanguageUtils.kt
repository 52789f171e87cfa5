package app.language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import com.fentevan.health.R
import com.bumptech.glide.AppEnvironment
import app.settings.AppPrefs
import java.util.Locale

/**
 * Supported app languages and helpers to build the matching locale and context.
 */
object LanguageUtils {
    /**
     * Codes accepted by getLanguageCode; any stored code outside this list resolves to "en".
     */
    val SUPPORTED_LANGUAGES: ArrayList<String?> = arrayListOf<String?>(
            "en",
            "jp",
            "pt_br",
            "kr",
            "es",
            "es_la",
            "fil",
            "tl",
            "vi",
            "de",
            "fr",
            "it",
            "id",
            "th",
            "ru",
            "tl",
            "vi",
            "vn",
            "ms",
            "tr"
    )

    /**
     * Selectable languages, each with its label string and icon resource ids.
     */
    val LANGUAGES :ArrayList <LanBean> =     arrayListOf(
        LanBean("en",R.string.blood_pressure_Language_en1, R.mipmap.language_en),
        LanBean("jp",R.string.blood_pressure_Language_jp1, R.mipmap.language_ja),
        LanBean("pt_br" ,R.string.blood_pressure_Language_pt1, R.mipmap.language_pt),
        LanBean("kr" ,R.string.blood_pressure_Language_kr1, R.mipmap.language_ko),
        LanBean("es", R.string.blood_pressure_Language_es1, R.mipmap.language_en),
        LanBean("de", R.string.blood_pressure_Language_de1, R.mipmap.language_zh),
        LanBean("fr", R.string.blood_pressure_Language_fr1, R.mipmap.language_zh),
        LanBean("it", R.string.blood_pressure_Italian, R.mipmap.language_zh),
        LanBean("id", R.string.blood_pressure_Indonesia1, R.mipmap.language_zh),
        LanBean("th", R.string.blood_pressure_Language_th1, R.mipmap.language_zh),
        LanBean("ru", R.string.blood_pressure_Language_ru, R.mipmap.language_zh),
        LanBean("tl", R.string.blood_pressure_Language_fil1, R.mipmap.language_zh),
        LanBean("vn", R.string.blood_pressure_Language_vi1, R.mipmap.language_zh),
        LanBean("ms", R.string.blood_pressure_Language_ms1, R.mipmap.language_zh),
        LanBean("tr", R.string.blood_pressure_Language_tr1, R.mipmap.language_zh),
   )
    /**
     * Uses the saved selection, or AppEnvironment.systemLanguage() when it is null or empty. Matching is exact and
     * case-sensitive, so "EN" gives "en".
     */
    fun getLanguageCode(): String {
        var code: String? =  AppPrefs.selectLang
        if (TextUtils.isEmpty(code)) code = AppEnvironment.systemLanguage()
        var languages: MutableList<String?> = SUPPORTED_LANGUAGES

        // Server names containing "In" also accept simplified Chinese
        val server: String = "bphtOut"
        if (server.contains("In")) {
            // Copies the list before adding so the shared SUPPORTED_LANGUAGES is never changed.
            languages = ArrayList<String?>(languages)
            languages.add("zh_CN")
        }

        val index: Int = languages.indexOf(code)
        // No null entries exist, so a null code gives index -1 and then "en"; the !! cannot throw.
        return (if (index == -1) "en" else code)!!
    }

    /**
     * Maps app codes to locale language tags, e.g. "kr" to "ko", "tl" to "fil", "vn" to "vi". Only
     * the two zh codes fix the country; all others take it from AppEnvironment.systemLocale().
     */
    fun getLocale(): Locale {
        val currentLanguage: String? = getLanguageCode()

       return when (currentLanguage) {
            "zh_TW" -> Locale("zh", "TW")
            "zh_CN" -> Locale("zh", "CN")
            "jp" -> Locale("ja", AppEnvironment.systemLocale().country)
            "es" -> Locale("es", AppEnvironment.systemLocale().country)
            "pt_br" -> Locale("pt", AppEnvironment.systemLocale().country)
            "kr" -> Locale("ko", AppEnvironment.systemLocale().country)
            "de" -> Locale("de", AppEnvironment.systemLocale().getCountry())
            "fr" -> Locale("fr", AppEnvironment.systemLocale().getCountry())
            "it" -> Locale("it", AppEnvironment.systemLocale().getCountry())
            "in" -> Locale("in", AppEnvironment.systemLocale().getCountry())
            "id" -> Locale("in", AppEnvironment.systemLocale().getCountry())
            "th" -> Locale("th", AppEnvironment.systemLocale().getCountry())
            "ru" -> Locale("ru", AppEnvironment.systemLocale().getCountry())
            "tl" -> Locale("fil", AppEnvironment.systemLocale().getCountry())
           "vn" -> Locale("vi", AppEnvironment.systemLocale().getCountry())
           "arb" -> Locale("ar", AppEnvironment.systemLocale().getCountry())
           "ar" -> Locale("arb", AppEnvironment.systemLocale().getCountry())
           "ms" -> Locale("ms", AppEnvironment.systemLocale().getCountry())
           "tr" -> Locale("tr", AppEnvironment.systemLocale().getCountry())
                else -> Locale("en", AppEnvironment.systemLocale().getCountry())
        }
    }
    /**
     * Callers must use the returned context; it carries the requested locale.
     */
    fun createLocalizedContext(context: Context, newLocale: Locale): Context {
        val res: Resources = context.getResources() // Get resources from the context object passed by parameters
        val configuration: Configuration = res.getConfiguration()
        val configurationContext : Context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // API 24 and above
            // Create a new locale list with the corresponding locale
            configuration.setLocale(newLocale)
            val localeList: LocaleList = LocaleList(newLocale)
            // Also replaces the process-wide default locale list, not just this context's
            // configuration.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            // Create a new context based on the existing context and configuration
            configurationContext = context.createConfigurationContext(configuration)
        } else {
            configuration.setLocale(newLocale)
            // Create a new context based on the existing context object and configuration
            configurationContext = context.createConfigurationContext(configuration)
        }
        return configurationContext
    }
}
