package androidx.room

import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import prefs.TcfLogger

/**
 * No-argument action whose arguments and behaviour are chosen by [kind]: 1 logs the stored
 * consent string (owner a LifecycleOwner, arg the preferences, key the preference key) in the
 * owner's scope.
 */
class d(val owner: Any?, val arg: Any?, val kind: Int, val key: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (owner as LifecycleOwner).lifecycleScope.launch {
                TcfLogger(arg as SharedPreferences, key as String).log()
            }
        }
    }
}
