/*
 * Groups a sync response's record lists: bp_list holds pressure items, bs_list blood sugar items
 * and hr_list heart rate items.
 */
package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName

data class SyncDataContent(
    @field:SerializedName("bp_list")
    var bpList: List<SyncDataPressureItem>,
    @field:SerializedName("bs_list")
    var bsList: List<SyncDataBloodGlucoseItem>,
    @field:SerializedName("hr_list")
    var hrList: List<SyncDataHeartRateItem>
)
