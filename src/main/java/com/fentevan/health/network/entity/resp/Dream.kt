package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName as b

/**
 * Unlike ArticlesContent, id and updateTime here are Long values.
 */
data class Dream(
    @b("id") var id: Long,
    @b("img_url") var imgUrl: String,
    @b("title") var title: String,
    @b("update_time") var updateTime: Long
) {}
