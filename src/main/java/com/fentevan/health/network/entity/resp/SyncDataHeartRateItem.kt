/*
 * Models one heart rate record of a sync response, which Gson fills from the annotated JSON keys,
 * along with an hrv value.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Each key must match the JSON exactly, so hartRate is read from hart_rate.
 */
data class SyncDataHeartRateItem(
    @field:SerializedName("sid") var sid: Long,
    @field:SerializedName("cid") var cid: Long,
    @field:SerializedName("hart_rate") var hartRate: Int,
    @field:SerializedName("status") var status: Int,
    @field:SerializedName("delete_status") var delStatus: Int,
    @field:SerializedName("source") var source: Int,
    @field:SerializedName("data_time") var dataTime: Long,
    @field:SerializedName("remark") var remark: String,
    @field:SerializedName("hrv") var hrv: Float
)
