/*
 * Holds the article list that Gson parses from the JSON key "list".
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class ArticlesResponse(
    @SerializedName("list")
    var list: ArrayList<Articles>
)
