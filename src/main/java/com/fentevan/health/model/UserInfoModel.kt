package com.fentevan.health.model

import com.fentevan.health.network.entity.resp.AuthResp

/**
 * Every field is var, so instances can change in place after creation.
 */
data class UserInfoModel(
    var isLogin: Boolean,//是否登录
    var model: AuthResp?,//登录成功后，用户信息
    var thirdLogin: ThirdLogin?,//上次请求三方登录的信息
    var lastReqTime: Long//上次请求登录的时间
) {
    /** Nobody logged in yet: what the session starts from when nothing is stored. */
    constructor() : this(false, null, null, 0L)
}
