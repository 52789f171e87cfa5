/*
 * Carries a single id typed Long rather than Int.
 */
package com.fentevan.health.network.entity.req

data class DreamDetailReq(val id: Long)
