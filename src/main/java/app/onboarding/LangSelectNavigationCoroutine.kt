/*
 * Finishes language selection. It saves the chosen language and applies the locale, taking one of
 * two paths depending on MainActivity.sPaused, or it closes the screen when nothing changed.
 */
package app.onboarding

import com.fentevan.health.ui.activity.LangSelectActivity
import com.fentevan.health.ui.activity.main.MainActivity
import app.settings.AppPrefs
import ads.helper.AdHelper
import app.language.LanguageUtils
import app.navigation.ActivityNavigator

class LangSelectNavigationCoroutine(val activity: LangSelectActivity) {

    suspend fun run() {
        // While sPaused is set, the choice is saved and applied even if it is unchanged, and then
        // a splash ad is shown with LangSelectAdCallback.
        if (MainActivity.sPaused) {
            val nextLang = activity.currentLanguage
            // The choice is written to AppPrefs before LanguageUtils.getLocale() is read and
            // applied.
            AppPrefs.setSelectLang(nextLang)

            ActivityNavigator.applyLanguage(LanguageUtils.getLocale(), false)

            AdHelper.showSplashAd(
                activity,
                "Language_Select",
                false,
                LangSelectAdCallback(activity, 0)
            )
        } else {
            if (AppPrefs.getSelectLang() !=  activity.currentLanguage) {
                val selectLang = activity.currentLanguage
                AppPrefs.setSelectLang(selectLang)
                ActivityNavigator.applyLanguage(LanguageUtils.getLocale(), true)
            } else {
                // The language is unchanged and the app is not paused, so there is nothing to save
                // and the screen just closes.
                activity.finish()
            }
        }
    }
}
