package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName as b

/**
 * All properties are non-null with no defaults; the "delete_status" key is held as delStatus.
 */
data class SyncDataBloodGlucoseItem(
    @field:b("sid") var sid: Long,
    @field:b("cid") var cid: Long,
    @field:b("blood_sugar") var bloodSugar:Float,
    @field:b("status") var status: Int,
    @field:b("delete_status") var delStatus: Int,
    @field:b("source") var source: Int,
    @field:b("data_time") var dataTime: Long,
    @field:b("remark") var remark: String,
)
