/*
 * Gson-mapped news list response pairing a token with a replaceable list of entries.
 */
package com.fentevan.health.network.news.entity

import com.google.gson.annotations.SerializedName

data class NewsInfoListResp(
    @SerializedName("token")
    val token: String,
    @SerializedName("list")
    var list: ArrayList<NewsInfoEntity>
)
