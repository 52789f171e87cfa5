/*
 * Carries an Int type, sent under the explicit "type" key.
 */
package com.fentevan.health.network.entity.req

import com.google.gson.annotations.SerializedName as JsonKey

data class InitReq(@JsonKey("type") val type: Int)
