package timeutil

import app.util2.DateUtil

/** This time in milliseconds, formatted with [pattern] (e.g. "HH:mm"). */
fun Long.formatTime(pattern: String): String = DateUtil.formatMillis(this, pattern)
