package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName as b

/**
 * The article list is a mutable ArrayList of Articles, not ArticlesContent.
 */
data class ArticlesResponse(
    @b("list")
    var list: ArrayList<Articles>
)
