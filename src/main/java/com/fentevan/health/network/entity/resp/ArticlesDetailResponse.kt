/*
 * Wraps one article's content, read from the JSON key "articles", in a detail response.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class ArticlesDetailResponse(
    @SerializedName("articles")
    var articles: ArticlesContent
)
