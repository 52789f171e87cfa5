/*
 * Runs the AppsFlyer info upload through apiCall and stores the outcome with setRunAfNew.
 */
package prefs

import network.ActivityNavigator
import app.network.Outcome
import network.ApiClient
import app.settings.AppPrefs

class AfInfoSyncRunner {
    suspend fun sync() {
        val result: Outcome = ActivityNavigator.apiCall(ApiClient) { api ->
            AppsFlyerInfoUploader().upload(api)
        }
        // An error stores false and a value with no error stores true. A result with neither
        // leaves the preference unchanged.
        if (result.error == null && result.value != null) AppPrefs.setRunAfNew(true)
        if (result.error != null) AppPrefs.setRunAfNew(false)
    }
}
