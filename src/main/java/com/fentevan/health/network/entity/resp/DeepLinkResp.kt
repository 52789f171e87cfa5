/*
 * Carries a page id; the snake_case property name lets Gson match page_id directly.
 */
package com.fentevan.health.network.entity.resp

data class DeepLinkResp(
    val page_id: Int
)
