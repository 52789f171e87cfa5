/*
 * Gson model of a dream entry with id, image URL, title and a Long update time.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class Dream(
    @SerializedName("id") var id: Long,
    @SerializedName("img_url") var imgUrl: String,
    @SerializedName("title") var title: String,
    @SerializedName("update_time") var updateTime: Long
) {}
