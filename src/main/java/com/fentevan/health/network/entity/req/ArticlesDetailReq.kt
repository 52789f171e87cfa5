/*
 * Carries the single Int id of the requested article detail.
 */
package com.fentevan.health.network.entity.req

data class ArticlesDetailReq(val id: Int)
