package tracking

import app.tracking.Analytics

/** Logs this event name; with [once] it is logged only the first time. */
fun String.logEvent(once: Boolean) = Analytics.logEvent(this, once)

/** Logs this event name with its parameters. */
fun String.logEventWithParams(vararg params: Pair<String, Any?>) = Analytics.logEvent(this, *params)

/** Logs this summary event name. */
fun String.logSummaryEvent() = Analytics.logEvent(this)
