/*
 * Mutable count record whose type defaults to the Science source id and whose other fields default
 * to zero.
 */
package com.fentevan.health.model

data class PushNewsCount(
    var type: Int = NewsShowSource.Science.id,
    var count: Int = 0,
    var lastTime: Long = 0,
    var notifyId: Int = 0
)
