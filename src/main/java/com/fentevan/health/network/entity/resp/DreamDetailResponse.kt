/*
 * Wraps one DreamDetail, which Gson reads from the JSON key dream_analysis.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class DreamDetailResponse(
    @SerializedName("dream_analysis") var dreamDetail: DreamDetail
)
