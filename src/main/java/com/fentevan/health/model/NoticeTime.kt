package com.fentevan.health.model

/**
 * otherParams defaults to null, not an empty map; data class equality also compares it.
 */
data class NoticeTime(
        var time: Long,
        var switch: Boolean,
        val otherParams: Map<String, Any>? = null

)
