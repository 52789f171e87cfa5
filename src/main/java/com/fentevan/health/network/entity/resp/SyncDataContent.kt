package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName as b

/**
 * Each list is non-null, with its own item type per key.
 */
data class SyncDataContent(
    @field:b("bp_list")
    var bpList: List<SyncDataPressureItem>,
    @field:b("bs_list")
    var bsList: List<SyncDataBloodGlucoseItem>,
    @field:b("hr_list")
    var hrList: List<SyncDataHeartRateItem>
)
