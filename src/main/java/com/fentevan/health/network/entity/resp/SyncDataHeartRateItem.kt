package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName as b

/**
 * The "hart_rate" spelling is shared by key and property; only hrv is fractional.
 */
data class SyncDataHeartRateItem(
    @field:b("sid") var sid: Long,
    @field:b("cid") var cid: Long,
    @field:b("hart_rate") var hartRate: Int,
    @field:b("status") var status: Int,
    @field:b("delete_status") var delStatus: Int,
    @field:b("source") var source: Int,
    @field:b("data_time") var dataTime: Long,
    @field:b("remark") var remark: String,
    @field:b("hrv") var hrv: Float
)
