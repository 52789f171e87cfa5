package com.fentevan.health.model

// 权益数据
data class UserPower(
    @com.google.gson.annotations.SerializedName("subscription_status")
    val status: Int,
    @com.google.gson.annotations.SerializedName("is_vip")
    val isVip: Int,
    @com.google.gson.annotations.SerializedName("vip_expire_time")
    val expireTime: Long,
    @com.google.gson.annotations.SerializedName("vip_left_second")//秒
    val leftSecond: Long,

    @com.google.gson.annotations.SerializedName("life_time_flag")
    val lifeTimeFlag: Int,//0 不是终身会员，1 终身会员
    @com.google.gson.annotations.SerializedName("item_id")
    val itemId: String,//终身会员SKU
)
