/*
 * Carries one non-null Long news_id, compared by value like any data class.
 */
package com.fentevan.health.network.news.entity

data class NewsInfo(
    val news_id: Long
)
