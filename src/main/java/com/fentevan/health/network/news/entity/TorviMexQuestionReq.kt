package com.fentevan.health.network.news.entity

import com.google.gson.annotations.SerializedName

/**
 * Only context may be null; type defaults to 0, as in TorviMexFaqReq.
 */
data class TorviMexQuestionReq(
        @field:SerializedName("ask_content")
        val askContent: String,
        val context: String?,
        val type: Int = 0
)
