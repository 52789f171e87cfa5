package com.fentevan.health.network.news.entity

/**
 * All three fields are non-null, unlike the nullable context in TorviMexQuestionReq.
 */
data class TorviMexAnswerResp(
    val answer: String,
    val context: String,
    val timestamp: Long
)
