package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName as b

data class BreatheSound(
    @b("sound_effect_url") val soundEffectUrl: String,
    val duration: Int,
    val type: Int,
)
