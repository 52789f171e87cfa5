/*
 * Holds feedback content text and an email string, both non-null.
 */
package com.fentevan.health.network.entity.req

data class FeedbackReq(val content: String, val email: String)
