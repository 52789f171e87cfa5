/*
 * Compares the saved language with the one chosen on the activity and, when they differ, deletes
 * every cached article row before handing over to LangSelectNavigationCoroutine on the main
 * dispatcher.
 */
package app.onboarding

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.ui.activity.LangSelectActivity
import app.settings.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LangSelectClearCoroutine(val activity: LangSelectActivity) {

    suspend fun run() {
        val selectLang = AppPrefs.getSelectLang()
        val nextLang = activity.currentLanguage

        // This check has to run before navigation, because LangSelectNavigationCoroutine saves the
        // new choice to AppPrefs.
        if (selectLang != nextLang) {
            // 1. clear cached articles
            // 2. apply the language on the main thread
            val sqlDb = SQLDatabase.getInstance()
            var dbRecordDao = sqlDb.articlesContentDao()

            dbRecordDao.deleteAll()
        }

        withContext(Dispatchers.Main) {
            LangSelectNavigationCoroutine(activity).run()
        }
    }
}
