/*
 * Gson model of an authentication reply holding the user, their user_power record and the token
 * string.
 */
package com.fentevan.health.network.entity.resp

import com.fentevan.health.model.User
import com.fentevan.health.model.UserPower
import com.google.gson.annotations.SerializedName

data class AuthResp(
    @SerializedName("user") var user: User,
    @SerializedName("user_power") var userPower: UserPower,
    @SerializedName("token") var token: String
)
