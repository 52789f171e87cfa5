/*
 * Wraps a single token string as a request object.
 */
package com.fentevan.health.network.entity.req

data class FCMReq(val token: String)
