package app.push

import android.app.Activity
import android.app.KeyguardManager

/**
 * Waits for the keyguard that a push screen asked to dismiss; once it is gone, the screen's next
 * step runs.
 */
class AdLoadController(private val activity: Activity, private val doNext: () -> Unit) :
    KeyguardManager.KeyguardDismissCallback() {

    override fun onDismissSucceeded() {
        doNext()
    }
}
