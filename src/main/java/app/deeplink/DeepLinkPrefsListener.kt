/*
 * Handles one change to these SharedPreferences while a deep link is awaited. If the "deeplink"
 * key holds a non-empty link that differs from AdLoadController.storedDeepLink, the link and
 * callback are passed to AdLoadController.startServer. Every other outcome calls callback(false)
 * directly. Whatever the outcome, the timeout runnable is then removed from
 * AdLoadController.handler and the listener unregisters itself, so it reacts to at most one change
 * per registration.
 */
package app.deeplink

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.connection.AppContext
import logging.AppLogger.log as logDebug
import logging.AppLogger
import com.fentevan.health.ui.activity.SplashSecondBaseActivity
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * timeoutTask is only cancelled here, never run. callback gets false locally, and in the
 * startServer path it is handed on for startServer to call.
 */
class DeepLinkPrefsListener(private val prefs: SharedPreferences,
                            private val activity: AppCompatActivity,
                            private val callback: (Boolean) -> Unit,
                            private val timeoutTask: Runnable) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sp: SharedPreferences, key: String?) {
        logDebug("key->$key", "DeepLinkRouter")
        // A change to any other key still ends the wait with false, because the cancel and
        // unregister below run on every path.
        if ("deeplink" == key) {
            val deepLink = prefs.getString("deeplink", "")
            logDebug("deeplink 2->$deepLink", "DeepLinkRouter")
            if (!TextUtils.isEmpty(deepLink)) {
                // The analytics events depend only on this flag. Routing continues the same way
                // whether it is true or false.
                if (SplashSecondBaseActivity.deepLinkHandled) {
                    FirebaseAnalytics.getInstance(AppContext.context()).logEvent("GG_DeepLink_Has_Data", Bundle())
                    AppLogger.log("event GG_DeepLink_Has_Data", "AgentReport")
                }
                // A link equal to the stored one is not sent again. For example, stored "x" and
                // new "x" gives callback(false).
                if (deepLink != AdLoadController.storedDeepLink) {
                    if (SplashSecondBaseActivity.deepLinkHandled) {
                        FirebaseAnalytics.getInstance(AppContext.context()).logEvent("GG_DeepLink_Start_Server", Bundle())
                        AppLogger.log("event GG_DeepLink_Start_Server", "AgentReport")
                    }
                    // deepLink cannot be null here, since TextUtils.isEmpty treats null as empty.
                    AdLoadController.startServer(activity, deepLink!!, "GG", callback)
                } else {
                    callback(false)
                }
            } else {
                callback(false)
            }
        } else {
            callback(false)
        }
        // These steps sit outside every branch, so even the startServer path stops the timeout and
        // detaches the listener.
        AdLoadController.handler.removeCallbacks(timeoutTask)
        prefs.unregisterOnSharedPreferenceChangeListener(this)
    }
}
