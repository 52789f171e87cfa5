/*
 * Ties the IAB TCF consent string in SharedPreferences to a lifecycle. When the owner is created,
 * it launches a coroutine that logs the value stored under "IABTCF_TCString". When the owner is
 * destroyed, it unregisters the given listener. This class never registers the listener itself.
 */
package com.fentevan.health.agent

import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import prefs.ConsentChangeListener
import prefs.TcfLogger

internal class ConsentStringObserver(
    private val preferences: SharedPreferences,
    listener: ConsentChangeListener
) : DefaultLifecycleObserver {
    /**
     * Unregistering removes the listener only if this same instance was registered with the
     * preferences.
     */
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener = listener
    private val consentKey = "IABTCF_TCString"

    override fun onCreate(owner: LifecycleOwner) {
        // Runs in lifecycleScope, so the logging is cancelled if the owner is destroyed first.
        owner.lifecycleScope.launch { TcfLogger(preferences, consentKey).log() }
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
