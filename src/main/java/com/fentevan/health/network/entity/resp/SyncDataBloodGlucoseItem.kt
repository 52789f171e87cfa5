/*
 * Models one blood sugar record of a sync response, which Gson fills from the JSON keys named in
 * the annotations.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class SyncDataBloodGlucoseItem(
    @field:SerializedName("sid") var sid: Long,
    @field:SerializedName("cid") var cid: Long,
    @field:SerializedName("blood_sugar") var bloodSugar:Float,
    @field:SerializedName("status") var status: Int,
    @field:SerializedName("delete_status") var delStatus: Int,
    @field:SerializedName("source") var source: Int,
    @field:SerializedName("data_time") var dataTime: Long,
    @field:SerializedName("remark") var remark: String,
)
