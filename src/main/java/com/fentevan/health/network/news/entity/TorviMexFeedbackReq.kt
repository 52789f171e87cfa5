/*
 * Carries one non-null content string, stored as given without any check.
 */
package com.fentevan.health.network.news.entity

data class TorviMexFeedbackReq(
    val content: String
)
