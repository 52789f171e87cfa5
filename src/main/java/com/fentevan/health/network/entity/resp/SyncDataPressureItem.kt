package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName as b

/**
 * The diastole, contract and pulse readings are Ints, unlike the Float blood sugar reading.
 */
data class SyncDataPressureItem(
    @field:b("sid") var sid: Long,
    @field:b("cid") var cid: Long,
    @field:b("diastole") var diastole: Int,
    @field:b("contract") var contract: Int,
    @field:b("pulse") var pulse: Int,
    @field:b("status") var status: Int,
    @field:b("delete_status") var delStatus: Int,
    @field:b("source") var source: Int,
    @field:b("data_time") var dataTime: Long,
    @field:b("remark") var remark: String,
)
