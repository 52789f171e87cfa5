/*
 * Wraps a nullable QuoteOfDay that Gson reads from the "info" key.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class QuoteOfDayResp(
    @SerializedName("info") var info: QuoteOfDay?
)
