package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName as b

/**
 * Holds a single article under "articles", which is declared non-null.
 */
data class ArticlesDetailResponse(
    @b("articles")
    var articles: ArticlesContent
)
