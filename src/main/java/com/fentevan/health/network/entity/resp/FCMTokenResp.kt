/*
 * Gson reads user_id from the response into the property named user.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class FCMTokenResp(
    @SerializedName("user_id")
    var user: String
)
