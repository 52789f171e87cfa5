/*
 * Holds per-event restrictive parameter rules parsed from the fetched app settings and answers
 * lookups against them. loadConfig reads the restrictive data JSON for the current application id,
 * clears both collections and rebuilds them. Events with a restrictive_param object become entries
 * in restrictiveParams, and events carrying process_event_name go into processEventNames.
 * getRestrictiveParam then scans a snapshot of the entries for a matching event and parameter key.
 * Both methods return early while CrashGuard reports this object as crashing, and pass
 * non-Exception throwables to it.
 */
package app.eventfilter

import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import guard.CrashGuard
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

object RestrictiveParamCache {

    val restrictiveParams = mutableListOf<RestrictiveParamEntry>()
    val processEventNames = CopyOnWriteArraySet<String>()
    var initialized = false

    fun getRestrictiveParam(eventName: String?, paramKey: String?): String? {
        if (CrashGuard.isObjectCrashing(this)) return null
        try {
            // Iterating a toList copy means a concurrent loadConfig clearing the shared list does
            // not disturb this scan.
            for (entry in restrictiveParams.toList()) {
                if (entry.eventName == eventName) {
                    for (key in entry.params.keys) {
                        if (paramKey == key) {
                            // Returns the value from the first entry whose event name and key both
                            // match, so a later entry for the same event is never consulted.
                            return entry.params[key]
                        }
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
        } catch (ex: Throwable) {
            CrashGuard.handleThrowable(this, ex)
        }
        return null
    }

    fun loadConfig() {
        if (CrashGuard.isObjectCrashing(this)) return
        try {
            val appId = FacebookSdk.getApplicationId()
            // Returns without touching the cache when settings are unavailable or the setting is
            // empty, so earlier results stay in place.
            val settings = FetchedAppSettingsManager.queryAppSettings(appId, false) ?: return
            val json = settings.restrictiveDataSetting
            if (json.isNullOrEmpty()) return

            val root = org.json.JSONObject(json)

            // Clearing happens only after parsing succeeded, so a malformed string leaves the
            // previous cache intact.
            restrictiveParams.clear()
            processEventNames.clear()

            for (key in root.keys()) {
                val eventInfo = root.getJSONObject(key) ?: continue
                val paramsObj = eventInfo.optJSONObject("restrictive_param")
                val entry = RestrictiveParamEntry(key, HashMap<String, String>())

                if (paramsObj != null) {
                    entry.params = Utility.convertJSONObjectToHashMap(paramsObj) as Map<String, String?>
                    // Only events with a restrictive_param object are stored, while
                    // process_event_name is recorded either way.
                    restrictiveParams.add(entry)
                }

                if (eventInfo.has("process_event_name")) {
                    processEventNames.add(entry.eventName)
                }
            }
        } catch (ex: java.lang.Exception) {
        } catch (ex: Throwable) {
            CrashGuard.handleThrowable(this, ex)
        }
    }
}
