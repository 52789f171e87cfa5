/*
 * Models one blood pressure record of a sync response: diastole, contract and pulse, plus the
 * fields shared with the other record types.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key missing from the JSON can leave a non-null property
 * null.
 */
data class SyncDataPressureItem(
    @field:SerializedName("sid") var sid: Long,
    @field:SerializedName("cid") var cid: Long,
    @field:SerializedName("diastole") var diastole: Int,
    @field:SerializedName("contract") var contract: Int,
    @field:SerializedName("pulse") var pulse: Int,
    @field:SerializedName("status") var status: Int,
    @field:SerializedName("delete_status") var delStatus: Int,
    @field:SerializedName("source") var source: Int,
    @field:SerializedName("data_time") var dataTime: Long,
    @field:SerializedName("remark") var remark: String,
)
