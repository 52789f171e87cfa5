package com.fentevan.health.model

/**
 * 用户数据
 */
data class User(
    val id: Long,
    @com.google.gson.annotations.SerializedName("account_type")
    val accountType: Int,
    @com.google.gson.annotations.SerializedName("user_type")
    val userType: Int,
    @com.google.gson.annotations.SerializedName("join_time")
    val joinTime: Long,
    @com.google.gson.annotations.SerializedName("last_time")
    val lastTime: Long,
    @com.google.gson.annotations.SerializedName("is_new_user")
    val isNewUser: Int,

    //是否需要更新fcm token
    @com.google.gson.annotations.SerializedName("update_fcm_token")
    var updateFcmToken: Int
)
