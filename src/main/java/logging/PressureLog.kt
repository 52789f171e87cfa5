package logging

/** Logs under the app's "PressureLog" tag. */
fun logPressureDebug(msg: String) = AppLogger.debug(msg, "PressureLog")

fun logPressureInfo(msg: String) = AppLogger.info(msg, "PressureLog")
