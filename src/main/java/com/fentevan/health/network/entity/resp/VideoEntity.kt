/*
 * Pairs a fixed video url and type with a mutable downloaded flag.
 */
package com.fentevan.health.network.entity.resp

class VideoEntity(
    val url: String,
    val type: Int,
    var downloaded: Boolean
)
