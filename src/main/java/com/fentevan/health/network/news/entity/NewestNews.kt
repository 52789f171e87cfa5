/*
 * Carries one nullable token string, so readers must handle null.
 */
package com.fentevan.health.network.news.entity

data class NewestNews(
    val token: String?
)
