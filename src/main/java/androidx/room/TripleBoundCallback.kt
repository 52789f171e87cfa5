package androidx.room

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.deeplink.AdLoadController
import app.deeplink.DeepLinkPrefsListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import prefs.TcfLogger

/**
 * Callback bound to [a], [b] and [c]; [kind] picks its work. As a no-argument action, 1 logs the
 * stored consent string (a a LifecycleOwner, b the preferences, c the preference key) in a's
 * scope. As a one-argument callback, 4 is the main screen's deep link step, handed the install's
 * deferred app link (a = the deferred deep link prefs, b = the result callback, c = the activity).
 */
class TripleBoundCallback(val a: Any?, val b: Any?, val kind: Int, val c: Any?) : () -> Unit, (Any?) -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> (a as LifecycleOwner).lifecycleScope.launch {
                TcfLogger(b as SharedPreferences, c as String).log()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> {
                val prefs = a as SharedPreferences
                val onResult = b as (Boolean) -> Unit
                val activity = c as AppCompatActivity
                val link = value as String?
                if (!link.isNullOrEmpty()) {
                    AdLoadController.startServer(activity, link, "FB", onResult)
                    return
                }
                // No app link: wait a while for Google's deferred deep link to be written to the
                // prefs; the listener ends the wait, the timeout answers false.
                val listener = Ref.ObjectRef<DeepLinkPrefsListener>()
                val timeout = Runnable {
                    prefs.unregisterOnSharedPreferenceChangeListener(listener.element)
                    onResult(false)
                }
                listener.element = DeepLinkPrefsListener(prefs, activity, onResult, timeout)
                prefs.registerOnSharedPreferenceChangeListener(listener.element)
                AdLoadController.handler.postDelayed(timeout, DEEP_LINK_WAIT_MS)
            }
        }
    }

    companion object {
        const val DEEP_LINK_WAIT_MS = 5000L
    }
}
