@file:JvmName("StringJoins")

package app.text

/** Each is a call form the app uses for [TextHelpersKt]'s string building. */
fun String.appendInt(value: Int): String = TextHelpersKt.appendInt(this, value)

@JvmName("appendIntTo")
fun appendInt(prefix: String, value: Int): String = TextHelpersKt.appendInt(prefix, value)

@JvmName("appendLongTo")
fun appendLong(prefix: String, value: Long): String = TextHelpersKt.appendLong(prefix, value)

fun String.appendString(value: String?): String = TextHelpersKt.appendString(this, value)

@JvmName("appendStringTo")
fun appendString(prefix: String, value: String?): String = TextHelpersKt.appendString(prefix, value)

fun String?.concat2(second: String?): String = TextHelpersKt.concat(this, second)

fun String?.concat3(second: String?, third: String?): String = TextHelpersKt.concatThree(this, second, third)

@JvmName("concat3Of")
fun concat3(first: String?, second: String?, third: String?): String = TextHelpersKt.concatThree(first, second, third)
