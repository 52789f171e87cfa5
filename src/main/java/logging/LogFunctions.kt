package logging

/** Shorthands for [AppLogger.log] that the news repository calls. */
fun logq(msg: String?, tag: String) = AppLogger.log(msg, tag)

fun logr(msg: String?) = AppLogger.log(msg)

fun loges(msg: String?, tag: String) = AppLogger.log(msg, tag)
