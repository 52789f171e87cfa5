package com.fentevan.health.model

/**
 * otherParams defaults to null, not an empty map; data class equality also compares it.
 */
data class NoticeTime(
        var time: Long,
        var switch: Boolean,
        val otherParams: Map<String, Any>? = null

) {
    /** A time added on the reminder edit screen starts switched on. */
    constructor() : this(0L, true)

    /** The reminder's time, under the edit screen's name. */
    var valueTime: Long
        get() = time
        set(value) {
            time = value
        }

    var sugarMeasureStatus = 0
    var pressureMeasureStatus = 0
}
