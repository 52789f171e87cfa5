/*
 * One audio chapter parsed by Gson, with index, sound URL, title and a Long duration.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

class ChapterEntity (
    @SerializedName("idx")
    val idx: Int,
    @SerializedName("sound_url")
    val soundUrl : String,
    @SerializedName("title")
    val title : String,
    @SerializedName("duration")
    val duration : Long
)
