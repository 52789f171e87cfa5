package com.fentevan.health.network.news.entity

/**
 * Asks for a page of news of one type; token is the cursor the previous page returned.
 */
data class NewsInfoList(
    val type: Int,
    val token: String?
)
