package app.tracking

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's event tracking. Each event goes to Firebase Analytics, its params as a Bundle.
 * An event logged with once = true is sent only the first time on this install.
 */
class Analytics {
    companion object {
        private const val TAG = "AgentReport"
        private const val PREFS = "analytics_once"

        private var appContext: Context? = null
        private var firebase: FirebaseAnalytics? = null
        @JvmStatic
        var userId: String? = null
            private set

        // Click paths already reported, with the view key each was reported for.
        private val reportedPaths = HashMap<String, String>()

        @JvmStatic
        fun initialize(context: Context) {
            if (firebase != null) return
            appContext = context.applicationContext
            firebase = try {
                FirebaseAnalytics.getInstance(context.applicationContext)
            } catch (e: Throwable) {
                Log.w(TAG, "Firebase Analytics unavailable: $e")
                null
            }
            userId?.let { firebase?.setUserId(it) }
        }

        @JvmStatic
        fun onAppLaunch(application: Application) {
            initialize(application)
            logEvent(FirebaseAnalytics.Event.APP_OPEN)
        }

        /** Turns collection on for a returning user; appId null keeps the configured app. */
        @JvmStatic
        fun activate(application: Application, appId: String?) {
            initialize(application)
            firebase?.setAnalyticsCollectionEnabled(true)
        }

        @JvmStatic
        fun setUserId(id: String) {
            userId = id
            firebase?.setUserId(id)
        }

        @JvmStatic
        fun logEvent(name: String, vararg params: Pair<String, Any?>) = logEvent(name, false, *params)

        @JvmStatic
        fun logEvent(name: String, once: Boolean, vararg params: Pair<String, Any?>) {
            if (once && !markFirst(name)) return
            val bundle = Bundle()
            for ((key, value) in params) {
                when (value) {
                    is Int -> bundle.putLong(key, value.toLong())
                    is Long -> bundle.putLong(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putDouble(key, value.toDouble())
                    else -> bundle.putString(key, value?.toString())
                }
            }
            send(name, bundle)
        }

        @JvmStatic
        fun logValueEvent(name: String, value: Double, once: Boolean) {
            if (once && !markFirst(name)) return
            val bundle = Bundle()
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, value)
            send(name, bundle)
        }

        @JvmStatic fun trackEvent(name: String, once: Boolean) = logEvent(name, once)
        @JvmStatic fun trackEvent(name: String, vararg params: Pair<String, Any?>) = logEvent(name, *params)
        @JvmStatic fun track(name: String, once: Boolean) = logEvent(name, once)
        @JvmStatic fun track(name: String, vararg params: Pair<String, Any?>) = logEvent(name, *params)
        @JvmStatic fun logEventWithFlag(name: String, once: Boolean) = logEvent(name, once)
        @JvmStatic fun logEventFlag(name: String, once: Boolean) = logEvent(name, once)
        @JvmStatic fun trackSimpleEvent(name: String, once: Boolean) = logEvent(name, once)
        @JvmStatic fun saveEvent(name: String, once: Boolean) = logEvent(name, once)
        @JvmStatic fun trackSumEvent(name: String, vararg params: Pair<String, Any?>) = logEvent(name, *params)
        @JvmStatic fun logWithParams(name: String, vararg params: Pair<String, Any?>) = logEvent(name, *params)
        @JvmStatic fun log(name: String, vararg params: Pair<String, Any?>) = logEvent(name, *params)
        @JvmStatic fun logEventWithParams(name: String, vararg params: Pair<String, Any?>) = logEvent(name, *params)
        @JvmStatic fun recordEvent(name: String) = logEvent(name)
        @JvmStatic fun logSimple(name: String) = logEvent(name)

        /**
         * True when this click path was already reported for this view key; otherwise the path is
         * recorded and false is returned.
         */
        @JvmStatic
        fun isDuplicate(path: String, viewKey: String): Boolean {
            synchronized(reportedPaths) {
                if (reportedPaths[path] == viewKey) return true
                reportedPaths[path] = viewKey
                return false
            }
        }

        private fun markFirst(name: String): Boolean {
            val prefs = appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE) ?: return true
            if (prefs.getBoolean(name, false)) return false
            prefs.edit().putBoolean(name, true).apply()
            return true
        }

        private fun send(name: String, bundle: Bundle) {
            firebase?.logEvent(name, bundle)
            Log.d(TAG, "event $name")
        }
    }
}

/** The same event log, for callers that log without naming Analytics. */
fun logEvent(name: String, vararg params: Pair<String, Any?>) = Analytics.logEvent(name, *params)
