package androidx.room

import logging.AppLogger

/**
 * No-argument callback chosen by [kind]: 12 is a dialog's Cancel button, which only closes the
 * dialog; 29 is the Notice2Guide screen's refused notification permission, logged while the
 * screen stays so the user can still skip.
 */
class UnboundAction(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            29 -> AppLogger.log("notice guide 2: permission refused", "PressureLog")
        }
    }
}
