/*
 * Search query values: top category, keyword and token, all nullable, with no defaults.
 */
package com.fentevan.health.network.news.entity

data class SearchNewsInfo(
    val top_category_id: Int?,
    val key_word: String?,
    val token: String?
)
