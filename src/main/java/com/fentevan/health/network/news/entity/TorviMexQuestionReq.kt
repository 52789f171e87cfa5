package com.fentevan.health.network.news.entity

import com.google.gson.annotations.SerializedName as b

/**
 * Only context may be null; type defaults to 0, as in TorviMexFaqReq.
 */
data class TorviMexQuestionReq(
        @field:b("ask_content")
        val askContent: String,
        val context: String?,
        val type: Int = 0
)
