package com.fentevan.health.model

/**
 * 用户数据
 */
data class User(
    val id: Long,
    @z9.b("account_type")
    val accountType: Int,
    @z9.b("user_type")
    val userType: Int,
    @z9.b("join_time")
    val joinTime: Long,
    @z9.b("last_time")
    val lastTime: Long,
    @z9.b("is_new_user")
    val isNewUser: Int,

    //是否需要更新fcm token
    @z9.b("update_fcm_token")
    var updateFcmToken: Int
)
