/*
 * Carries isComplete and curGcoin as Ints under snake_case JSON keys.
 */
package com.fentevan.health.network.entity.req

import com.google.gson.annotations.SerializedName as JsonKey

data class InviteInfoReq(@JsonKey("is_complete") val isComplete: Int, @JsonKey("cur_gcoin") val curGcoin: Int)
