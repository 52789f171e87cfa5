/*
 * Gson-mapped response carrying one news entry read from the news_info field.
 */
package com.fentevan.health.network.news.entity

import com.google.gson.annotations.SerializedName

data class NewsInfoResp(
    @SerializedName("news_info")
    val newsInfo: NewsInfoEntity
)
