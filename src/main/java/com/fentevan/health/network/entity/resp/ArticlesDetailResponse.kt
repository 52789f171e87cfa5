package com.fentevan.health.network.entity.resp

import z9.b

/**
 * Holds a single article under "articles", which is declared non-null.
 */
data class ArticlesDetailResponse(
    @b("articles")
    var articles: ArticlesContent
)
