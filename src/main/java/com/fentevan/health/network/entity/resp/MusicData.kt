package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * One track of a sound category; duration is in seconds.
 */
data class MusicData(
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("desc") val desc: String?,
    @SerializedName("duration") val duration: Int,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("is_vip") val isVip: Int,
    @SerializedName("tag") val tag: String?,
    @SerializedName("url") val url: String?,
)
