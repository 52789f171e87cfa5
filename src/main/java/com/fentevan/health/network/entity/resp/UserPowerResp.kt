/*
 * Gson reads the "user_power" JSON key into one UserPower value.
 */
package com.fentevan.health.network.entity.resp

import com.fentevan.health.model.UserPower
import com.google.gson.annotations.SerializedName

data class UserPowerResp(
    @SerializedName("user_power")
    var userPower: UserPower
)
