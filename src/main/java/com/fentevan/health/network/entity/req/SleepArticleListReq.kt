/*
 * Carries a single Int type field that has no default.
 */
package com.fentevan.health.network.entity.req

data class SleepArticleListReq(val type: Int)
