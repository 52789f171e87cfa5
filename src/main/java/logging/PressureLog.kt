package logging

/** Logs under the app's "PressureLog" tag. */
fun logPressureDebug(msg: String) = Logger2.debug(msg, "PressureLog")

fun logPressureInfo(msg: String) = Logger2.info(msg, "PressureLog")
