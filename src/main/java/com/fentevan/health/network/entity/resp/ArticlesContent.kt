package com.fentevan.health.network.entity.resp

import com.fentevan.health.db.entity.ArticlesContentEntity
import com.google.gson.annotations.SerializedName as b

data class ArticlesContent(
    @b("id")
    var id: Int,
    @b("type")
    var type: Int,
    @b("content")
    var content: String,
    @b("update_time")
    var updateTime: Int,
    @b("quote")
    var quote: String
){
    /**
     * Maps to the stored entity: id becomes articlesId, and quote is not carried over.
     */
    fun convert() = ArticlesContentEntity(
        articlesId = id,
        type = type,
        content = content ?: "",
        updateTime = updateTime
    )
}
