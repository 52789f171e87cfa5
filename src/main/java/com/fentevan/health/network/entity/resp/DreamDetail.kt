/*
 * Gson target for one dream record; each property binds to the snake_case JSON key named in its
 * annotation.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class DreamDetail(
    @SerializedName("id") var id: Int,
    @SerializedName("img_url") var imgUrl: String,
    @SerializedName("title") var title: String,
    @SerializedName("content") var content: String,
    @SerializedName("update_time") var updateTime: Int
)
