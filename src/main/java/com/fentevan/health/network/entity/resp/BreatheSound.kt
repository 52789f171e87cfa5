/*
 * One breathing sound; duration and type lack annotations, so Gson matches their keys by field
 * name.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class BreatheSound(
    @SerializedName("sound_effect_url") val soundEffectUrl: String,
    val duration: Int,
    val type: Int,
)
