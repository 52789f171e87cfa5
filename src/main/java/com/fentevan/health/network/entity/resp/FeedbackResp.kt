/*
 * Carries the single result string that Gson reads from the response JSON.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class FeedbackResp(
    @SerializedName("result")
    var result: String
)
