package com.fentevan.health.model

// 权益数据
data class UserPower(
    @z9.b("subscription_status")
    val status: Int,
    @z9.b("is_vip")
    val isVip: Int,
    @z9.b("vip_expire_time")
    val expireTime: Long,
    @z9.b("vip_left_second")//秒
    val leftSecond: Long,

    @z9.b("life_time_flag")
    val lifeTimeFlag: Int,//0 不是终身会员，1 终身会员
    @z9.b("item_id")
    val itemId: String,//终身会员SKU
)
