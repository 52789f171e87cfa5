package app.onboarding

import logging.AppLogger

/**
 * Runs when the notification permission asked for from a guide screen is refused; the screen
 * stays, so the user can still skip. [type] names the screen.
 */
class NoticeGuideCallback(private val type: Int) : () -> Unit {
    override fun invoke() {
        AppLogger.log("notice guide $type: permission refused", "PressureLog")
    }
}
