/*
 * Recommendation query values, where both category ids default to null when omitted.
 */
package com.fentevan.health.network.news.entity

data class RecommendNews(
    val type: Int,
    val token: String?,
    val top_category_id: Int? = null,
    val category_id: Int? = null
)
