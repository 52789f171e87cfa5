package app.navigation

import android.content.Intent
import android.content.res.Configuration
import app.connection.AppContext
import com.fentevan.health.ui.activity.main.MainActivity
import java.util.Locale
import app.ads2.AdShowCallback

object ActivityNavigator {
    /**
     * Makes [locale] the app's language for resources read from now on; with [restart] the task is
     * opened again from the main screen so every screen shows it.
     */
    fun applyLanguage(locale: Locale, restart: Boolean) {
        Locale.setDefault(locale)
        val context = AppContext.get()
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
        if (restart) {
            context.startActivity(
                Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    /**
     * Makes [locale] the language of the resources read from now on, then tells [callback] that
     * step [index] is done.
     */
    fun loadLocale(locale: Locale, index: Int, callback: AdShowCallback) {
        applyLanguage(locale, false)
        callback.onAdLoaded(index)
    }
}
