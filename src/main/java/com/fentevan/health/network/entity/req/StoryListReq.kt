/*
 * Request body with an integer type that defaults to zero when omitted.
 */
package com.fentevan.health.network.entity.req

data class StoryListReq(
        val type: Int = 0
)
