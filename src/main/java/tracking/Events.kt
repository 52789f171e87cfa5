package tracking

import app.tracking.Analytics

/** The event log as String extensions, the form the quiz screens call it in. */
fun String.logEvent(once: Boolean) = Analytics.logEvent(this, once)

fun String.logEventWithParams(vararg params: Pair<String, Any?>) = Analytics.logEvent(this, *params)

fun String.logSummaryEvent() = Analytics.logEvent(this)
