/*
 * Holds a type, account id and access token; the last two use snake_case JSON keys.
 */
package com.fentevan.health.network.entity.req

import com.google.gson.annotations.SerializedName

data class ThirdLoginReq(
        val type: Int,
        @SerializedName("account_id")
        val accountId: String,
        @SerializedName("access_token")
        val accessToken: String
)
