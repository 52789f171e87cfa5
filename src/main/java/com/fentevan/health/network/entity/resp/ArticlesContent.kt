/*
 * Holds one article's content parsed by Gson and maps it into a database entity.
 */
package com.fentevan.health.network.entity.resp

import com.fentevan.health.db.entity.ArticlesContentEntity
import com.google.gson.annotations.SerializedName

data class ArticlesContent(
    @SerializedName("id")
    var id: Int,
    @SerializedName("type")
    var type: Int,
    @SerializedName("content")
    var content: String,
    @SerializedName("update_time")
    var updateTime: Int,
    @SerializedName("quote")
    var quote: String
){
    /**
     * Drops quote; content falls back to empty when Gson leaves it null for a missing key.
     */
    fun convert() = ArticlesContentEntity(
        articlesId = id,
        type = type,
        content = content ?: "",
        updateTime = updateTime
    )
}
