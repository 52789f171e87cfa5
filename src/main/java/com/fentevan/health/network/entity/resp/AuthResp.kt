package com.fentevan.health.network.entity.resp

import com.fentevan.health.model.User
import com.fentevan.health.model.UserPower
import com.google.gson.annotations.SerializedName as b

/**
 * User, power and token are all declared non-null.
 */
data class AuthResp(
    @b("user") var user: User,
    @b("user_power") var userPower: UserPower,
    @b("token") var token: String
)
