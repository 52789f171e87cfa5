/*
 * Carries a story_id, which is zero when callers omit it.
 */
package com.fentevan.health.network.entity.req

data class ChapterListReq(val story_id: Int = 0)
