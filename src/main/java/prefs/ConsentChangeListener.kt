/*
 * Calls onChange only when the IABTCF_TCString preference changes, so other keys and a null key
 * are ignored.
 */
package prefs

import android.content.SharedPreferences

class ConsentChangeListener(
    val onChange: () -> Unit
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        if (key == "IABTCF_TCString") onChange()
    }
}
