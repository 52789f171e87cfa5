/*
 * Response with sound and video lists read from snake_case keys, plus a mutable lastUpdateTime
 * field.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

class ActResourcesResp(
        @SerializedName("sound_list")
        val soundList: List<SoundEntity>,
        @SerializedName("video_list")
        val videoList: List<VideoEntity>,
        var lastUpdateTime: Long
)
