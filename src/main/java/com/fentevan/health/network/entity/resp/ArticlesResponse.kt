package com.fentevan.health.network.entity.resp

import z9.b

/**
 * The article list is a mutable ArrayList of Articles, not ArticlesContent.
 */
data class ArticlesResponse(
    @b("list")
    var list: ArrayList<Articles>
)
