package com.fentevan.health.network.entity.resp

import z9.b

data class BreatheSound(
    @b("sound_effect_url") val soundEffectUrl: String,
    val duration: Int,
    val type: Int,
)
