package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName as b

/**
 * duration is a Long here, unlike the Int duration in BreatheSound.
 */
class ChapterEntity (
    @b("idx")
    val idx: Int,
    @b("sound_url")
    val soundUrl : String,
    @b("title")
    val title : String,
    @b("duration")
    val duration : Long
)
