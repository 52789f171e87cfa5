package log

import android.app.Activity
import logging.AppLogger

object Logger {
    /** Logs the extras of the intent [activity] was started or brought back with. */
    fun handleIntent(activity: Activity) {
        val extras = activity.intent?.extras ?: return
        AppLogger.log("intent " + extras.keySet().joinToString { "$it=${extras.get(it)}" }, "PressureLog")
    }
}
