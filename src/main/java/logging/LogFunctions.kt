package logging

/** Shorthands for [Logger2.log] that the news repository calls. */
fun logq(msg: String?, tag: String) = Logger2.log(msg, tag)

fun logr(msg: String?) = Logger2.log(msg)

fun loges(msg: String?, tag: String) = Logger2.log(msg, tag)
