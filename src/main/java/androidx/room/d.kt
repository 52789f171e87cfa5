package androidx.room

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import app.deeplink.AdLoadController
import app.deeplink.DeepLinkPrefsListener
import kotlin.jvm.internal.Ref

/**
 * One-argument callback bound to [a], [b] and [c]; [n] picks its work. 4: the main screen's
 * deep link step, handed the install's deferred app link (a = the deferred deep link prefs,
 * b = the result callback, c = the activity).
 */
class d(val a: Any?, val b: Any?, val n: Int, val c: Any?) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (n) {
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
