/*
 * Pairs a sound's url and name with a mutable downloaded flag.
 */
package com.fentevan.health.network.entity.resp

class SoundEntity(
    val url: String,
    val name: String,
    var downloaded: Boolean
)
